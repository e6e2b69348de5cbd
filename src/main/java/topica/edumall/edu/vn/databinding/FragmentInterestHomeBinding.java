/*
 * Data-binding type for fragment_interest_home. It exposes the profile icon and the interest list
 * and holds the InterestViewModel variable. All inflate and bind overloads go through
 * ViewDataBinding, with the default DataBindingComponent unless one is passed. The registered
 * subclass implements setViewModel; it writes mViewModel, which getViewModel returns, and
 * schedules a rebind so the icon follows the view model.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.userstory.interest.home.viewmodel.InterestViewModel;

/**
 * Data-binding class for fragment_interest_home with one variable, the view model whose profile
 * image url the header icon shows.
 */
public abstract class FragmentInterestHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProfileIcon;

  @NonNull
  public final RecyclerView rvInterests;

  /**
   * Written by setViewModel and read during executeBindings. It may be null, in which case the
   * icon gets no url.
   */
  @Bindable
  protected InterestViewModel mViewModel;

  /**
   * Views arrive already looked up; _localFieldCount is how many observables the subclass watches.
   */
  protected FragmentInterestHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView ivProfileIcon, @NonNull RecyclerView rvInterests) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfileIcon = ivProfileIcon;
    this.rvInterests = rvInterests;
  }

  /**
   * The implementation records the view model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable InterestViewModel viewModel);

  @Nullable
  public InterestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInterestHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInterestHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it.
    return ViewDataBinding.<FragmentInterestHomeBinding>inflateInternal(inflater, R.layout.fragment_interest_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInterestHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInterestHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInterestHomeBinding>inflateInternal(inflater, R.layout.fragment_interest_home, null, false, component);
  }

  @NonNull
  public static FragmentInterestHomeBinding bind(@NonNull View view) {
    // Binds an existing view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInterestHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from fragment_interest_home.
    return (FragmentInterestHomeBinding)bind(component, view, R.layout.fragment_interest_home);
  }
}
