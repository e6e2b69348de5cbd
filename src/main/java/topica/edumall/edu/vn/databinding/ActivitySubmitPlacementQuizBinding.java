/*
 * Exposes the RecyclerView and Button of the placement-quiz result layout as typed fields rooted
 * at a ConstraintLayout. Either inflate overload leads to bind, which resolves both children by id
 * before building the holder. The private constructor means only bind creates instances, so every
 * field refers to a view that was found in the tree.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ActivitySubmitPlacementQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView quizResult;

  @NonNull
  public final Button viewLearningPlan;

  private ActivitySubmitPlacementQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView quizResult, @NonNull Button viewLearningPlan) {
    this.rootView = rootView;
    this.quizResult = quizResult;
    this.viewLearningPlan = viewLearningPlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitPlacementQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitPlacementQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent's layout params apply while the caller decides
    // whether to add the view. addView runs only when the flag is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_submit_placement_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitPlacementQuizBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in field order. If quiz_result is absent, id still holds its value when the
      // block is left, and the message names quiz_result even if view_learning_plan is also
      // missing.
      id = R.id.quiz_result;
      RecyclerView quizResult = rootView.findViewById(id);
      if (quizResult == null) {
        break missingId;
      }

      id = R.id.view_learning_plan;
      Button viewLearningPlan = rootView.findViewById(id);
      if (viewLearningPlan == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. If it is not, this throws
      // ClassCastException rather than the missing-view exception below.
      return new ActivitySubmitPlacementQuizBinding((ConstraintLayout) rootView, quizResult,
          viewLearningPlan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
