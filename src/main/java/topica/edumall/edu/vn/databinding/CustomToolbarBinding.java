/*
 * Declares the typed views of custom_toolbar, which are two image views and a title, together with
 * static factories that inflate or bind that layout through ViewDataBinding. Overloads without a
 * component use DataBindingUtil's default one. The deprecated overloads that take a component pass
 * it straight through.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import topica.edumall.edu.vn.R;

public abstract class CustomToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icLeft;

  @NonNull
  public final ImageView icRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the three views as given. The subclass supplies them from its id-mapped array.
   */
  protected CustomToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icLeft, ImageView icRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icLeft = icLeft;
    this.icRight = icRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching is left to the inflation step rather than done with a separate addView call.
    return ViewDataBinding.inflateInternal(inflater, R.layout.custom_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result always comes back unattached, with no parent to resolve layout params against.
    return ViewDataBinding.inflateInternal(inflater, R.layout.custom_toolbar, null, false, component);
  }

  public static CustomToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so view should be the root of a custom_toolbar inflation.
    return (CustomToolbarBinding)bind(component, view, R.layout.custom_toolbar);
  }
}
