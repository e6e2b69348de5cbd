/*
 * Declares the abstract data-binding type for the item_course_detail_tag layout, with a
 * LinearLayout named parent, a tag text view and a bindable TagEntity variable. Every inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.item_course_detail_tag. The concrete subclass supplies setItem and the rebinding logic.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.data.entities.TagEntity;

public abstract class ItemCourseDetailTagBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tagText;

  /**
   * Holds the last value passed to setItem; getItem returns this field, which stays null until an
   * item is set.
   */
  @Bindable
  protected TagEntity mItem;

  protected ItemCourseDetailTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parent, TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.tagText = tagText;
  }

  public abstract void setItem(@Nullable TagEntity item);

  @Nullable
  public TagEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCourseDetailTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fetch the default component from DataBindingUtil and forward to
    // the deprecated ones, which take the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseDetailTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseDetailTagBinding>inflateInternal(inflater, R.layout.item_course_detail_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseDetailTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseDetailTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated tree is returned detached.
    return ViewDataBinding.<ItemCourseDetailTagBinding>inflateInternal(inflater, R.layout.item_course_detail_tag, null, false, component);
  }

  @NonNull
  public static ItemCourseDetailTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseDetailTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID passed here tells the data-binding library which binding to create for the
    // view. The cast therefore succeeds only for a view inflated from item_course_detail_tag.
    return (ItemCourseDetailTagBinding)bind(component, view, R.layout.item_course_detail_tag);
  }
}
