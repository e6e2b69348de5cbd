/*
 * Binds the item_program_objective layout, a ConstraintLayout root holding two RecyclerViews, one
 * for courses and one for objectives. Both inflate overloads build the tree and delegate to bind.
 * bind finds both lists by id and returns a binding, or throws naming the first id it could not
 * find.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ItemProgramObjectiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Distinct from rvLevelObjective; each holds its own RecyclerView found by a separate id, and
   * neither gets an adapter here.
   */
  @NonNull
  public final RecyclerView rvLevelCourses;

  @NonNull
  public final RecyclerView rvLevelObjective;

  private ItemProgramObjectiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLevelCourses, @NonNull RecyclerView rvLevelObjective) {
    this.rootView = rootView;
    this.rvLevelCourses = rvLevelCourses;
    this.rvLevelObjective = rvLevelObjective;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramObjectiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot() to a container and supply layout params
    // there.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramObjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so only on request, and that path requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_program_objective, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramObjectiveBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.rv_level_courses;
      RecyclerView rvLevelCourses = rootView.findViewById(id);
      if (rvLevelCourses == null) {
        break missingId;
      }

      // Checked after rv_level_courses, so when both are missing the exception reports
      // rv_level_courses.
      id = R.id.rv_level_objective;
      RecyclerView rvLevelObjective = rootView.findViewById(id);
      if (rvLevelObjective == null) {
        break missingId;
      }

      return new ItemProgramObjectiveBinding((ConstraintLayout) rootView, rvLevelCourses,
          rvLevelObjective);
    }
    // Only a break reaches here, leaving id set to the failed lookup, whose resource name is put
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
