/*
 * Gives typed access to a RecyclerView and a Toolbar under a LinearLayout root, with the root also
 * exposed as toolbar. inflate creates the view tree and passes the root to bind, which looks up
 * the two children by id and throws, naming the id, on the first one not found.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ActivityPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  /**
   * Refers to the root LinearLayout itself, not to the Toolbar held in toolbarApplyCoupon.
   */
  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final Toolbar toolbarApplyCoupon;

  private ActivityPaymentMethodsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list, @NonNull LinearLayout toolbar,
      @NonNull Toolbar toolbarApplyCoupon) {
    this.rootView = rootView;
    this.list = list;
    this.toolbar = toolbar;
    this.toolbarApplyCoupon = toolbarApplyCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; the root is added on the next line when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentMethodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from topica.edumall.edu.vn.ui.R, while toolbar_apply_coupon comes from this
      // package's R.
      id = topica.edumall.edu.vn.ui.R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The root view itself serves as the toolbar container.
      LinearLayout toolbar = (LinearLayout) rootView;

      // The cast above runs once list is found, so a root that is not a LinearLayout fails with
      // ClassCastException before this lookup.
      id = R.id.toolbar_apply_coupon;
      Toolbar toolbarApplyCoupon = rootView.findViewById(id);
      if (toolbarApplyCoupon == null) {
        break missingId;
      }

      return new ActivityPaymentMethodsBinding((LinearLayout) rootView, list, toolbar,
          toolbarApplyCoupon);
    }
    // id holds whichever of the two ids failed last, and getResourceName gives its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
