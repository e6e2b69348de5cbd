/*
 * Gives typed access to the nine child views of one inflated payment-method item layout. inflate
 * creates the layout without attaching it, adds it to the parent only on request, and hands the
 * root to bind. bind resolves each child by id in the order the fields are declared. The binding
 * is built only when all nine are present; otherwise a NullPointerException names the first id
 * that was not found. Every field is final and set once in the private constructor, so a binding
 * always points at the views of the tree it was created from.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ItemBankTransferPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  /**
   * Although named like a radio control, this view is looked up as an ImageView. The layout must
   * declare a view class compatible with ImageView for this id, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView radioButton;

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

  @NonNull
  public final RadioButton vibRadio;

  private ItemBankTransferPaymentMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ImageView icon, @NonNull ImageView radioButton,
      @NonNull TextView time, @NonNull TextView timeLeft, @NonNull TextView title,
      @NonNull TextView tvDiscount, @NonNull TextView tvWalletType,
      @NonNull RadioButton vibRadio) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.radioButton = radioButton;
    this.time = time;
    this.timeLeft = timeLeft;
    this.title = title;
    this.tvDiscount = tvDiscount;
    this.tvWalletType = tvWalletType;
    this.vibRadio = vibRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankTransferPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankTransferPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bank_transfer_payment_methods, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankTransferPaymentMethodsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      // This id, like the one for title, is read from a different R class than the other ids.
      // findViewById matches only the integer value, so the layout must contain a view carrying
      // exactly that value.
      id = com.hbb20.R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.radioButton;
      ImageView radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeLeft;
      TextView timeLeft = rootView.findViewById(id);
      if (timeLeft == null) {
        break missingId;
      }

      id = com.hbb20.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvWalletType;
      TextView tvWalletType = rootView.findViewById(id);
      if (tvWalletType == null) {
        break missingId;
      }

      // This is the last lookup, so a tree with every other view but no vib_radio still fails, and
      // the message names vib_radio.
      id = R.id.vib_radio;
      RadioButton vibRadio = rootView.findViewById(id);
      if (vibRadio == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all nine lookups have succeeded.
      return new ItemBankTransferPaymentMethodsBinding((ConstraintLayout) rootView, description,
          icon, radioButton, time, timeLeft, title, tvDiscount, tvWalletType, vibRadio);
    }
    // Turns the numeric id of the first missing view into its package:type/name form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
