/*
 * Binds the payment result screen's layout to typed view references. Either inflate method builds
 * the activity_payment_result layout and hands its root to bind. bind looks up fifteen required
 * child views by id and stores them, with the root, in the final fields of a new instance. bind
 * can also be called on its own with a view inflated elsewhere. Lookups happen once, so the fields
 * keep pointing at the same views for the life of the binding. If any view is missing,
 * construction stops with an exception that names its id.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ActivityPaymentResultBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot. bind casts the view it
   * is given to ConstraintLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPaymentNext;

  @NonNull
  public final ImageView imgPaymentResult;

  @NonNull
  public final LinearLayout llDateContainer;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final Toolbar toolbarApplyCoupon;

  @NonNull
  public final TextView tvAccountInfo;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvOrderInProcessInfo;

  @NonNull
  public final TextView tvPaymentDescription;

  @NonNull
  public final TextView tvPaymentResult;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartRightAway;

  @NonNull
  public final TextView tvTryAgain;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private ActivityPaymentResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPaymentNext, @NonNull ImageView imgPaymentResult,
      @NonNull LinearLayout llDateContainer, @NonNull LinearLayout llEndDate,
      @NonNull LinearLayout llStartDate, @NonNull Toolbar toolbarApplyCoupon,
      @NonNull TextView tvAccountInfo, @NonNull TextView tvEndDate, @NonNull TextView tvHome,
      @NonNull TextView tvOrderInProcessInfo, @NonNull TextView tvPaymentDescription,
      @NonNull TextView tvPaymentResult, @NonNull TextView tvStartDate,
      @NonNull TextView tvStartRightAway, @NonNull TextView tvTryAgain) {
    this.rootView = rootView;
    this.btnPaymentNext = btnPaymentNext;
    this.imgPaymentResult = imgPaymentResult;
    this.llDateContainer = llDateContainer;
    this.llEndDate = llEndDate;
    this.llStartDate = llStartDate;
    this.toolbarApplyCoupon = toolbarApplyCoupon;
    this.tvAccountInfo = tvAccountInfo;
    this.tvEndDate = tvEndDate;
    this.tvHome = tvHome;
    this.tvOrderInProcessInfo = tvOrderInProcessInfo;
    this.tvPaymentDescription = tvPaymentDescription;
    this.tvPaymentResult = tvPaymentResult;
    this.tvStartDate = tvStartDate;
    this.tvStartRightAway = tvStartRightAway;
    this.tvTryAgain = tvTryAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout parameters are not
   * generated for any container.
   */
  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is dereferenced to add the view, so it must be non-null; a
   * null parent in that case throws NullPointerException.
   */
  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, because LayoutInflater returns the
    // parent rather than the new view when it attaches itself, and bind needs the layout's own
    // root. Passing parent still lets the root's layout parameters be built for that container.
    View root = inflater.inflate(R.layout.activity_payment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tv_home is absent, the checks for the first eight ids pass. id still holds
   * R.id.tv_home when the block is left, and the exception message ends with that resource's name.
   */
  @NonNull
  public static ActivityPaymentResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_payment_next;
      Button btnPaymentNext = rootView.findViewById(id);
      if (btnPaymentNext == null) {
        break missingId;
      }

      id = R.id.img_payment_result;
      ImageView imgPaymentResult = rootView.findViewById(id);
      if (imgPaymentResult == null) {
        break missingId;
      }

      id = R.id.ll_date_container;
      LinearLayout llDateContainer = rootView.findViewById(id);
      if (llDateContainer == null) {
        break missingId;
      }

      id = R.id.ll_end_date;
      LinearLayout llEndDate = rootView.findViewById(id);
      if (llEndDate == null) {
        break missingId;
      }

      id = R.id.ll_start_date;
      LinearLayout llStartDate = rootView.findViewById(id);
      if (llStartDate == null) {
        break missingId;
      }

      id = R.id.toolbar_apply_coupon;
      Toolbar toolbarApplyCoupon = rootView.findViewById(id);
      if (toolbarApplyCoupon == null) {
        break missingId;
      }

      id = R.id.tv_account_info;
      TextView tvAccountInfo = rootView.findViewById(id);
      if (tvAccountInfo == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_order_in_process_info;
      TextView tvOrderInProcessInfo = rootView.findViewById(id);
      if (tvOrderInProcessInfo == null) {
        break missingId;
      }

      id = R.id.tv_payment_description;
      TextView tvPaymentDescription = rootView.findViewById(id);
      if (tvPaymentDescription == null) {
        break missingId;
      }

      id = R.id.tv_payment_result;
      TextView tvPaymentResult = rootView.findViewById(id);
      if (tvPaymentResult == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_start_right_away;
      TextView tvStartRightAway = rootView.findViewById(id);
      if (tvStartRightAway == null) {
        break missingId;
      }

      id = R.id.tv_try_again;
      TextView tvTryAgain = rootView.findViewById(id);
      if (tvTryAgain == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have found a view; the root cast is the last check
      // made.
      return new ActivityPaymentResultBinding((ConstraintLayout) rootView, btnPaymentNext,
          imgPaymentResult, llDateContainer, llEndDate, llStartDate, toolbarApplyCoupon,
          tvAccountInfo, tvEndDate, tvHome, tvOrderInProcessInfo, tvPaymentDescription,
          tvPaymentResult, tvStartDate, tvStartRightAway, tvTryAgain);
    }
    // Runs only after a break, so id is the first missing one; getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
