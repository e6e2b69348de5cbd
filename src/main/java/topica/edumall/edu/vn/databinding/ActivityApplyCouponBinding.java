/*
 * Holds the apply-coupon layout: a code EditText, two caption TextViews, a RecyclerView of
 * available coupons, a Toolbar, an apply TextView, and the ConstraintLayout root, which is exposed
 * a second time as parentView. inflate creates the tree and passes its root to bind. bind fills
 * each field in order and throws on the first missing view.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ActivityApplyCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtCouponCode;

  @NonNull
  public final TextView lblAvailableCoupon;

  @NonNull
  public final TextView lblCouponCode;

  /**
   * The same object as rootView, since bind assigns the root itself here. It gives public field
   * access to what otherwise is reachable only through getRoot.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final RecyclerView rvAvailableCoupons;

  @NonNull
  public final Toolbar toolbarApplyCoupon;

  @NonNull
  public final TextView tvApplyCoupon;

  private ActivityApplyCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtCouponCode, @NonNull TextView lblAvailableCoupon,
      @NonNull TextView lblCouponCode, @NonNull ConstraintLayout parentView,
      @NonNull RecyclerView rvAvailableCoupons, @NonNull Toolbar toolbarApplyCoupon,
      @NonNull TextView tvApplyCoupon) {
    this.rootView = rootView;
    this.edtCouponCode = edtCouponCode;
    this.lblAvailableCoupon = lblAvailableCoupon;
    this.lblCouponCode = lblCouponCode;
    this.parentView = parentView;
    this.rvAvailableCoupons = rvAvailableCoupons;
    this.toolbarApplyCoupon = toolbarApplyCoupon;
    this.tvApplyCoupon = tvApplyCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root rather than parent. The manual addView
    // below means attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_apply_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyCouponBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.edt_coupon_code;
      EditText edtCouponCode = rootView.findViewById(id);
      if (edtCouponCode == null) {
        break missingId;
      }

      id = R.id.lbl_available_coupon;
      TextView lblAvailableCoupon = rootView.findViewById(id);
      if (lblAvailableCoupon == null) {
        break missingId;
      }

      id = R.id.lbl_coupon_code;
      TextView lblCouponCode = rootView.findViewById(id);
      if (lblCouponCode == null) {
        break missingId;
      }

      // No lookup happens here, so this step can never break out and leaves id unchanged. If
      // rv_available_coupons is missing next, id is overwritten with that ID and the error names
      // it.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.rv_available_coupons;
      // Only the RecyclerView itself is resolved; no adapter or layout manager is attached here.
      RecyclerView rvAvailableCoupons = rootView.findViewById(id);
      if (rvAvailableCoupons == null) {
        break missingId;
      }

      id = R.id.toolbar_apply_coupon;
      Toolbar toolbarApplyCoupon = rootView.findViewById(id);
      if (toolbarApplyCoupon == null) {
        break missingId;
      }

      id = R.id.tv_apply_coupon;
      TextView tvApplyCoupon = rootView.findViewById(id);
      if (tvApplyCoupon == null) {
        break missingId;
      }

      // The first argument and parentView are the same object cast twice. A root that is not a
      // ConstraintLayout would already have thrown at the earlier cast.
      return new ActivityApplyCouponBinding((ConstraintLayout) rootView, edtCouponCode,
          lblAvailableCoupon, lblCouponCode, parentView, rvAvailableCoupons, toolbarApplyCoupon,
          tvApplyCoupon);
    }
    // Reached only by a break, with id still naming the missing view, which getResourceName
    // converts to its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
