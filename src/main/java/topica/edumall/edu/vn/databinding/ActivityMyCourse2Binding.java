/*
 * Gives typed access to two course lists, two scroll containers and a toolbar in an inflated
 * layout. inflate builds the view tree and then defers to bind, while bind can also be called on
 * an existing view. bind finds every required child before the instance is built, so each public
 * field is non-null once construction succeeds.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ActivityMyCourse2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView courseList;

  @NonNull
  public final NestedScrollView emptyView;

  @NonNull
  public final NestedScrollView mainContentContainer;

  @NonNull
  public final RecyclerView suggestedCourseList;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMyCourse2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView courseList, @NonNull NestedScrollView emptyView,
      @NonNull NestedScrollView mainContentContainer, @NonNull RecyclerView suggestedCourseList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.courseList = courseList;
    this.emptyView = emptyView;
    this.mainContentContainer = mainContentContainer;
    this.suggestedCourseList = suggestedCourseList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCourse2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCourse2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it on the next line only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_course2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCourse2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order course_list, emptyView, main_content_container,
    // suggested_course_list, toolbar. For example, if course_list is found but emptyView is not,
    // id still holds R.id.emptyView when the block is left, so that resource's name goes into the
    // message.
    missingId: {
      id = R.id.course_list;
      RecyclerView courseList = rootView.findViewById(id);
      if (courseList == null) {
        break missingId;
      }

      id = R.id.emptyView;
      NestedScrollView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.main_content_container;
      NestedScrollView mainContentContainer = rootView.findViewById(id);
      if (mainContentContainer == null) {
        break missingId;
      }

      id = R.id.suggested_course_list;
      RecyclerView suggestedCourseList = rootView.findViewById(id);
      if (suggestedCourseList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even though every child
      // lookup succeeded.
      return new ActivityMyCourse2Binding((ConstraintLayout) rootView, courseList, emptyView,
          mainContentContainer, suggestedCourseList, toolbar);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
