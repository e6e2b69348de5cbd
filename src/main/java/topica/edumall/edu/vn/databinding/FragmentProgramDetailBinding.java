/*
 * Declares the data-binding holder for the program detail screen: a guideline, a secondary image,
 * a nested header binding, eight RecyclerViews and eight TextViews. The class is abstract and
 * extends ViewDataBinding, so its static inflate and bind methods go through ViewDataBinding and
 * DataBindingUtil, which build a concrete subclass for the layout. The non-deprecated overloads
 * fill in DataBindingUtil's default component and forward to the deprecated ones that take an
 * explicit component.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import topica.edumall.edu.vn.R;

public abstract class FragmentProgramDetailBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivSecondaryImage;

  @NonNull
  public final IncludeProgramDetailHeaderBinding programHomeHeader;

  @NonNull
  public final RecyclerView rvAudience;

  @NonNull
  public final RecyclerView rvHighlights;

  @NonNull
  public final RecyclerView rvLevels;

  @NonNull
  public final RecyclerView rvPartners;

  @NonNull
  public final RecyclerView rvProgramBenefits;

  @NonNull
  public final RecyclerView rvProgramOverview;

  @NonNull
  public final RecyclerView rvStories;

  @NonNull
  public final RecyclerView rvTeachers;

  @NonNull
  public final TextView tvAboutProgram;

  @NonNull
  public final TextView tvCourseIsFor;

  @NonNull
  public final TextView tvCourseIsForDesc;

  @NonNull
  public final TextView tvObjectives;

  @NonNull
  public final TextView tvPartners;

  @NonNull
  public final TextView tvStories;

  @NonNull
  public final TextView tvTeacherTitle;

  @NonNull
  public final TextView tvWhatYouLearn;

  /**
   * _bindingComponent, _root and _localFieldCount are passed straight to ViewDataBinding. The
   * field count tells the base class how many observed local fields a subclass tracks. The
   * remaining arguments are stored as-is with no null checks, despite the NonNull annotations on
   * the fields.
   */
  protected FragmentProgramDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, ImageView ivSecondaryImage,
      IncludeProgramDetailHeaderBinding programHomeHeader, RecyclerView rvAudience,
      RecyclerView rvHighlights, RecyclerView rvLevels, RecyclerView rvPartners,
      RecyclerView rvProgramBenefits, RecyclerView rvProgramOverview, RecyclerView rvStories,
      RecyclerView rvTeachers, TextView tvAboutProgram, TextView tvCourseIsFor,
      TextView tvCourseIsForDesc, TextView tvObjectives, TextView tvPartners, TextView tvStories,
      TextView tvTeacherTitle, TextView tvWhatYouLearn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ivSecondaryImage = ivSecondaryImage;
    this.programHomeHeader = programHomeHeader;
    this.rvAudience = rvAudience;
    this.rvHighlights = rvHighlights;
    this.rvLevels = rvLevels;
    this.rvPartners = rvPartners;
    this.rvProgramBenefits = rvProgramBenefits;
    this.rvProgramOverview = rvProgramOverview;
    this.rvStories = rvStories;
    this.rvTeachers = rvTeachers;
    this.tvAboutProgram = tvAboutProgram;
    this.tvCourseIsFor = tvCourseIsFor;
    this.tvCourseIsForDesc = tvCourseIsForDesc;
    this.tvObjectives = tvObjectives;
    this.tvPartners = tvPartners;
    this.tvStories = tvStories;
    this.tvTeacherTitle = tvTeacherTitle;
    this.tvWhatYouLearn = tvWhatYouLearn;
  }

  /**
   * Supplies DataBindingUtil's default component so callers need not pass one, then forwards to
   * the four-argument overload.
   */
  @NonNull
  public static FragmentProgramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProgramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_program_detail with the given parent and attach flag and
    // returns the binding created for that layout, cast to this type by the generic parameter.
    return ViewDataBinding.<FragmentProgramDetailBinding>inflateInternal(inflater, R.layout.fragment_program_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, using the default component via the
   * two-argument overload.
   */
  @NonNull
  public static FragmentProgramDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProgramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for parent and attach, so the returned root has no parent-derived
    // layout parameters.
    return ViewDataBinding.<FragmentProgramDetailBinding>inflateInternal(inflater, R.layout.fragment_program_detail, null, false, component);
  }

  @NonNull
  public static FragmentProgramDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProgramDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id, which produces the binding for that
    // layout. The result is cast to the abstract type.
    return (FragmentProgramDetailBinding)bind(component, view, R.layout.fragment_program_detail);
  }
}
