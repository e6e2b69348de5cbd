/*
 * Collects eleven views of the item_course_card layout into final fields on one object rooted at a
 * ConstraintLayout: two images, a CardView, a RecyclerView and seven text views. Inflation through
 * either inflate overload ends in bind. bind resolves every child by ID in a fixed order and
 * either returns a fully populated binding or throws, naming the first child it could not find.
 * The binding only holds references; it sets no data, adapter or listener on the views it finds.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ItemCourseCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivBannerTag;

  @NonNull
  public final RecyclerView rvFeaturedTags;

  @NonNull
  public final TextView tvAuthors;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvFreeCourse;

  @NonNull
  public final TextView tvMyCourse;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSellingPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemCourseCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull CardView cardView,
      @NonNull ImageView ivBannerTag, @NonNull RecyclerView rvFeaturedTags,
      @NonNull TextView tvAuthors, @NonNull TextView tvCategory, @NonNull TextView tvFreeCourse,
      @NonNull TextView tvMyCourse, @NonNull TextView tvPrice, @NonNull TextView tvSellingPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.cardView = cardView;
    this.ivBannerTag = ivBannerTag;
    this.rvFeaturedTags = rvFeaturedTags;
    this.tvAuthors = tvAuthors;
    this.tvCategory = tvCategory;
    this.tvFreeCourse = tvFreeCourse;
    this.tvMyCourse = tvMyCourse;
    this.tvPrice = tvPrice;
    this.tvSellingPrice = tvSellingPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, supplies layout parameters only. Attaching happens in the next step and
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_course_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCardBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each failed lookup breaks out with id still set to the view just
    // sought, and only a full pass reaches the return inside the block. For example, a card layout
    // without tv_free_course passes six lookups and breaks on the seventh, and the message names
    // that ID.
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivBannerTag;
      ImageView ivBannerTag = rootView.findViewById(id);
      if (ivBannerTag == null) {
        break missingId;
      }

      id = R.id.rvFeaturedTags;
      RecyclerView rvFeaturedTags = rootView.findViewById(id);
      if (rvFeaturedTags == null) {
        break missingId;
      }

      // From here on the resource IDs use snake_case while the fields use camelCase, so tv_authors
      // fills tvAuthors; search the layout by the ID, not the field name.
      id = R.id.tv_authors;
      TextView tvAuthors = rootView.findViewById(id);
      if (tvAuthors == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_free_course;
      TextView tvFreeCourse = rootView.findViewById(id);
      if (tvFreeCourse == null) {
        break missingId;
      }

      id = R.id.tv_my_course;
      TextView tvMyCourse = rootView.findViewById(id);
      if (tvMyCourse == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_selling_price;
      TextView tvSellingPrice = rootView.findViewById(id);
      if (tvSellingPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise ClassCastException
      // is thrown even though all lookups passed.
      return new ItemCourseCardBinding((ConstraintLayout) rootView, backgroundImage, cardView,
          ivBannerTag, rvFeaturedTags, tvAuthors, tvCategory, tvFreeCourse, tvMyCourse, tvPrice,
          tvSellingPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
