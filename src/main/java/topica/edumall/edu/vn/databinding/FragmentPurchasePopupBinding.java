/*
 * Exposes the four views of the purchase popup layout as final fields for a concrete subclass to
 * fill through the protected constructor. Every static inflate and bind overload ends up using the
 * fragment_purchase_popup layout. The shorter overloads pass DataBindingUtil's default component
 * to the longer ones.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import topica.edumall.edu.vn.R;

public abstract class FragmentPurchasePopupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBrowse;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMsg;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks;
   * FragmentPurchasePopupBindingImpl passes 0.
   */
  protected FragmentPurchasePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBrowse, ImageView ivClose, TextView tvCancel, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBrowse = btnBrowse;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static FragmentPurchasePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchasePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the popup layout under root, attaching only when attachToRoot is
    // true, and returns the resulting binding cast to this type.
    return ViewDataBinding.<FragmentPurchasePopupBinding>inflateInternal(inflater, R.layout.fragment_purchase_popup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPurchasePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchasePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentPurchasePopupBinding>inflateInternal(inflater, R.layout.fragment_purchase_popup, null, false, component);
  }

  public static FragmentPurchasePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPurchasePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated view against the popup layout id; the cast assumes the view was
    // inflated from that layout.
    return (FragmentPurchasePopupBinding)bind(component, view, R.layout.fragment_purchase_popup);
  }
}
