package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.ui.databinding.ItemEmptyListBinding;

/**
 * The type Activity course list binding.
 */
public final class ActivityCourseListBinding implements ViewBinding {
  /**
   * The Root view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The Course list view.
   */
  @NonNull
  public final RecyclerView courseListView;

  /**
   * The Empty list view.
   */
  @NonNull
  public final ItemEmptyListBinding emptyListView;

  /**
   * The Toolbar title.
   */
  @NonNull
  public final TextView toolbarTitle;

  /**
   * The Toolbar top.
   */
  @NonNull
  public final Toolbar toolbarTop;

  private ActivityCourseListBinding(@NonNull CoordinatorLayout rootView,
                                    @NonNull RecyclerView courseListView,
                                    @NonNull ItemEmptyListBinding emptyListView,
                                    @NonNull TextView toolbarTitle,
                                    @NonNull Toolbar toolbarTop) {
    this.rootView = rootView;
    this.courseListView = courseListView;
    this.emptyListView = emptyListView;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTop = toolbarTop;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate activity course list binding.
   *
   * @param inflater the inflater
   * @return the activity course list binding
   */
  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate activity course list binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the activity course list binding
   */
  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view by hand, so bind gets the layout root
    // rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_course_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind activity course list binding.
   *
   * @param rootView the root view
   * @return the activity course list binding
   */
  @NonNull
  public static ActivityCourseListBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // Required views are checked in order, and the first one missing leaves this block.
    missingId: {
      id = R.id.course_list_view;
      RecyclerView courseListView = rootView.findViewById(id);
      if (courseListView == null) {
        break missingId;
      }

      id = R.id.empty_list_view;
      View emptyListView = rootView.findViewById(id);
      if (emptyListView == null) {
        break missingId;
      }
      // The included layout is wrapped in its own binding, which checks its own child views.
      ItemEmptyListBinding binding_emptyListView = ItemEmptyListBinding.bind(emptyListView);

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // This id is taken from the ui module's R, not from this module's.
      id = topica.edumall.edu.vn.ui.R.id.toolbar_top;
      Toolbar toolbarTop = rootView.findViewById(id);
      if (toolbarTop == null) {
        break missingId;
      }

      // The layout root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivityCourseListBinding((CoordinatorLayout) rootView, courseListView,
          binding_emptyListView, toolbarTitle, toolbarTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
