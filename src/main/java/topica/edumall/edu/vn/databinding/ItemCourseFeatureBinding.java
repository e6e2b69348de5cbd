/*
 * Binds the item_course_feature layout, whose root is itself a CardView holding an image and a
 * text view. inflate produces the tree, and bind fills the fields after finding both children by
 * ID.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ItemCourseFeatureBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Points at the same object as rootView, since bind assigns both from the root.
   */
  @NonNull
  public final CardView clFeatured;

  @NonNull
  public final ImageView ivFeatured;

  @NonNull
  public final TextView tvFeatured;

  private ItemCourseFeatureBinding(@NonNull CardView rootView, @NonNull CardView clFeatured,
      @NonNull ImageView ivFeatured, @NonNull TextView tvFeatured) {
    this.rootView = rootView;
    this.clFeatured = clFeatured;
    this.ivFeatured = ivFeatured;
    this.tvFeatured = tvFeatured;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters; the attach step after this needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_course_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseFeatureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than looked up, so a root that is not a CardView throws
      // ClassCastException before any ID check. The break paths below therefore cover only
      // ivFeatured and tvFeatured.
      CardView clFeatured = (CardView) rootView;

      id = R.id.ivFeatured;
      ImageView ivFeatured = rootView.findViewById(id);
      if (ivFeatured == null) {
        break missingId;
      }

      id = R.id.tvFeatured;
      TextView tvFeatured = rootView.findViewById(id);
      if (tvFeatured == null) {
        break missingId;
      }

      return new ItemCourseFeatureBinding((CardView) rootView, clFeatured, ivFeatured, tvFeatured);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
