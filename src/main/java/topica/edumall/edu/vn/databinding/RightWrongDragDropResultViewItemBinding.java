/*
 * Gives typed access to the views of the right_wrong_drag_drop_result_view_item layout: a status
 * image and two text views holding the right answer and the user's answer. The inflate overloads
 * build the layout and pass its ConstraintLayout root to bind. bind finds the three children by id
 * in order and returns a binding only if all three are present. Otherwise it throws, reporting the
 * first missing id by name.
 */
package topica.edumall.edu.vn.databinding;

import android.annotation.SuppressLint;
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

/**
 * A view binding class for the layout: <code>right_wrong_drag_drop_result_view_item.xml</code>
 */
@SuppressLint("UnknownNullness")
public final class RightWrongDragDropResultViewItemBinding implements ViewBinding {
  /**
   * The outermost view for <code>right_wrong_drag_drop_result_view_item.xml</code>
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView answerStatus;

  @NonNull
  public final TextView rightAnswer;

  @NonNull
  public final TextView userAnswer;

  private RightWrongDragDropResultViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView answerStatus, @NonNull TextView rightAnswer, @NonNull TextView userAnswer) {
    this.rootView = rootView;
    this.answerStatus = answerStatus;
    this.rightAnswer = rightAnswer;
    this.userAnswer = userAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that contains the status image and both answer texts.
    return rootView;
  }

  @NonNull
  public static RightWrongDragDropResultViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightWrongDragDropResultViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params while attaching stays under this
    // method's control; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.right_wrong_drag_drop_result_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightWrongDragDropResultViewItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that a break can report which view was missing.
    int id;
    missingId: {
      id = R.id.answer_status;
      ImageView answerStatus = rootView.findViewById(id);
      if (answerStatus == null) {
        break missingId;
      }

      id = R.id.right_answer;
      TextView rightAnswer = rootView.findViewById(id);
      if (rightAnswer == null) {
        break missingId;
      }

      id = R.id.user_answer;
      TextView userAnswer = rootView.findViewById(id);
      if (userAnswer == null) {
        break missingId;
      }

      // Casts only after all three lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new RightWrongDragDropResultViewItemBinding((ConstraintLayout) rootView, answerStatus,
          rightAnswer, userAnswer);
    }
    // For example, if answer_status is found but right_answer is not, the message names
    // right_answer and user_answer is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
