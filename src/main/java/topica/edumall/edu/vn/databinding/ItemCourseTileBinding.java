/*
 * Gathers nineteen child views of the item_course_tile layout, under a ConstraintLayout root, into
 * final fields: a background image, three CardViews, four more images, a LinearLayout and ten text
 * views. Either inflate overload passes the new tree to bind. bind looks up every child by ID in
 * field order and either builds the binding or throws, naming the first absent ID. Several
 * children come in pairs bound to two distinct IDs: clFeatured and clFeatured2, ivFeatured and
 * ivFeatured2, ivTopTag and ivTopTag2, and tvFeatured and tvFeatured2. No view content is set
 * here; callers fill the fields.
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
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ItemCourseTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView clFeatured;

  @NonNull
  public final CardView clFeatured2;

  @NonNull
  public final ImageView ivFeatured;

  @NonNull
  public final ImageView ivFeatured2;

  @NonNull
  public final ImageView ivTopTag;

  @NonNull
  public final ImageView ivTopTag2;

  /**
   * Found through the ID ll_tags; like the tv_ fields below, the field name is the camelCase form
   * of a snake_case ID.
   */
  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final TextView tvAuthors;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFeatured;

  @NonNull
  public final TextView tvFeatured2;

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

  /**
   * Private; bind calls it only after all nineteen lookups succeed, so no field is ever null.
   */
  private ItemCourseTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull CardView cardView,
      @NonNull CardView clFeatured, @NonNull CardView clFeatured2, @NonNull ImageView ivFeatured,
      @NonNull ImageView ivFeatured2, @NonNull ImageView ivTopTag, @NonNull ImageView ivTopTag2,
      @NonNull LinearLayout llTags, @NonNull TextView tvAuthors, @NonNull TextView tvCategory,
      @NonNull TextView tvDesc, @NonNull TextView tvFeatured, @NonNull TextView tvFeatured2,
      @NonNull TextView tvFreeCourse, @NonNull TextView tvMyCourse, @NonNull TextView tvPrice,
      @NonNull TextView tvSellingPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.cardView = cardView;
    this.clFeatured = clFeatured;
    this.clFeatured2 = clFeatured2;
    this.ivFeatured = ivFeatured;
    this.ivFeatured2 = ivFeatured2;
    this.ivTopTag = ivTopTag;
    this.ivTopTag2 = ivTopTag2;
    this.llTags = llTags;
    this.tvAuthors = tvAuthors;
    this.tvCategory = tvCategory;
    this.tvDesc = tvDesc;
    this.tvFeatured = tvFeatured;
    this.tvFeatured2 = tvFeatured2;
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
  public static ItemCourseTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. With attachToParent true, parent must be non-null, because the
    // next step calls addView on it.
    View root = inflater.inflate(R.layout.item_course_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseTileBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id and breaks on null, so only a full pass returns. The
    // failure path below sees id set to whichever view was sought last.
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

      // The second of each pair is looked up right after the first, so if clFeatured and
      // clFeatured2 are both absent, the error names clFeatured.
      id = R.id.clFeatured;
      CardView clFeatured = rootView.findViewById(id);
      if (clFeatured == null) {
        break missingId;
      }

      id = R.id.clFeatured2;
      CardView clFeatured2 = rootView.findViewById(id);
      if (clFeatured2 == null) {
        break missingId;
      }

      id = R.id.ivFeatured;
      ImageView ivFeatured = rootView.findViewById(id);
      if (ivFeatured == null) {
        break missingId;
      }

      id = R.id.ivFeatured2;
      ImageView ivFeatured2 = rootView.findViewById(id);
      if (ivFeatured2 == null) {
        break missingId;
      }

      id = R.id.ivTopTag;
      ImageView ivTopTag = rootView.findViewById(id);
      if (ivTopTag == null) {
        break missingId;
      }

      // If this ID and tv_desc were both absent, this eighth lookup breaks first, so the message
      // names ivTopTag2 and tv_desc is never checked.
      id = R.id.ivTopTag2;
      ImageView ivTopTag2 = rootView.findViewById(id);
      if (ivTopTag2 == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = rootView.findViewById(id);
      if (llTags == null) {
        break missingId;
      }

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

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFeatured;
      TextView tvFeatured = rootView.findViewById(id);
      if (tvFeatured == null) {
        break missingId;
      }

      id = R.id.tvFeatured2;
      TextView tvFeatured2 = rootView.findViewById(id);
      if (tvFeatured2 == null) {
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

      // The cast needs a ConstraintLayout root. It runs only after all lookups pass, so a wrong
      // root type shows up as ClassCastException rather than as the missing-ID message.
      return new ItemCourseTileBinding((ConstraintLayout) rootView, backgroundImage, cardView,
          clFeatured, clFeatured2, ivFeatured, ivFeatured2, ivTopTag, ivTopTag2, llTags, tvAuthors,
          tvCategory, tvDesc, tvFeatured, tvFeatured2, tvFreeCourse, tvMyCourse, tvPrice,
          tvSellingPrice, tvTitle);
    }
    // getResourceName expands the numeric ID to its full package:type/name form for the message;
    // an ID unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
