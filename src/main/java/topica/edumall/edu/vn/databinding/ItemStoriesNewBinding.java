/*
 * Binds a view tree rooted at a ConstraintLayout and exposes six of its descendants, including a
 * NestedScrollView and a RatingBar, as final fields. Callers either use inflate, which inflates
 * R.layout.item_stories_new and then calls bind, or call bind on an existing view. bind searches
 * the tree for each ID and constructs the object only after every search succeeds.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import topica.edumall.edu.vn.R;

public final class ItemStoriesNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed ConstraintLayout because bind casts the passed view to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivTeacher;

  /**
   * Found by ID anywhere under the root, so it need not be a direct child.
   */
  @NonNull
  public final NestedScrollView nsReviewContainer;

  @NonNull
  public final RatingBar ratingBarFeedback;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvTeacherInfo;

  @NonNull
  public final TextView tvTeacherName;

  private ItemStoriesNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivTeacher, @NonNull NestedScrollView nsReviewContainer,
      @NonNull RatingBar ratingBarFeedback, @NonNull TextView tvReview,
      @NonNull TextView tvTeacherInfo, @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.ivTeacher = ivTeacher;
    this.nsReviewContainer = nsReviewContainer;
    this.ratingBarFeedback = ratingBarFeedback;
    this.tvReview = tvReview;
    this.tvTeacherInfo = tvTeacherInfo;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoriesNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attachment. The result is a detached root with no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoriesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stories_new, parent, false);
    // The view is added only here, not by the inflater, so a true flag with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoriesNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, iv_teacher first and tv_teacher_name last. A break skips the
    // return, and id keeps the value of the failed lookup.
    missingId: {
      id = R.id.iv_teacher;
      CircleImageView ivTeacher = rootView.findViewById(id);
      if (ivTeacher == null) {
        break missingId;
      }

      id = R.id.ns_review_container;
      NestedScrollView nsReviewContainer = rootView.findViewById(id);
      if (nsReviewContainer == null) {
        break missingId;
      }

      id = R.id.rating_bar_feedback;
      RatingBar ratingBarFeedback = rootView.findViewById(id);
      if (ratingBarFeedback == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = rootView.findViewById(id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_teacher_info;
      TextView tvTeacherInfo = rootView.findViewById(id);
      if (tvTeacherInfo == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      return new ItemStoriesNewBinding((ConstraintLayout) rootView, ivTeacher, nsReviewContainer,
          ratingBarFeedback, tvReview, tvTeacherInfo, tvTeacherName);
    }
    // Reached only through a break, so this message names exactly one ID, the earliest one
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
