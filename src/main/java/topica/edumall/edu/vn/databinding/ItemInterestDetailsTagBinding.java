/*
 * Declares the data-binding type for item_interest_details_tag, exposing its LinearLayout and
 * TextView plus one bindable CourseData variable. Its subclass implements setItem and does the
 * binding work; getItem returns whatever was last set, which is null until setItem is called.
 * Every factory method hands the layout id to ViewDataBinding, which inflates or binds the view
 * and returns the matching binding object.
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
import topica.edumall.edu.vn.data.entities.interest.courselist.CourseData;

/**
 * The field named parent is a view of the layout, not the container passed to inflate.
 */
public abstract class ItemInterestDetailsTagBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tagText;

  @Bindable
  protected CourseData mItem;

  protected ItemInterestDetailsTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout parent, @NonNull TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.tagText = tagText;
  }

  /**
   * Subclasses must store the value and request a rebind, so getItem and the bound views stay in
   * step.
   */
  public abstract void setItem(@Nullable CourseData item);

  @Nullable
  public CourseData getItem() {
    return mItem;
  }

  @NonNull
  public static ItemInterestDetailsTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null when none was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterestDetailsTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true the inflated view is added to root during
    // inflation.
    return ViewDataBinding.<ItemInterestDetailsTagBinding>inflateInternal(inflater, R.layout.item_interest_details_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterestDetailsTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterestDetailsTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<ItemInterestDetailsTagBinding>inflateInternal(inflater, R.layout.item_interest_details_tag, null, false, component);
  }

  @NonNull
  public static ItemInterestDetailsTagBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from item_interest_details_tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterestDetailsTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; the layout id tells ViewDataBinding
    // which binding type to build.
    return (ItemInterestDetailsTagBinding)bind(component, view, R.layout.item_interest_details_tag);
  }
}
