/*
 * Gives typed access to the teacher-courses layout: a FrameLayout root holding one RecyclerView.
 * The inflate methods build the view tree and then call bind, which looks up the RecyclerView and
 * fails if it is absent.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class FragmentTeacherCoursesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvTeacherCourseList;

  private FragmentTeacherCoursesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvTeacherCourseList) {
    this.rootView = rootView;
    this.rvTeacherCourseList = rvTeacherCourseList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards when asked; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_teacher_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherCoursesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_teacher_course_list;
      RecyclerView rvTeacherCourseList = rootView.findViewById(id);
      if (rvTeacherCourseList == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout, or the cast throws ClassCastException.
      return new FragmentTeacherCoursesBinding((FrameLayout) rootView, rvTeacherCourseList);
    }
    // Reached only through the break; id still holds the failing id, which is turned into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
