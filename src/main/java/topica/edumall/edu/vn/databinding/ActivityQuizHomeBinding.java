/*
 * Binds the quiz home screen's ConstraintLayout root to its toolbar and seven text views,
 * including the start button and the quiz title, description and question-count labels. Creation
 * goes through inflate or bind. bind walks the ids in a set order and throws on the first one
 * absent from the tree. One lookup resolves its id from the ui package's R class instead of this
 * module's, so that view is matched by the id defined there.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ActivityQuizHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnStartQuiz;

  @NonNull
  public final TextView toolbarRightText;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar toolbarTop;

  @NonNull
  public final TextView tvQuizDescription;

  @NonNull
  public final TextView tvQuizGo;

  @NonNull
  public final TextView tvQuizQuestionCount;

  @NonNull
  public final TextView tvQuizTitle;

  private ActivityQuizHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnStartQuiz, @NonNull TextView toolbarRightText,
      @NonNull TextView toolbarTitle, @NonNull Toolbar toolbarTop,
      @NonNull TextView tvQuizDescription, @NonNull TextView tvQuizGo,
      @NonNull TextView tvQuizQuestionCount, @NonNull TextView tvQuizTitle) {
    this.rootView = rootView;
    this.btnStartQuiz = btnStartQuiz;
    this.toolbarRightText = toolbarRightText;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTop = toolbarTop;
    this.tvQuizDescription = tvQuizDescription;
    this.tvQuizGo = tvQuizGo;
    this.tvQuizQuestionCount = tvQuizQuestionCount;
    this.tvQuizTitle = tvQuizTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form builds a detached view tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps attachment under this method's control; a true attachToParent with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_quiz_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before every lookup so that the error path below reports exactly which view
      // was absent.
      id = R.id.btn_start_quiz;
      TextView btnStartQuiz = rootView.findViewById(id);
      if (btnStartQuiz == null) {
        break missingId;
      }

      id = R.id.toolbar_right_text;
      TextView toolbarRightText = rootView.findViewById(id);
      if (toolbarRightText == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The toolbar's id comes from topica.edumall.edu.vn.ui.R. The layout must therefore contain
      // a view carrying that package's toolbar_top id, or binding stops here.
      id = topica.edumall.edu.vn.ui.R.id.toolbar_top;
      Toolbar toolbarTop = rootView.findViewById(id);
      if (toolbarTop == null) {
        break missingId;
      }

      id = R.id.tv_quiz_description;
      TextView tvQuizDescription = rootView.findViewById(id);
      if (tvQuizDescription == null) {
        break missingId;
      }

      id = R.id.tv_quiz_go;
      TextView tvQuizGo = rootView.findViewById(id);
      if (tvQuizGo == null) {
        break missingId;
      }

      id = R.id.tv_quiz_question_count;
      TextView tvQuizQuestionCount = rootView.findViewById(id);
      if (tvQuizQuestionCount == null) {
        break missingId;
      }

      id = R.id.tv_quiz_title;
      TextView tvQuizTitle = rootView.findViewById(id);
      if (tvQuizTitle == null) {
        break missingId;
      }

      // All eight children were found; the cast still requires the root to be a ConstraintLayout.
      return new ActivityQuizHomeBinding((ConstraintLayout) rootView, btnStartQuiz,
          toolbarRightText, toolbarTitle, toolbarTop, tvQuizDescription, tvQuizGo,
          tvQuizQuestionCount, tvQuizTitle);
    }
    // The numeric id is converted to its resource name so the exception text names the missing
    // view, for example one ending in id/tv_quiz_go.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
