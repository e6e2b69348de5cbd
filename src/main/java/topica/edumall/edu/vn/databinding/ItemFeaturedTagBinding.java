/*
 * Binds the item_featured_tag layout: inflate builds the tree and passes its root to bind. bind
 * finds an ImageView, a nested LinearLayout and a TextView by ID and keeps them, with the
 * FrameLayout root, in final fields. A missing view stops binding with an exception naming its ID.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ItemFeaturedTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTags;

  @NonNull
  public final LinearLayout llFeaturedTags;

  @NonNull
  public final TextView tvFeaturedTag;

  private ItemFeaturedTagBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTags,
      @NonNull LinearLayout llFeaturedTags, @NonNull TextView tvFeaturedTag) {
    this.rootView = rootView;
    this.ivTags = ivTags;
    this.llFeaturedTags = llFeaturedTags;
    this.tvFeaturedTag = tvFeaturedTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeaturedTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeaturedTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_featured_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeaturedTagBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID it is about to look up; breaking out of this block leaves that ID
    // for the message built after it.
    missingId: {
      id = R.id.ivTags;
      ImageView ivTags = rootView.findViewById(id);
      if (ivTags == null) {
        break missingId;
      }

      id = R.id.llFeaturedTags;
      LinearLayout llFeaturedTags = rootView.findViewById(id);
      if (llFeaturedTags == null) {
        break missingId;
      }

      id = R.id.tvFeaturedTag;
      TextView tvFeaturedTag = rootView.findViewById(id);
      if (tvFeaturedTag == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the FrameLayout cast fails with
      // ClassCastException for any other root type.
      return new ItemFeaturedTagBinding((FrameLayout) rootView, ivTags, llFeaturedTags,
          tvFeaturedTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
