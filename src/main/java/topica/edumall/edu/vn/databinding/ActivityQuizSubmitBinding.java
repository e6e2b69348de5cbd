/*
 * Connects the activity_quiz_submit layout to typed fields: a ConstraintLayout root plus seven
 * child views, which are a submit TextView, a completion image, a toolbar and its title, a spacer
 * and two labels. Both inflate methods end in bind, and bind can also be called on a view the
 * caller inflated. bind looks up every child by id and builds the holder only when all of them are
 * found. Otherwise it throws, naming the first id that is absent.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ActivityQuizSubmitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSubmitQuiz;

  @NonNull
  public final ImageView ivQuizComplete;

  @NonNull
  public final Toolbar toolbarQuizSubmit;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final TextView tvAlmostDone;

  @NonNull
  public final TextView tvQuizSubmit;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each final field is
   * non-null for the life of the object.
   */
  private ActivityQuizSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSubmitQuiz, @NonNull ImageView ivQuizComplete,
      @NonNull Toolbar toolbarQuizSubmit, @NonNull TextView toolbarTitle, @NonNull Space topSpace,
      @NonNull TextView tvAlmostDone, @NonNull TextView tvQuizSubmit) {
    this.rootView = rootView;
    this.btnSubmitQuiz = btnSubmitQuiz;
    this.ivQuizComplete = ivQuizComplete;
    this.toolbarQuizSubmit = toolbarQuizSubmit;
    this.toolbarTitle = toolbarTitle;
    this.topSpace = topSpace;
    this.tvAlmostDone = tvAlmostDone;
    this.tvQuizSubmit = tvQuizSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must place getRoot() in the view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params for the
    // root; attaching happens through addView below, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_quiz_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizSubmitBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so that after a break out of the labeled block it still
    // holds the id whose view was not found.
    int id;
    missingId: {
      id = R.id.btn_submit_quiz;
      TextView btnSubmitQuiz = rootView.findViewById(id);
      if (btnSubmitQuiz == null) {
        break missingId;
      }

      id = R.id.iv_quiz_complete;
      ImageView ivQuizComplete = rootView.findViewById(id);
      if (ivQuizComplete == null) {
        break missingId;
      }

      id = R.id.toolbar_quiz_submit;
      Toolbar toolbarQuizSubmit = rootView.findViewById(id);
      if (toolbarQuizSubmit == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.top_space;
      Space topSpace = rootView.findViewById(id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_almost_done;
      TextView tvAlmostDone = rootView.findViewById(id);
      if (tvAlmostDone == null) {
        break missingId;
      }

      id = R.id.tv_quiz_submit;
      TextView tvQuizSubmit = rootView.findViewById(id);
      if (tvQuizSubmit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type ends in
      // a ClassCastException instead of a binding.
      return new ActivityQuizSubmitBinding((ConstraintLayout) rootView, btnSubmitQuiz,
          ivQuizComplete, toolbarQuizSubmit, toolbarTitle, topSpace, tvAlmostDone, tvQuizSubmit);
    }
    // This is reached only by a break; getResourceName turns the numeric id into its full resource
    // name, e.g. topica.edumall.edu.vn:id/tv_quiz_submit, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
