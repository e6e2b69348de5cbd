/*
 * Binds the course-detail lesson layout, whose only named view is the lessonList RecyclerView.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with the
 * fragment_course_detail_lesson layout, differing only in parent, attachment and binding
 * component.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import topica.edumall.edu.vn.R;

public abstract class FragmentCourseDetailLessonBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lessonList;

  protected FragmentCourseDetailLessonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView lessonList) {
    // The observed-field count goes to the base class; the list view arrives already located.
    super(_bindingComponent, _root, _localFieldCount);
    this.lessonList = lessonList;
  }

  @NonNull
  public static FragmentCourseDetailLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseDetailLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseDetailLessonBinding>inflateInternal(inflater, R.layout.fragment_course_detail_lesson, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseDetailLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseDetailLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the view detached and without layout params from a parent.
    return ViewDataBinding.<FragmentCourseDetailLessonBinding>inflateInternal(inflater, R.layout.fragment_course_detail_lesson, null, false, component);
  }

  @NonNull
  public static FragmentCourseDetailLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseDetailLessonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes the runtime's class for
    // that layout extends this one.
    return (FragmentCourseDetailLessonBinding)bind(component, view, R.layout.fragment_course_detail_lesson);
  }
}
