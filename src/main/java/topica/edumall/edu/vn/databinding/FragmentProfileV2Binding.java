/*
 * Binds the second profile layout: a ConstraintLayout root with a circular avatar, a user-detail
 * container, a large image inside a CardView, an overlay view, a menu RecyclerView and three text
 * fields. inflate loads the layout and always delegates to bind. bind resolves the nine children
 * in a fixed order and calls the private constructor only if every lookup returns a view.
 * Otherwise it throws, naming the first id that was not found.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import topica.edumall.edu.vn.R;

public final class FragmentProfileV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivProfileImage;

  @NonNull
  public final LinearLayout llUserDetail;

  @NonNull
  public final ImageView profileBigImage;

  @NonNull
  public final CardView profileBigImageContainer;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup and no cast can fail for
   * it.
   */
  @NonNull
  public final View profileBigOverlay;

  @NonNull
  public final RecyclerView rvProfileMenu;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvProfilePhone;

  private FragmentProfileV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivProfileImage, @NonNull LinearLayout llUserDetail,
      @NonNull ImageView profileBigImage, @NonNull CardView profileBigImageContainer,
      @NonNull View profileBigOverlay, @NonNull RecyclerView rvProfileMenu,
      @NonNull TextView tvCreatedAt, @NonNull TextView tvProfileName,
      @NonNull TextView tvProfilePhone) {
    this.rootView = rootView;
    this.ivProfileImage = ivProfileImage;
    this.llUserDetail = llUserDetail;
    this.profileBigImage = profileBigImage;
    this.profileBigImageContainer = profileBigImageContainer;
    this.profileBigOverlay = profileBigOverlay;
    this.rvProfileMenu = rvProfileMenu;
    this.tvCreatedAt = tvCreatedAt;
    this.tvProfileName = tvProfileName;
    this.tvProfilePhone = tvProfilePhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added to parent only when attachToParent is true.
    // A null parent with true fails at addView.
    View root = inflater.inflate(R.layout.fragment_profile_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileV2Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup share one error path. id is overwritten before
    // each search, so after a break it identifies exactly the view that returned null.
    missingId: {
      id = R.id.ivProfileImage;
      // findViewById is generic, so the result is cast to CircleImageView at assignment. A view of
      // another class with this id would throw ClassCastException rather than reach the null
      // check.
      CircleImageView ivProfileImage = rootView.findViewById(id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.llUserDetail;
      LinearLayout llUserDetail = rootView.findViewById(id);
      if (llUserDetail == null) {
        break missingId;
      }

      id = R.id.profile_big_image;
      ImageView profileBigImage = rootView.findViewById(id);
      if (profileBigImage == null) {
        break missingId;
      }

      id = R.id.profile_big_image_container;
      CardView profileBigImageContainer = rootView.findViewById(id);
      if (profileBigImageContainer == null) {
        break missingId;
      }

      id = R.id.profile_big_overlay;
      View profileBigOverlay = rootView.findViewById(id);
      if (profileBigOverlay == null) {
        break missingId;
      }

      id = R.id.rvProfileMenu;
      RecyclerView rvProfileMenu = rootView.findViewById(id);
      if (rvProfileMenu == null) {
        break missingId;
      }

      id = R.id.tvCreatedAt;
      TextView tvCreatedAt = rootView.findViewById(id);
      if (tvCreatedAt == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      TextView tvProfileName = rootView.findViewById(id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tvProfilePhone;
      TextView tvProfilePhone = rootView.findViewById(id);
      if (tvProfilePhone == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine children are found. A wrong root
      // type therefore surfaces after the lookups, not before.
      return new FragmentProfileV2Binding((ConstraintLayout) rootView, ivProfileImage, llUserDetail,
          profileBigImage, profileBigImageContainer, profileBigOverlay, rvProfileMenu, tvCreatedAt,
          tvProfileName, tvProfilePhone);
    }
    // Reached only by a break, so id is the first absent child; getResourceName gives its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
