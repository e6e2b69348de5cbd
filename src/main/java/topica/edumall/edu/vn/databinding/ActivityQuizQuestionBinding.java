/*
 * Binds the single-question screen's ConstraintLayout root to four children: a progress bar, a
 * FrameLayout container, a toolbar and its title text. inflate always routes through bind. bind
 * checks the four ids in a fixed order, then either returns a fully filled binding or throws
 * naming the first missing id.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ActivityQuizQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbQuestionProgress;

  @NonNull
  public final FrameLayout questionContainer;

  @NonNull
  public final Toolbar toolbarQuizQuestion;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityQuizQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbQuestionProgress, @NonNull FrameLayout questionContainer,
      @NonNull Toolbar toolbarQuizQuestion, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.pbQuestionProgress = pbQuestionProgress;
    this.questionContainer = questionContainer;
    this.toolbarQuizQuestion = toolbarQuizQuestion;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and therefore no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the branch below; passing true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_quiz_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before searching so the break can report it. A progress bar absent
      // from the layout is reported ahead of every other view.
      id = R.id.pb_question_progress;
      ProgressBar pbQuestionProgress = rootView.findViewById(id);
      if (pbQuestionProgress == null) {
        break missingId;
      }

      id = R.id.question_container;
      FrameLayout questionContainer = rootView.findViewById(id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_quiz_question;
      Toolbar toolbarQuizQuestion = rootView.findViewById(id);
      if (toolbarQuizQuestion == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new ActivityQuizQuestionBinding((ConstraintLayout) rootView, pbQuestionProgress,
          questionContainer, toolbarQuizQuestion, toolbarTitle);
    }
    // Converts the surviving id to its resource name, such as one ending in id/question_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
