/*
 * Binds the twelve views of the activity_gift_voucher layout to final fields. These are a buy-more
 * button, a LinearLayout frame, the timer and its message, the toolbar and its title, and six
 * voucher text views. inflate creates the view tree and delegates to bind. bind checks each id
 * under the given root in a fixed sequence and builds the holder only when none is missing,
 * otherwise it throws naming the first missing one. getRoot returns the ConstraintLayout root,
 * which the caller installs as content or has already attached to a parent. The fields are set
 * only in the private constructor and never change afterwards.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ActivityGiftVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBuyMore;

  @NonNull
  public final LinearLayout giftVoucherFrame;

  @NonNull
  public final TextView timeLeftMsg;

  @NonNull
  public final TextView timer;

  @NonNull
  public final Toolbar toolbarQuizQuestion;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView voucherCode;

  @NonNull
  public final TextView voucherDescription;

  @NonNull
  public final TextView voucherDiscountInfo;

  @NonNull
  public final TextView voucherDiscountValue;

  @NonNull
  public final TextView voucherEndDate;

  @NonNull
  public final TextView voucherLabel;

  /**
   * The only constructor is private. A holder is therefore always produced by bind after every one
   * of the twelve lookups returned a view, which is what justifies the NonNull fields.
   */
  private ActivityGiftVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBuyMore, @NonNull LinearLayout giftVoucherFrame,
      @NonNull TextView timeLeftMsg, @NonNull TextView timer,
      @NonNull Toolbar toolbarQuizQuestion, @NonNull TextView toolbarTitle,
      @NonNull TextView voucherCode, @NonNull TextView voucherDescription,
      @NonNull TextView voucherDiscountInfo, @NonNull TextView voucherDiscountValue,
      @NonNull TextView voucherEndDate, @NonNull TextView voucherLabel) {
    this.rootView = rootView;
    this.btnBuyMore = btnBuyMore;
    this.giftVoucherFrame = giftVoucherFrame;
    this.timeLeftMsg = timeLeftMsg;
    this.timer = timer;
    this.toolbarQuizQuestion = toolbarQuizQuestion;
    this.toolbarTitle = toolbarTitle;
    this.voucherCode = voucherCode;
    this.voucherDescription = voucherDescription;
    this.voucherDiscountInfo = voucherDiscountInfo;
    this.voucherDiscountValue = voucherDiscountValue;
    this.voucherEndDate = voucherEndDate;
    this.voucherLabel = voucherLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching. The returned root is not part of
    // any hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always yields the layout root, which bind expects.
    // Attaching is left to addView, and a true attachToParent with a null parent fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_gift_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftVoucherBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    // Twelve lookups run in this order, each first writing its id so the throw below can report
    // it. The first null ends the block, so at most one missing view is reported per call.
    // Example: if timer is absent, btn_buy_more, gift_voucher_frame and time_left_msg are found,
    // id is R.id.timer, and the remaining eight views are not searched.
    missingId: {
      id = R.id.btn_buy_more;
      Button btnBuyMore = rootView.findViewById(id);
      if (btnBuyMore == null) {
        break missingId;
      }

      id = R.id.gift_voucher_frame;
      // The frame is typed as LinearLayout, so the assignment throws ClassCastException if the
      // view with this id has another type.
      LinearLayout giftVoucherFrame = rootView.findViewById(id);
      if (giftVoucherFrame == null) {
        break missingId;
      }

      id = R.id.time_left_msg;
      TextView timeLeftMsg = rootView.findViewById(id);
      if (timeLeftMsg == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.toolbar_quiz_question;
      Toolbar toolbarQuizQuestion = rootView.findViewById(id);
      if (toolbarQuizQuestion == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.voucher_code;
      TextView voucherCode = rootView.findViewById(id);
      if (voucherCode == null) {
        break missingId;
      }

      id = R.id.voucher_description;
      TextView voucherDescription = rootView.findViewById(id);
      if (voucherDescription == null) {
        break missingId;
      }

      id = R.id.voucher_discount_info;
      TextView voucherDiscountInfo = rootView.findViewById(id);
      if (voucherDiscountInfo == null) {
        break missingId;
      }

      id = R.id.voucher_discount_value;
      TextView voucherDiscountValue = rootView.findViewById(id);
      if (voucherDiscountValue == null) {
        break missingId;
      }

      id = R.id.voucher_end_date;
      TextView voucherEndDate = rootView.findViewById(id);
      if (voucherEndDate == null) {
        break missingId;
      }

      id = R.id.voucher_label;
      TextView voucherLabel = rootView.findViewById(id);
      if (voucherLabel == null) {
        break missingId;
      }

      // Only reached when all twelve views were found. The root must be a ConstraintLayout,
      // otherwise the cast throws ClassCastException.
      return new ActivityGiftVoucherBinding((ConstraintLayout) rootView, btnBuyMore,
          giftVoucherFrame, timeLeftMsg, timer, toolbarQuizQuestion, toolbarTitle, voucherCode,
          voucherDescription, voucherDiscountInfo, voucherDiscountValue, voucherEndDate,
          voucherLabel);
    }
    // The id is turned into its package:type/entry resource name, for example one ending in
    // id/timer, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
