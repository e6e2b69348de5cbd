/*
 * Declares the data-binding base for the activity_course_detail layout. It holds final references
 * to its views and a bindable CourseDetailViewModel that layout expressions can read. The views
 * and the binding component are handed in through the protected constructor, and setViewmodel is
 * left to a subclass. Every inflate overload funnels into ViewDataBinding.inflateInternal with
 * this layout id, and every bind overload funnels into ViewDataBinding.bind. The overloads without
 * a component parameter fill it in from DataBindingUtil.getDefaultComponent().
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.userstory.coursedetails.viewmodels.CourseDetailViewModel;

public abstract class ActivityCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnBrowseBatches;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final ImageView btnSendMedia;

  @NonNull
  public final Button btnSendReply;

  @NonNull
  public final Button buyCourse;

  @NonNull
  public final RelativeLayout buyCourseContainer;

  @NonNull
  public final ConstraintLayout clReply;

  @NonNull
  public final ViewPager2 courseViewPager;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView durationIcon;

  @NonNull
  public final TextView durationIconText;

  @NonNull
  public final ImageView favIcon;

  @NonNull
  public final TextView favIconText;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final LinearLayoutCompat fragmentContainer;

  @NonNull
  public final RelativeLayout freeCourseContainer;

  @NonNull
  public final TextView freeText;

  @NonNull
  public final ImageView introImage;

  @NonNull
  public final ImageView introPlay;

  @NonNull
  public final LinearLayout llBrowseBatch;

  @NonNull
  public final LinearLayout llTrialContainer;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final CoordinatorLayout parentView;

  @NonNull
  public final LinearLayout progressCourseContainer;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final EditText replyText;

  @NonNull
  public final TextView sellingPrice;

  @NonNull
  public final ImageView starFillIcon;

  @NonNull
  public final TextView starFillText;

  @NonNull
  public final Button startCourse;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvTrialEndDate;

  @NonNull
  public final TextView tvTrialSessionValidTill;

  @NonNull
  public final TextView updatedAt;

  /**
   * Read by getViewmodel and meant to be written by the subclass's setViewmodel. It stays null
   * until something assigns it, so callers of getViewmodel must handle null.
   */
  @Bindable
  protected CourseDetailViewModel mViewmodel;

  protected ActivityCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Button btnBrowseBatches, ImageView btnLike, ImageView btnSendMedia,
      Button btnSendReply, Button buyCourse, RelativeLayout buyCourseContainer,
      ConstraintLayout clReply, ViewPager2 courseViewPager, TextView createdAt,
      TextView description, ImageView durationIcon, TextView durationIconText, ImageView favIcon,
      TextView favIconText, TextView feedbackText, LinearLayoutCompat fragmentContainer,
      RelativeLayout freeCourseContainer, TextView freeText, ImageView introImage,
      ImageView introPlay, LinearLayout llBrowseBatch, LinearLayout llTrialContainer,
      TextView originalPrice, CoordinatorLayout parentView,
      LinearLayout progressCourseContainer, TextView progressText, ProgressBar progressView,
      EditText replyText, TextView sellingPrice, ImageView starFillIcon, TextView starFillText,
      Button startCourse, TabLayout tabLayout, RecyclerView tagList, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, TextView tvCourseTitle, TextView tvTrialEndDate,
      TextView tvTrialSessionValidTill, TextView updatedAt) {
    // Java requires the superclass constructor call first. It registers the binding component,
    // root and local field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnBrowseBatches = btnBrowseBatches;
    this.btnLike = btnLike;
    this.btnSendMedia = btnSendMedia;
    this.btnSendReply = btnSendReply;
    this.buyCourse = buyCourse;
    this.buyCourseContainer = buyCourseContainer;
    this.clReply = clReply;
    this.courseViewPager = courseViewPager;
    this.createdAt = createdAt;
    this.description = description;
    this.durationIcon = durationIcon;
    this.durationIconText = durationIconText;
    this.favIcon = favIcon;
    this.favIconText = favIconText;
    this.feedbackText = feedbackText;
    this.fragmentContainer = fragmentContainer;
    this.freeCourseContainer = freeCourseContainer;
    this.freeText = freeText;
    this.introImage = introImage;
    this.introPlay = introPlay;
    this.llBrowseBatch = llBrowseBatch;
    this.llTrialContainer = llTrialContainer;
    this.originalPrice = originalPrice;
    this.parentView = parentView;
    this.progressCourseContainer = progressCourseContainer;
    this.progressText = progressText;
    this.progressView = progressView;
    this.replyText = replyText;
    this.sellingPrice = sellingPrice;
    this.starFillIcon = starFillIcon;
    this.starFillText = starFillText;
    this.startCourse = startCourse;
    this.tabLayout = tabLayout;
    this.tagList = tagList;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvCourseTitle = tvCourseTitle;
    this.tvTrialEndDate = tvTrialEndDate;
    this.tvTrialSessionValidTill = tvTrialSessionValidTill;
    this.updatedAt = updatedAt;
  }

  /**
   * Abstract because how the model is stored and observed is left to the subclass. This class only
   * reads mViewmodel.
   */
  public abstract void setViewmodel(@Nullable CourseDetailViewModel viewmodel);

  @Nullable
  public CourseDetailViewModel getViewmodel() {
    // Returns whatever the subclass last stored, or null if no model was ever set.
    return mViewmodel;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the process-wide default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachToRoot is passed straight through, so ViewDataBinding
    // does the inflating and any attaching. The explicit type argument makes the result an
    // ActivityCourseDetailBinding without a cast.
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the resulting root is not attached and has no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, so this is the two-argument inflate with a
    // caller-chosen component.
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, null, false, component);
  }

  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View view) {
    // Uses the default component for views that were already inflated from activity_course_detail
    // elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, and the cast narrows it to this
    // class. The layout id tells data binding which binding to build for the view.
    return (ActivityCourseDetailBinding)bind(component, view, R.layout.activity_course_detail);
  }
}
