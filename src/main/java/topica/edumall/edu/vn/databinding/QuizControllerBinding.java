/*
 * Holds direct references to the quiz controller layout's root ConstraintLayout and its three
 * controls: the ready button, the next button and the previous-question TextView. The binding is
 * made either by inflating the layout or by wrapping an already inflated view. Both inflate paths
 * end in bind, which looks up each control by id and fails at the first one missing.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class QuizControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnImReady;

  @NonNull
  public final Button btnNextQuestion;

  @NonNull
  public final TextView btnPreviousQuestion;

  private QuizControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnImReady, @NonNull Button btnNextQuestion,
      @NonNull TextView btnPreviousQuestion) {
    this.rootView = rootView;
    this.btnImReady = btnImReady;
    this.btnNextQuestion = btnNextQuestion;
    this.btnPreviousQuestion = btnPreviousQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root the inflated view itself. When attachToParent is true,
    // parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.quiz_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizControllerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still holding the missing view's id. Only
    // the first missing view, in this order, is reported.
    missingId: {
      id = R.id.btn_im_ready;
      Button btnImReady = rootView.findViewById(id);
      if (btnImReady == null) {
        break missingId;
      }

      id = R.id.btn_next_question;
      Button btnNextQuestion = rootView.findViewById(id);
      if (btnNextQuestion == null) {
        break missingId;
      }

      id = R.id.btn_previous_question;
      TextView btnPreviousQuestion = rootView.findViewById(id);
      if (btnPreviousQuestion == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new QuizControllerBinding((ConstraintLayout) rootView, btnImReady, btnNextQuestion,
          btnPreviousQuestion);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
