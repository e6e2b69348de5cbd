/*
 * Binds the quiz-taking screen's ConstraintLayout root to twelve children: next and previous
 * controls, an answer RecyclerView, a progress bar, timer views, a divider and a toolbar. inflate
 * builds the tree and hands it to bind. bind resolves the children in a fixed order and constructs
 * the binding only when all twelve are present. Each field is a final reference to a view inside
 * that tree, so it shares the tree's lifetime.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ActivityQuizMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnImReady;

  @NonNull
  public final Button btnNextQuestion;

  @NonNull
  public final TextView btnPreviousQuestion;

  @NonNull
  public final ConstraintLayout controllerContainer;

  @NonNull
  public final RecyclerView mainList;

  @NonNull
  public final ProgressBar pbQuestionProgress;

  /**
   * Declared as a plain View, so any widget type with this id satisfies the lookup.
   */
  @NonNull
  public final View quizBottomDivider;

  @NonNull
  public final TextView quizTimePending;

  @NonNull
  public final LinearLayout quizTimer;

  @NonNull
  public final TextView timeLeft;

  @NonNull
  public final Toolbar toolbarQuizQuestion;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityQuizMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnImReady,
      @NonNull Button btnNextQuestion, @NonNull TextView btnPreviousQuestion,
      @NonNull ConstraintLayout controllerContainer, @NonNull RecyclerView mainList,
      @NonNull ProgressBar pbQuestionProgress, @NonNull View quizBottomDivider,
      @NonNull TextView quizTimePending, @NonNull LinearLayout quizTimer, @NonNull TextView timeLeft,
      @NonNull Toolbar toolbarQuizQuestion, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnImReady = btnImReady;
    this.btnNextQuestion = btnNextQuestion;
    this.btnPreviousQuestion = btnPreviousQuestion;
    this.controllerContainer = controllerContainer;
    this.mainList = mainList;
    this.pbQuestionProgress = pbQuestionProgress;
    this.quizBottomDivider = quizBottomDivider;
    this.quizTimePending = quizTimePending;
    this.quizTimer = quizTimer;
    this.timeLeft = timeLeft;
    this.toolbarQuizQuestion = toolbarQuizQuestion;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the root, for
    // example via setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the explicit addView below does. Callers asking to attach
    // must pass a parent.
    View root = inflater.inflate(R.layout.activity_quiz_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for errors: the first failing lookup breaks out of the block, and later ids
      // are never checked.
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

      id = R.id.controller_container;
      // findViewById infers its return type from the variable. A view with this id that is not a
      // ConstraintLayout throws ClassCastException instead of being reported as missing.
      ConstraintLayout controllerContainer = rootView.findViewById(id);
      if (controllerContainer == null) {
        break missingId;
      }

      id = R.id.main_list;
      RecyclerView mainList = rootView.findViewById(id);
      if (mainList == null) {
        break missingId;
      }

      id = R.id.pb_question_progress;
      ProgressBar pbQuestionProgress = rootView.findViewById(id);
      if (pbQuestionProgress == null) {
        break missingId;
      }

      id = R.id.quiz_bottom_divider;
      // Because the target type is View, this lookup can only fail when the id is absent, never on
      // type.
      View quizBottomDivider = rootView.findViewById(id);
      if (quizBottomDivider == null) {
        break missingId;
      }

      id = R.id.quiz_time_pending;
      TextView quizTimePending = rootView.findViewById(id);
      if (quizTimePending == null) {
        break missingId;
      }

      id = R.id.quiz_timer;
      LinearLayout quizTimer = rootView.findViewById(id);
      if (quizTimer == null) {
        break missingId;
      }

      id = R.id.time_left;
      TextView timeLeft = rootView.findViewById(id);
      if (timeLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_quiz_question;
      Toolbar toolbarQuizQuestion = rootView.findViewById(id);
      if (toolbarQuizQuestion == null) {
        break missingId;
      }

      // findViewById returns the first match its search of the tree reaches, so if toolbar_title
      // occurs more than once, only that first view is bound.
      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root must still be a ConstraintLayout
      // for the cast.
      return new ActivityQuizMainBinding((ConstraintLayout) rootView, btnImReady, btnNextQuestion,
          btnPreviousQuestion, controllerContainer, mainList, pbQuestionProgress, quizBottomDivider,
          quizTimePending, quizTimer, timeLeft, toolbarQuizQuestion, toolbarTitle);
    }
    // id still holds the failing lookup's value, and getResourceName renders it as a
    // "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
