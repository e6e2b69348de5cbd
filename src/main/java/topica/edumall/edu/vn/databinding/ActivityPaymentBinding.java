/*
 * Gives typed access to the views of a payment layout whose root is a NestedScrollView: a next
 * button, two images, a RecyclerView, a summary container, a toolbar and six AmountRowView rows.
 * inflate creates the view tree and hands the root to bind, and bind can also wrap an existing
 * view. bind looks up all twelve children in a fixed order and throws on the first one missing, so
 * a built instance has every field set.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.ui.views.AmountRowView;

public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final AmountRowView couponDiscount;

  @NonNull
  public final AmountRowView discount;

  @NonNull
  public final ImageView ivGuarantee;

  @NonNull
  public final ImageView ivMoneyBack;

  @NonNull
  public final AmountRowView originalPrice;

  @NonNull
  public final AmountRowView paymentDiscount;

  @NonNull
  public final AmountRowView paymentMethodsType;

  @NonNull
  public final RecyclerView rvPaymentMethods;

  @NonNull
  public final LinearLayout summaryView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AmountRowView totalPrice;

  /**
   * Private, so instances come only from bind, after it has found every argument.
   */
  private ActivityPaymentBinding(@NonNull NestedScrollView rootView, @NonNull Button btnNext,
      @NonNull AmountRowView couponDiscount, @NonNull AmountRowView discount,
      @NonNull ImageView ivGuarantee, @NonNull ImageView ivMoneyBack,
      @NonNull AmountRowView originalPrice, @NonNull AmountRowView paymentDiscount,
      @NonNull AmountRowView paymentMethodsType, @NonNull RecyclerView rvPaymentMethods,
      @NonNull LinearLayout summaryView, @NonNull Toolbar toolbar,
      @NonNull AmountRowView totalPrice) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.couponDiscount = couponDiscount;
    this.discount = discount;
    this.ivGuarantee = ivGuarantee;
    this.ivMoneyBack = ivMoneyBack;
    this.originalPrice = originalPrice;
    this.paymentDiscount = paymentDiscount;
    this.paymentMethodsType = paymentMethodsType;
    this.rvPaymentMethods = rvPaymentMethods;
    this.summaryView = summaryView;
    this.toolbar = toolbar;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it on the next line when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in order from btn_next to total_price, each overwriting id first. For
    // example, if only total_price is absent, the first eleven succeed, id ends as
    // R.id.total_price, and that name is reported.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.coupon_discount;
      // The result is assigned to AmountRowView through findViewById's generic return, so a view
      // with this id but another type throws ClassCastException here instead of taking the
      // missing-id path.
      AmountRowView couponDiscount = rootView.findViewById(id);
      if (couponDiscount == null) {
        break missingId;
      }

      id = R.id.discount;
      AmountRowView discount = rootView.findViewById(id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.iv_guarantee;
      ImageView ivGuarantee = rootView.findViewById(id);
      if (ivGuarantee == null) {
        break missingId;
      }

      id = R.id.iv_money_back;
      ImageView ivMoneyBack = rootView.findViewById(id);
      if (ivMoneyBack == null) {
        break missingId;
      }

      id = R.id.original_price;
      AmountRowView originalPrice = rootView.findViewById(id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.payment_discount;
      AmountRowView paymentDiscount = rootView.findViewById(id);
      if (paymentDiscount == null) {
        break missingId;
      }

      id = R.id.payment_methods_type;
      AmountRowView paymentMethodsType = rootView.findViewById(id);
      if (paymentMethodsType == null) {
        break missingId;
      }

      id = R.id.rv_payment_methods;
      RecyclerView rvPaymentMethods = rootView.findViewById(id);
      if (rvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.summary_view;
      LinearLayout summaryView = rootView.findViewById(id);
      if (summaryView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_price;
      AmountRowView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView, even after all twelve
      // lookups pass.
      return new ActivityPaymentBinding((NestedScrollView) rootView, btnNext, couponDiscount,
          discount, ivGuarantee, ivMoneyBack, originalPrice, paymentDiscount, paymentMethodsType,
          rvPaymentMethods, summaryView, toolbar, totalPrice);
    }
    // getResourceName maps the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
