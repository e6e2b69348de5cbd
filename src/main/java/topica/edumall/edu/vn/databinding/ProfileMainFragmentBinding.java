/*
 * Declares the abstract binding for the profile main layout: final references to its views, a
 * @Bindable view-model slot, and static factories. The inflate overloads route to
 * ViewDataBinding.inflateInternal and the bind overloads to ViewDataBinding.bind, both with
 * R.layout.profile_main_fragment. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass must supply setViewModel and the actual update
 * logic.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

import de.hdodenhof.circleimageview.CircleImageView;

import topica.edumall.edu.vn.userstory.profile.fragments.main.viewmodels.ProfileMainViewModel;

/**
 * Abstract, so instances come only from a subclass created through the inflate and bind factories
 * below. The view fields are fixed once at construction and never reassigned.
 */
public abstract class ProfileMainFragmentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout countryCodeContainer;

  @NonNull
  public final ImageView countryCodeListIcon;

  @NonNull
  public final TextView countryListText;

  @NonNull
  public final TextView createdAt;

  /**
   * The whole page scrolls inside this ScrollView.
   */
  @NonNull
  public final ScrollView globalScroll;

  @NonNull
  public final LinearLayout profileActivateCourseContainer;

  @NonNull
  public final ImageView profileActivateCourseListIcon;

  @NonNull
  public final TextView profileActivateCourseListText;

  @NonNull
  public final LinearLayout profileActivityContainer;

  @NonNull
  public final ImageView profileActivityListIcon;

  @NonNull
  public final TextView profileActivityListText;

  @NonNull
  public final LinearLayout profileBasicInfoListContainer;

  @NonNull
  public final ImageView profileBasicInfoListIcon;

  @NonNull
  public final TextView profileBasicInfoListText;

  /**
   * Declared as FrameLayout, so code casting it to any other layout type would fail at runtime.
   */
  @NonNull
  public final FrameLayout profileConstraintLayout;

  /**
   * Avatar view from the hdodenhof CircleImageView library, which draws its image clipped to a
   * circle.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final LinearLayout profileInterestsListContainer;

  @NonNull
  public final ImageView profileInterestsListIcon;

  @NonNull
  public final TextView profileInterestsListText;

  @NonNull
  public final LinearLayout profileLinksContainer;

  @NonNull
  public final ImageView profileLinksListIcon;

  @NonNull
  public final TextView profileLinksListText;

  @NonNull
  public final LinearLayout profileLogoutContainer;

  @NonNull
  public final ImageView profileLogoutIcon;

  @NonNull
  public final TextView profileLogoutText;

  @NonNull
  public final LinearLayout profileMyOrdersContainer;

  @NonNull
  public final ImageView profileMyOrdersListIcon;

  @NonNull
  public final TextView profileMyOrdersListText;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final LinearLayout profilePaymentListContainer;

  @NonNull
  public final ImageView profilePaymentListIcon;

  @NonNull
  public final TextView profilePaymentListText;

  @NonNull
  public final TextView profilePhone;

  @NonNull
  public final LinearLayout profileWishlistContainer;

  @NonNull
  public final ImageView profileWishlistListIcon;

  @NonNull
  public final TextView profileWishlistListText;

  /**
   * The ConstraintLayout the profile rows are laid out in; it is distinct from
   * profileConstraintLayout above.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ProfileMainViewModel mViewModel;

  protected ProfileMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout countryCodeContainer, ImageView countryCodeListIcon,
      TextView countryListText, TextView createdAt, ScrollView globalScroll,
      LinearLayout profileActivateCourseContainer, ImageView profileActivateCourseListIcon,
      TextView profileActivateCourseListText, LinearLayout profileActivityContainer,
      ImageView profileActivityListIcon, TextView profileActivityListText,
      LinearLayout profileBasicInfoListContainer, ImageView profileBasicInfoListIcon,
      TextView profileBasicInfoListText, FrameLayout profileConstraintLayout,
      CircleImageView profileImage, LinearLayout profileInterestsListContainer,
      ImageView profileInterestsListIcon, TextView profileInterestsListText,
      LinearLayout profileLinksContainer, ImageView profileLinksListIcon,
      TextView profileLinksListText, LinearLayout profileLogoutContainer,
      ImageView profileLogoutIcon, TextView profileLogoutText, LinearLayout profileMyOrdersContainer,
      ImageView profileMyOrdersListIcon, TextView profileMyOrdersListText, TextView profileName,
      LinearLayout profilePaymentListContainer, ImageView profilePaymentListIcon,
      TextView profilePaymentListText, TextView profilePhone, LinearLayout profileWishlistContainer,
      ImageView profileWishlistListIcon, TextView profileWishlistListText,
      ConstraintLayout rootLayout, Toolbar toolbar) {
    // The base constructor records the component, root and observable count before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.countryCodeContainer = countryCodeContainer;
    this.countryCodeListIcon = countryCodeListIcon;
    this.countryListText = countryListText;
    this.createdAt = createdAt;
    this.globalScroll = globalScroll;
    this.profileActivateCourseContainer = profileActivateCourseContainer;
    this.profileActivateCourseListIcon = profileActivateCourseListIcon;
    this.profileActivateCourseListText = profileActivateCourseListText;
    this.profileActivityContainer = profileActivityContainer;
    this.profileActivityListIcon = profileActivityListIcon;
    this.profileActivityListText = profileActivityListText;
    this.profileBasicInfoListContainer = profileBasicInfoListContainer;
    this.profileBasicInfoListIcon = profileBasicInfoListIcon;
    this.profileBasicInfoListText = profileBasicInfoListText;
    this.profileConstraintLayout = profileConstraintLayout;
    this.profileImage = profileImage;
    this.profileInterestsListContainer = profileInterestsListContainer;
    this.profileInterestsListIcon = profileInterestsListIcon;
    this.profileInterestsListText = profileInterestsListText;
    this.profileLinksContainer = profileLinksContainer;
    this.profileLinksListIcon = profileLinksListIcon;
    this.profileLinksListText = profileLinksListText;
    this.profileLogoutContainer = profileLogoutContainer;
    this.profileLogoutIcon = profileLogoutIcon;
    this.profileLogoutText = profileLogoutText;
    this.profileMyOrdersContainer = profileMyOrdersContainer;
    this.profileMyOrdersListIcon = profileMyOrdersListIcon;
    this.profileMyOrdersListText = profileMyOrdersListText;
    this.profileName = profileName;
    this.profilePaymentListContainer = profilePaymentListContainer;
    this.profilePaymentListIcon = profilePaymentListIcon;
    this.profilePaymentListText = profilePaymentListText;
    this.profilePhone = profilePhone;
    this.profileWishlistContainer = profileWishlistContainer;
    this.profileWishlistListIcon = profileWishlistListIcon;
    this.profileWishlistListText = profileWishlistListText;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  /**
   * The subclass must store the model in mViewModel and schedule a rebind so the views reflect it.
   */
  public abstract void setViewModel(@Nullable ProfileMainViewModel viewModel);

  @Nullable
  public ProfileMainViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ProfileMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app installed
    // one through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.profile_main_fragment, root,
   * attachToRoot, component) instead.
   */
  @NonNull
  @Deprecated
  public static ProfileMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal creates the binding registered for
    // profile_main_fragment. Passing attachToRoot true adds the inflated view to root.
    return ((ProfileMainFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, topica.edumall.edu.vn.R.layout.profile_main_fragment, root, attachToRoot, bindingComponent));
  }

  @NonNull
  public static ProfileMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form: with no parent, LayoutInflater cannot resolve the layout parameters of
    // the XML root element.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.profile_main_fragment, null, false,
   * component) instead.
   */
  @NonNull
  @Deprecated
  public static ProfileMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ((ProfileMainFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, topica.edumall.edu.vn.R.layout.profile_main_fragment, null, false, bindingComponent));
  }

  public static ProfileMainFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from profile_main_fragment without data binding; it uses the
    // default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component) instead.
   */
  @Deprecated
  public static ProfileMainFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the base bind which binding type to create for this view, and the result
    // is cast to this class.
    return (ProfileMainFragmentBinding)bind(bindingComponent, view, topica.edumall.edu.vn.R.layout.profile_main_fragment);
  }
}
