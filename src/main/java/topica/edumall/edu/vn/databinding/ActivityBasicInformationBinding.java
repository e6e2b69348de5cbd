/*
 * Holds the basic-information layout, whose root is a FrameLayout containing nineteen required
 * children: EditTexts with matching TextViews, image views including a CircleImageView, a
 * CardView, a bare View, a RelativeLayout and a ScrollView. inflate creates the tree and passes
 * the root to bind. bind resolves each child in declaration order and stops at the first missing
 * one, throwing with that view's resource name, so a returned binding always has every field set.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import topica.edumall.edu.vn.R;

public final class ActivityBasicInformationBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that class. getRoot returns it with the
   * same type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etDob;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etGender;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final ImageView ivPassLockIcon;

  /**
   * CircleImageView comes from the de.hdodenhof library rather than the platform, so the layout
   * must declare that class for this ID.
   */
  @NonNull
  public final CircleImageView ivProfileImage;

  @NonNull
  public final ImageView profileBigImage;

  @NonNull
  public final CardView profileBigImageContainer;

  /**
   * Declared as a plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View profileBigOverlay;

  @NonNull
  public final RelativeLayout rlProfileBasicInfoChangePassContainer;

  @NonNull
  public final TextView save;

  @NonNull
  public final ScrollView svGlobalScroll;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvMobileNumber;

  /**
   * Private, so instances can only come from bind, after every lookup has succeeded.
   */
  private ActivityBasicInformationBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull EditText etDob, @NonNull EditText etFirstName, @NonNull EditText etGender,
      @NonNull EditText etLastName, @NonNull EditText etMobileNumber,
      @NonNull ImageView ivPassLockIcon, @NonNull CircleImageView ivProfileImage,
      @NonNull ImageView profileBigImage, @NonNull CardView profileBigImageContainer,
      @NonNull View profileBigOverlay,
      @NonNull RelativeLayout rlProfileBasicInfoChangePassContainer, @NonNull TextView save,
      @NonNull ScrollView svGlobalScroll, @NonNull TextView tvDob, @NonNull TextView tvFirstName,
      @NonNull TextView tvGender, @NonNull TextView tvLastName, @NonNull TextView tvMobileNumber) {
    this.rootView = rootView;
    this.back = back;
    this.etDob = etDob;
    this.etFirstName = etFirstName;
    this.etGender = etGender;
    this.etLastName = etLastName;
    this.etMobileNumber = etMobileNumber;
    this.ivPassLockIcon = ivPassLockIcon;
    this.ivProfileImage = ivProfileImage;
    this.profileBigImage = profileBigImage;
    this.profileBigImageContainer = profileBigImageContainer;
    this.profileBigOverlay = profileBigOverlay;
    this.rlProfileBasicInfoChangePassContainer = rlProfileBasicInfoChangePassContainer;
    this.save = save;
    this.svGlobalScroll = svGlobalScroll;
    this.tvDob = tvDob;
    this.tvFirstName = tvFirstName;
    this.tvGender = tvGender;
    this.tvLastName = tvLastName;
    this.tvMobileNumber = tvMobileNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than parent, while parent still
    // provides layout params. The explicit addView that follows means attachToParent as true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_basic_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicInformationBinding bind(@NonNull View rootView) {
    // Assigned before every lookup. When a check breaks out of the block, id still holds the ID
    // that failed, for the message below.
    int id;
    missingId: {
      // Lookups run in field order and the first failure wins. If both tvDob and tvGender are
      // absent, the error names tvDob, because its lookup happens first.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.etDob;
      EditText etDob = rootView.findViewById(id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = rootView.findViewById(id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etGender;
      EditText etGender = rootView.findViewById(id);
      if (etGender == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditText etLastName = rootView.findViewById(id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = rootView.findViewById(id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.ivPassLockIcon;
      ImageView ivPassLockIcon = rootView.findViewById(id);
      if (ivPassLockIcon == null) {
        break missingId;
      }

      id = R.id.ivProfileImage;
      // findViewById is generic, so the cast to CircleImageView happens at this assignment. A view
      // of a different class with this ID throws ClassCastException instead of returning null.
      CircleImageView ivProfileImage = rootView.findViewById(id);
      if (ivProfileImage == null) {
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
      // Because the declared type is View, this lookup can only fail by the ID being absent, never
      // by a class mismatch.
      View profileBigOverlay = rootView.findViewById(id);
      if (profileBigOverlay == null) {
        break missingId;
      }

      id = R.id.rlProfileBasicInfoChangePassContainer;
      RelativeLayout rlProfileBasicInfoChangePassContainer = rootView.findViewById(id);
      if (rlProfileBasicInfoChangePassContainer == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // svGlobalScroll is searched for from rootView like every other child. Views nested inside
      // the ScrollView are found the same way, since findViewById searches the whole subtree.
      id = R.id.svGlobalScroll;
      ScrollView svGlobalScroll = rootView.findViewById(id);
      if (svGlobalScroll == null) {
        break missingId;
      }

      id = R.id.tvDob;
      TextView tvDob = rootView.findViewById(id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      TextView tvFirstName = rootView.findViewById(id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvLastName;
      TextView tvLastName = rootView.findViewById(id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = rootView.findViewById(id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the layout's root is of another type,
      // even after all nineteen children were found.
      return new ActivityBasicInformationBinding((FrameLayout) rootView, back, etDob, etFirstName,
          etGender, etLastName, etMobileNumber, ivPassLockIcon, ivProfileImage, profileBigImage,
          profileBigImageContainer, profileBigOverlay, rlProfileBasicInfoChangePassContainer, save,
          svGlobalScroll, tvDob, tvFirstName, tvGender, tvLastName, tvMobileNumber);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its readable name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
