/*
 * Holds the four text views of one item_apply_coupons row (the apply label, coupon code,
 * description and validity) under a ConstraintLayout root. inflate creates the row, optionally
 * adds it to a parent and passes it to bind, which looks up each view in turn and builds the
 * holder only when all four are present.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ItemApplyCouponsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvApplyCoupon;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvValidity;

  private ItemApplyCouponsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvApplyCoupon, @NonNull TextView tvCouponCode,
      @NonNull TextView tvDescription, @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.tvApplyCoupon = tvApplyCoupon;
    this.tvCouponCode = tvCouponCode;
    this.tvDescription = tvDescription;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed to the inflater with attach set to false, so the root can take
    // its layout params from it even when it is not added here.
    View root = inflater.inflate(R.layout.item_apply_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyCouponsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in a fixed order and stop at the first null. For example, if tv_coupon_code and
    // tv_validity were both absent, id would hold tv_coupon_code and only that name would appear
    // in the exception.
    missingId: {
      id = R.id.tv_apply_coupon;
      TextView tvApplyCoupon = rootView.findViewById(id);
      if (tvApplyCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_code;
      TextView tvCouponCode = rootView.findViewById(id);
      if (tvCouponCode == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = rootView.findViewById(id);
      if (tvValidity == null) {
        break missingId;
      }

      return new ItemApplyCouponsBinding((ConstraintLayout) rootView, tvApplyCoupon, tvCouponCode,
          tvDescription, tvValidity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
