/*
 * Gives typed access to the ten child views of the item_wishlist_grid layout, whose root is a
 * CardView. Either inflate overload builds the tree and delegates to bind, which can also be
 * called on an existing view. bind resolves each child by ID in declaration order, stops at the
 * first one missing with an exception, and otherwise constructs the binding. All fields are final
 * and point into the tree returned by getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ItemWishlistGridBinding implements ViewBinding {
  /**
   * bind casts the root to CardView, so the layout's outermost element has to be one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivBannerTag;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView rvFeatureTags;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCostPrice;

  @NonNull
  public final TextView tvCourseDescription;

  @NonNull
  public final TextView tvCourseLabel;

  @NonNull
  public final TextView tvSellingPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemWishlistGridBinding(@NonNull CardView rootView, @NonNull ImageView ivBannerTag,
      @NonNull ImageView ivCourse, @NonNull ImageView ivMore, @NonNull RecyclerView rvFeatureTags,
      @NonNull TextView tvAuthor, @NonNull TextView tvCostPrice,
      @NonNull TextView tvCourseDescription, @NonNull TextView tvCourseLabel,
      @NonNull TextView tvSellingPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBannerTag = ivBannerTag;
    this.ivCourse = ivCourse;
    this.ivMore = ivMore;
    this.rvFeatureTags = rvFeatureTags;
    this.tvAuthor = tvAuthor;
    this.tvCostPrice = tvCostPrice;
    this.tvCourseDescription = tvCourseDescription;
    this.tvCourseLabel = tvCourseLabel;
    this.tvSellingPrice = tvSellingPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWishlistGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned root has no container layout params and is not in
    // any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWishlistGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when the caller wants attachment. parent only
    // provides layout params, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.item_wishlist_grid, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWishlistGridBinding bind(@NonNull View rootView) {
    // Updated before each of the ten lookups, so a failed check leaves it holding the ID that
    // could not be found.
    int id;
    // A break from this labeled block skips the constructor call and jumps straight to the throw.
    // The return is reached only when every lookup returned a view.
    missingId: {
      id = R.id.ivBannerTag;
      ImageView ivBannerTag = rootView.findViewById(id);
      if (ivBannerTag == null) {
        break missingId;
      }

      id = R.id.ivCourse;
      ImageView ivCourse = rootView.findViewById(id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      // The lookup only checks that a view with this ID exists, and the assignment fixes its type
      // as RecyclerView.
      id = R.id.rvFeatureTags;
      RecyclerView rvFeatureTags = rootView.findViewById(id);
      if (rvFeatureTags == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvCostPrice;
      TextView tvCostPrice = rootView.findViewById(id);
      if (tvCostPrice == null) {
        break missingId;
      }

      id = R.id.tvCourseDescription;
      TextView tvCourseDescription = rootView.findViewById(id);
      if (tvCourseDescription == null) {
        break missingId;
      }

      id = R.id.tvCourseLabel;
      TextView tvCourseLabel = rootView.findViewById(id);
      if (tvCourseLabel == null) {
        break missingId;
      }

      id = R.id.tvSellingPrice;
      TextView tvSellingPrice = rootView.findViewById(id);
      if (tvSellingPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException for any other root type, after all children
      // are found.
      return new ItemWishlistGridBinding((CardView) rootView, ivBannerTag, ivCourse, ivMore,
          rvFeatureTags, tvAuthor, tvCostPrice, tvCourseDescription, tvCourseLabel, tvSellingPrice,
          tvTitle);
    }
    // Only the first absent view is named. For example, a layout lacking ivMore and tvTitle fails
    // on ivMore, the third lookup, so the message carries ivMore's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
