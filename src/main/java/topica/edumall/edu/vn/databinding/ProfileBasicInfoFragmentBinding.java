/*
 * Exposes the views of the profile_basic_info_fragment layout as final fields: the five edit
 * fields, their row containers, the profile image views, the password row, the toolbar and the
 * save text. It also keeps the bound BasicInfoViewModel in mViewModel. A concrete subclass
 * receives the views through the protected constructor and implements setViewModel. The static
 * inflate and bind methods get instances through ViewDataBinding and pass DataBindingUtil's
 * default component unless the caller supplies one. getViewModel returns whatever is currently
 * held in mViewModel.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.userstory.profile.fragments.basicinfo.viewmodels.BasicInfoViewModel;

public abstract class ProfileBasicInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText editBasicInfoDob;

  @NonNull
  public final EditText editBasicInfoFirstName;

  @NonNull
  public final EditText editBasicInfoGender;

  @NonNull
  public final EditText editBasicInfoLastName;

  @NonNull
  public final EditText editBasicInfoMobile;

  @NonNull
  public final NestedScrollView globalScroll;

  @NonNull
  public final ImageView passLockIcon;

  @NonNull
  public final RelativeLayout profileBasicInfoChangePassContainer;

  @NonNull
  public final LinearLayout profileBasicInfoDobContainer;

  @NonNull
  public final LinearLayout profileBasicInfoFirstNameContainer;

  @NonNull
  public final LinearLayout profileBasicInfoGenderContainer;

  @NonNull
  public final LinearLayout profileBasicInfoLastNameContainer;

  @NonNull
  public final LinearLayout profileBasicInfoMobileContainer;

  @NonNull
  public final ImageView profileBigImage;

  @NonNull
  public final CardView profileBigImageContainer;

  @NonNull
  public final View profileBigOverlay;

  @NonNull
  public final FrameLayout profileConstraintLayout;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView save;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected BasicInfoViewModel mViewModel;

  protected ProfileBasicInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, EditText editBasicInfoDob, EditText editBasicInfoFirstName,
      EditText editBasicInfoGender, EditText editBasicInfoLastName, EditText editBasicInfoMobile,
      NestedScrollView globalScroll, ImageView passLockIcon,
      RelativeLayout profileBasicInfoChangePassContainer,
      LinearLayout profileBasicInfoDobContainer, LinearLayout profileBasicInfoFirstNameContainer,
      LinearLayout profileBasicInfoGenderContainer,
      LinearLayout profileBasicInfoLastNameContainer,
      LinearLayout profileBasicInfoMobileContainer, ImageView profileBigImage,
      CardView profileBigImageContainer, View profileBigOverlay,
      FrameLayout profileConstraintLayout, CircleImageView profileImage,
      ConstraintLayout rootLayout, TextView save, Toolbar toolbar) {
    // The superclass receives the binding component, the root view and the count of observed local
    // fields, and it sets up its shared state before the view fields below are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.editBasicInfoDob = editBasicInfoDob;
    this.editBasicInfoFirstName = editBasicInfoFirstName;
    this.editBasicInfoGender = editBasicInfoGender;
    this.editBasicInfoLastName = editBasicInfoLastName;
    this.editBasicInfoMobile = editBasicInfoMobile;
    this.globalScroll = globalScroll;
    this.passLockIcon = passLockIcon;
    this.profileBasicInfoChangePassContainer = profileBasicInfoChangePassContainer;
    this.profileBasicInfoDobContainer = profileBasicInfoDobContainer;
    this.profileBasicInfoFirstNameContainer = profileBasicInfoFirstNameContainer;
    this.profileBasicInfoGenderContainer = profileBasicInfoGenderContainer;
    this.profileBasicInfoLastNameContainer = profileBasicInfoLastNameContainer;
    this.profileBasicInfoMobileContainer = profileBasicInfoMobileContainer;
    this.profileBigImage = profileBigImage;
    this.profileBigImageContainer = profileBigImageContainer;
    this.profileBigOverlay = profileBigOverlay;
    this.profileConstraintLayout = profileConstraintLayout;
    this.profileImage = profileImage;
    this.rootLayout = rootLayout;
    this.save = save;
    this.toolbar = toolbar;
  }

  /**
   * The implementation lives in the concrete subclass, and the annotation allows a null model.
   */
  public abstract void setViewModel(@Nullable BasicInfoViewModel viewModel);

  @Nullable
  public BasicInfoViewModel getViewModel() {
    // Returns the model currently held in mViewModel, which is null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static ProfileBasicInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload only supplies the default component. The inflating itself happens in the
    // four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileBasicInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the typed binding. It attaches the
    // view to root only when attachToRoot is true.
    return ViewDataBinding.<ProfileBasicInfoFragmentBinding>inflateInternal(inflater, R.layout.profile_basic_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileBasicInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Like the overload above, this one only adds the default component and then delegates.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileBasicInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the inflated view gets no parent layout parameters
    // and stays detached.
    return ViewDataBinding.<ProfileBasicInfoFragmentBinding>inflateInternal(inflater, R.layout.profile_basic_info_fragment, null, false, component);
  }

  @NonNull
  public static ProfileBasicInfoFragmentBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component, so the deprecated overload below does the
    // lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileBasicInfoFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind checks the view against this layout id and returns a
    // ViewDataBinding, which is then cast to this abstract type.
    return (ProfileBasicInfoFragmentBinding)bind(component, view, R.layout.profile_basic_info_fragment);
  }
}
