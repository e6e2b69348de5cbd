/*
 * Holds the LinearLayout root of item_home_teacher with its RecyclerView, description TextView and
 * title TextView. Callers get an instance from inflate or bind; inflate always delegates to bind
 * after inflating. bind fails fast with a NullPointerException that names the first child it could
 * not find, so a returned binding never holds a null view.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ItemHomeTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTeacher;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, once all three children are found.
   */
  private ItemHomeTeacherBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTeacher,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvTeacher = rvTeacher;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the root is attached only by the
    // explicit addView below. That call throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_home_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTeacherBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // The order is rvTeacher, tvDesc, tvTitle; each break leaves id on the failed view, for
    // example tvDesc when the RecyclerView exists but the description does not.
    missingId: {
      id = R.id.rvTeacher;
      RecyclerView rvTeacher = rootView.findViewById(id);
      if (rvTeacher == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires item_home_teacher to have a LinearLayout root.
      return new ItemHomeTeacherBinding((LinearLayout) rootView, rvTeacher, tvDesc, tvTitle);
    }
    // The resource name makes the failure readable without looking up integer ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
