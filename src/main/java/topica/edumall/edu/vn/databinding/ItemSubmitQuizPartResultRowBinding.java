/*
 * Collects six views from a ConstraintLayout-rooted tree into final fields: an ImageView, two
 * plain Views and three TextViews. inflate turns R.layout.item_submit_quiz_part_result_row into a
 * view tree and then calls bind. bind searches the tree for each ID in a fixed order and calls the
 * private constructor only when every search found something. getRoot later returns the same root.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ItemSubmitQuizPartResultRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Typed as a plain View, so bind accepts any view class carrying this ID. The same holds for
   * itemTopBorder.
   */
  @NonNull
  public final View itemBottomBorder;

  @NonNull
  public final View itemTopBorder;

  @NonNull
  public final TextView questionRangeText;

  @NonNull
  public final TextView questionResultText;

  @NonNull
  public final TextView questionTitleText;

  private ItemSubmitQuizPartResultRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull View itemBottomBorder, @NonNull View itemTopBorder,
      @NonNull TextView questionRangeText, @NonNull TextView questionResultText,
      @NonNull TextView questionTitleText) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.itemBottomBorder = itemBottomBorder;
    this.itemTopBorder = itemTopBorder;
    this.questionRangeText = questionRangeText;
    this.questionResultText = questionResultText;
    this.questionTitleText = questionTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubmitQuizPartResultRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent-based LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubmitQuizPartResultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_submit_quiz_part_result_row, parent, false);
    // Attachment happens only here, because the inflater never attaches when attachToRoot is
    // false. A true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubmitQuizPartResultRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is arrow, item_bottom_border and item_top_border, then the three text IDs. The
    // first one not found breaks out with id still holding it, so later IDs are neither searched
    // nor reported.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.item_bottom_border;
      View itemBottomBorder = rootView.findViewById(id);
      if (itemBottomBorder == null) {
        break missingId;
      }

      id = R.id.item_top_border;
      View itemTopBorder = rootView.findViewById(id);
      if (itemTopBorder == null) {
        break missingId;
      }

      id = R.id.question_range_text;
      TextView questionRangeText = rootView.findViewById(id);
      if (questionRangeText == null) {
        break missingId;
      }

      id = R.id.question_result_text;
      TextView questionResultText = rootView.findViewById(id);
      if (questionResultText == null) {
        break missingId;
      }

      id = R.id.question_title_text;
      TextView questionTitleText = rootView.findViewById(id);
      if (questionTitleText == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout. Any other root type
      // throws ClassCastException here.
      return new ItemSubmitQuizPartResultRowBinding((ConstraintLayout) rootView, arrow,
          itemBottomBorder, itemTopBorder, questionRangeText, questionResultText,
          questionTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
