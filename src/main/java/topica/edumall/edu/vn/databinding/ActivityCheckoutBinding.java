/*
 * Holds typed references to the root ScrollView and the 22 child views of the activity_checkout
 * layout. The inflate overloads inflate that layout and pass the root to bind. bind looks each
 * child up by id in a fixed order and, if one is absent, stops and reports it by resource name.
 * Otherwise it builds the instance in a single constructor call. Callers read the public final
 * fields directly; each is set once in the constructor and never reassigned.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.base.widgets.CourseView;
import topica.edumall.edu.vn.ui.views.AmountRowView;
import topica.edumall.edu.vn.ui.views.DefaultRowView;

public final class ActivityCheckoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnPayByGooglePay;

  @NonNull
  public final ConstraintLayout checkoutContainer;

  @NonNull
  public final DefaultRowView coupon;

  @NonNull
  public final AmountRowView couponDiscount;

  @NonNull
  public final CourseView course;

  @NonNull
  public final AmountRowView discount;

  @NonNull
  public final EditText etEmailPhone;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView giftAvailable;

  /**
   * A ConstraintLayout Group is a helper, not a drawn view; changing its visibility applies to
   * every view it references, so those views show or hide together.
   */
  @NonNull
  public final Group groupUserInfo;

  @NonNull
  public final ImageView ivGuarantee;

  @NonNull
  public final ImageView ivMoneyBack;

  @NonNull
  public final LinearLayout llMoneyBack;

  @NonNull
  public final LinearLayout llProceedContainer;

  @NonNull
  public final AmountRowView originalPrice;

  @NonNull
  public final LinearLayout summaryView;

  @NonNull
  public final Toolbar toolbarTop;

  @NonNull
  public final AmountRowView totalPrice;

  @NonNull
  public final TextView tvEmailPhone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderDetails;

  @NonNull
  public final TextView tvUserInfo;

  /**
   * Private, so instances come only through bind, which passes a view here only after confirming
   * it is non-null.
   */
  private ActivityCheckoutBinding(@NonNull ScrollView rootView, @NonNull Button btnPayByGooglePay,
      @NonNull ConstraintLayout checkoutContainer, @NonNull DefaultRowView coupon,
      @NonNull AmountRowView couponDiscount, @NonNull CourseView course,
      @NonNull AmountRowView discount, @NonNull EditText etEmailPhone, @NonNull EditText etName,
      @NonNull TextView giftAvailable, @NonNull Group groupUserInfo, @NonNull ImageView ivGuarantee,
      @NonNull ImageView ivMoneyBack, @NonNull LinearLayout llMoneyBack,
      @NonNull LinearLayout llProceedContainer, @NonNull AmountRowView originalPrice,
      @NonNull LinearLayout summaryView, @NonNull Toolbar toolbarTop,
      @NonNull AmountRowView totalPrice, @NonNull TextView tvEmailPhone, @NonNull TextView tvName,
      @NonNull TextView tvOrderDetails, @NonNull TextView tvUserInfo) {
    this.rootView = rootView;
    this.btnPayByGooglePay = btnPayByGooglePay;
    this.checkoutContainer = checkoutContainer;
    this.coupon = coupon;
    this.couponDiscount = couponDiscount;
    this.course = course;
    this.discount = discount;
    this.etEmailPhone = etEmailPhone;
    this.etName = etName;
    this.giftAvailable = giftAvailable;
    this.groupUserInfo = groupUserInfo;
    this.ivGuarantee = ivGuarantee;
    this.ivMoneyBack = ivMoneyBack;
    this.llMoneyBack = llMoneyBack;
    this.llProceedContainer = llProceedContainer;
    this.originalPrice = originalPrice;
    this.summaryView = summaryView;
    this.toolbarTop = toolbarTop;
    this.totalPrice = totalPrice;
    this.tvEmailPhone = tvEmailPhone;
    this.tvName = tvName;
    this.tvOrderDetails = tvOrderDetails;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params while attaching stays under
    // this method's control; parent must be non-null when attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    // id holds the view id to report if a required view is missing
    int id;
    // Each step assigns id before its lookup, so breaking out on a null result leaves id naming
    // the missing view. When several views are missing, only the earliest in this sequence is
    // reported.
    missingId: {
      id = R.id.btn_pay_by_google_pay;
      Button btnPayByGooglePay = rootView.findViewById(id);
      if (btnPayByGooglePay == null) {
        break missingId;
      }

      id = R.id.checkout_container;
      ConstraintLayout checkoutContainer = rootView.findViewById(id);
      if (checkoutContainer == null) {
        break missingId;
      }

      id = R.id.coupon;
      DefaultRowView coupon = rootView.findViewById(id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.coupon_discount;
      AmountRowView couponDiscount = rootView.findViewById(id);
      if (couponDiscount == null) {
        break missingId;
      }

      id = R.id.course;
      CourseView course = rootView.findViewById(id);
      if (course == null) {
        break missingId;
      }

      id = R.id.discount;
      AmountRowView discount = rootView.findViewById(id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.et_email_phone;
      EditText etEmailPhone = rootView.findViewById(id);
      if (etEmailPhone == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.gift_available;
      TextView giftAvailable = rootView.findViewById(id);
      if (giftAvailable == null) {
        break missingId;
      }

      // findViewById finds the Group too, because constraint helpers sit in the hierarchy with
      // their own ids.
      id = R.id.group_user_info;
      Group groupUserInfo = rootView.findViewById(id);
      if (groupUserInfo == null) {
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

      id = R.id.ll_money_back;
      LinearLayout llMoneyBack = rootView.findViewById(id);
      if (llMoneyBack == null) {
        break missingId;
      }

      id = R.id.ll_proceed_container;
      LinearLayout llProceedContainer = rootView.findViewById(id);
      if (llProceedContainer == null) {
        break missingId;
      }

      id = R.id.original_price;
      AmountRowView originalPrice = rootView.findViewById(id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.summary_view;
      LinearLayout summaryView = rootView.findViewById(id);
      if (summaryView == null) {
        break missingId;
      }

      // The only id here taken from the ui module's R class; the rest come from the app's R.
      id = topica.edumall.edu.vn.ui.R.id.toolbar_top;
      Toolbar toolbarTop = rootView.findViewById(id);
      if (toolbarTop == null) {
        break missingId;
      }

      id = R.id.total_price;
      AmountRowView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.tv_email_phone;
      TextView tvEmailPhone = rootView.findViewById(id);
      if (tvEmailPhone == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_details;
      TextView tvOrderDetails = rootView.findViewById(id);
      if (tvOrderDetails == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 22 children were found.
      id = R.id.tv_user_info;
      TextView tvUserInfo = rootView.findViewById(id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a ScrollView throws
      // ClassCastException here, after every child check has passed.
      return new ActivityCheckoutBinding((ScrollView) rootView, btnPayByGooglePay, checkoutContainer,
          coupon, couponDiscount, course, discount, etEmailPhone, etName, giftAvailable, groupUserInfo,
          ivGuarantee, ivMoneyBack, llMoneyBack, llProceedContainer, originalPrice, summaryView,
          toolbarTop, totalPrice, tvEmailPhone, tvName, tvOrderDetails, tvUserInfo);
    }
    // For example, if tv_name is absent but every view before it exists, id equals R.id.tv_name
    // here, and getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
