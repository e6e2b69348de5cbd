/*
 * Declares the data-binding type for item_interest_grid: an ImageView, a ConstraintLayout and two
 * TextViews, plus two bindable variables, an InterestViewEntity and an
 * InterestGridAdapter.InterestItemClickListener. A subclass implements both setters and does the
 * binding work, and the getters return the values last set, or null before any set. The inflate
 * and bind overloads differ only in whether the caller supplies a binding component or
 * DataBindingUtil's default is used. Each passes the item_interest_grid layout id to
 * ViewDataBinding, which inflates or binds the view and returns the binding for that layout.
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

import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.data.entities.interest.InterestViewEntity;
import topica.edumall.edu.vn.userstory.interest.home.adapter.InterestGridAdapter;

/**
 * Abstract so that views and variables are declared here while the binding logic lives in the
 * subclass.
 */
public abstract class ItemInterestGridBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvInterestGridCourseCount;

  @NonNull
  public final TextView tvInterestGridTitle;

  @Bindable
  protected InterestViewEntity mInterestView;

  /**
   * Holds the click handler the layout can use, kept separately from the data so either can be
   * replaced on its own.
   */
  @Bindable
  protected InterestGridAdapter.InterestItemClickListener mInterestItemClick;

  protected ItemInterestGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView imageView, @NonNull ConstraintLayout parent,
      @NonNull TextView tvInterestGridCourseCount, @NonNull TextView tvInterestGridTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.parent = parent;
    this.tvInterestGridCourseCount = tvInterestGridCourseCount;
    this.tvInterestGridTitle = tvInterestGridTitle;
  }

  /**
   * Implementations store the entity and request a rebind, so a recycled view shows the new entity
   * after the next binding pass.
   */
  public abstract void setInterestView(@Nullable InterestViewEntity interestView);

  @Nullable
  public InterestViewEntity getInterestView() {
    return mInterestView;
  }

  /**
   * Setting null is allowed by the annotation; the stored listener is then null.
   */
  public abstract void setInterestItemClick(@Nullable InterestGridAdapter.InterestItemClickListener interestItemClick);

  @Nullable
  public InterestGridAdapter.InterestItemClickListener getInterestItemClick() {
    return mInterestItemClick;
  }

  @NonNull
  public static ItemInterestGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated view to root
    // during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterestGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding type ViewDataBinding creates, so the result can be cast
    // to this type.
    return ViewDataBinding.<ItemInterestGridBinding>inflateInternal(inflater, R.layout.item_interest_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterestGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterestGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ItemInterestGridBinding>inflateInternal(inflater, R.layout.item_interest_grid, null, false, component);
  }

  @NonNull
  public static ItemInterestGridBinding bind(@NonNull View view) {
    // For a view already inflated from item_interest_grid, such as one created by an adapter.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterestGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout; the layout id tells ViewDataBinding which
    // binding to build for it.
    return (ItemInterestGridBinding)bind(component, view, R.layout.item_interest_grid);
  }
}
