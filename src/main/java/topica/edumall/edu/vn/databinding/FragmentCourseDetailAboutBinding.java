/*
 * Declares the binding for the course-detail About screen: eleven typed view fields and two
 * bindable variables, a presenter and an interactor. Their setters are left abstract for the
 * concrete subclass that tracks changes and rebinds. Every static inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind with the fragment_course_detail_about layout. The
 * returned object is whichever concrete class the data-binding runtime maps to that layout, and
 * the cast assumes it extends this one.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.borjabravo.readmoretextview.ReadMoreTextView;

import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.userstory.coursedetails.fragments.about.interactors.CourseDetailAboutInteractor;
import topica.edumall.edu.vn.userstory.coursedetails.fragments.about.presenters.CourseDetailAboutPresenter;

public abstract class FragmentCourseDetailAboutBinding extends ViewDataBinding {
  @NonNull
  public final ReadMoreTextView aboutText;

  @NonNull
  public final TextView benefitHeading;

  @NonNull
  public final TextView benefitText;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView playText;

  @NonNull
  public final TextView starText;

  @NonNull
  public final TextView studentText;

  @NonNull
  public final TextView teacherDescription;

  @NonNull
  public final ImageView teacherImage;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView textView3;

  /**
   * Held here so getPresenter works for any subclass; the subclass setter is what also marks the
   * views for rebinding.
   */
  @Bindable
  protected CourseDetailAboutPresenter mPresenter;

  /**
   * Stored by the subclass setter; getInteractor returns whatever was last set, or null.
   */
  @Bindable
  protected CourseDetailAboutInteractor mInteractor;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch. The
   * views arrive already located, so nothing here looks them up.
   */
  protected FragmentCourseDetailAboutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ReadMoreTextView aboutText, TextView benefitHeading,
      TextView benefitText, ConstraintLayout parent, TextView playText, TextView starText,
      TextView studentText, TextView teacherDescription, ImageView teacherImage,
      TextView teacherName, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutText = aboutText;
    this.benefitHeading = benefitHeading;
    this.benefitText = benefitText;
    this.parent = parent;
    this.playText = playText;
    this.starText = starText;
    this.studentText = studentText;
    this.teacherDescription = teacherDescription;
    this.teacherImage = teacherImage;
    this.teacherName = teacherName;
    this.textView3 = textView3;
  }

  public abstract void setPresenter(@Nullable CourseDetailAboutPresenter presenter);

  @Nullable
  public CourseDetailAboutPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setInteractor(@Nullable CourseDetailAboutInteractor interactor);

  @Nullable
  public CourseDetailAboutInteractor getInteractor() {
    return mInteractor;
  }

  @NonNull
  public static FragmentCourseDetailAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseDetailAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the runtime adds the inflated view to root, but the binding still
    // wraps the layout's own top view.
    return ViewDataBinding.<FragmentCourseDetailAboutBinding>inflateInternal(inflater, R.layout.fragment_course_detail_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseDetailAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseDetailAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the layout root gets no layout params from a parent and stays detached.
    return ViewDataBinding.<FragmentCourseDetailAboutBinding>inflateInternal(inflater, R.layout.fragment_course_detail_about, null, false, component);
  }

  @NonNull
  public static FragmentCourseDetailAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseDetailAboutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating again; the runtime uses
    // the layout id to pick the binding class, and the cast narrows its general result.
    return (FragmentCourseDetailAboutBinding)bind(component, view, R.layout.fragment_course_detail_about);
  }
}
