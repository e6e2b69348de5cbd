/*
 * Data-binding type for fragment_interest_grid that exposes its RecyclerView. Every inflate and
 * bind overload goes through ViewDataBinding. The forms without a component use DataBindingUtil's
 * default one. The subclass registered for the layout does the view lookup and fills
 * rvInterestGrid through this constructor.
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

/**
 * Data-binding class for fragment_interest_grid: the program list, with no layout variables.
 */
public abstract class FragmentInterestGridBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvInterestGrid;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks.
   */
  protected FragmentInterestGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RecyclerView rvInterestGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvInterestGrid = rvInterestGrid;
  }

  @NonNull
  public static FragmentInterestGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInterestGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding instance registered for it.
    return ViewDataBinding.<FragmentInterestGridBinding>inflateInternal(inflater, R.layout.fragment_interest_grid, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInterestGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInterestGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInterestGridBinding>inflateInternal(inflater, R.layout.fragment_interest_grid, null, false, component);
  }

  @NonNull
  public static FragmentInterestGridBinding bind(@NonNull View view) {
    // Binds an existing view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInterestGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_interest_grid.
    return (FragmentInterestGridBinding)bind(component, view, R.layout.fragment_interest_grid);
  }
}
