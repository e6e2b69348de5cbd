/*
 * Inflates or wraps one payment-method row and exposes eight child views as typed fields, from its
 * radio button to the discount, wallet-type and time texts. Both inflate overloads end in bind,
 * which resolves the children by id in a fixed order. It builds the holder only once all eight are
 * found, and otherwise throws naming the first id that is missing.
 */
package topica.edumall.edu.vn.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.ui.R;

/**
 * Typed holder for item_payment_methods: a payment method row with its radio button, discount and countdown.
 */
public final class ItemPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeLeft;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvWalletType;

  /**
   * Reached only from bind after every lookup succeeded, which keeps the NonNull fields true.
   */
  private ItemPaymentMethodsBinding(@NonNull LinearLayout rootView, @NonNull TextView description, @NonNull ImageView icon, @NonNull RadioButton radioButton, @NonNull TextView time, @NonNull TextView timeLeft, @NonNull TextView title, @NonNull TextView tvDiscount, @NonNull TextView tvWalletType) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.radioButton = radioButton;
    this.time = time;
    this.timeLeft = timeLeft;
    this.title = title;
    this.tvDiscount = tvDiscount;
    this.tvWalletType = tvWalletType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the row, not the parent, is returned, while the parent still gives the
    // row layout params; attaching follows below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so on a break id holds the missing one: a row without
    // time_left stops there, tv_discount and tv_wallet_type are never searched, and the message
    // names time_left.
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.radioButton;
      // A view with id radioButton of another class throws ClassCastException at this assignment
      // instead of being reported missing.
      RadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_left;
      TextView timeLeft = rootView.findViewById(id);
      if (timeLeft == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_wallet_type;
      TextView tvWalletType = rootView.findViewById(id);
      if (tvWalletType == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ItemPaymentMethodsBinding((LinearLayout) rootView, description, icon, radioButton, time, timeLeft, title, tvDiscount, tvWalletType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
