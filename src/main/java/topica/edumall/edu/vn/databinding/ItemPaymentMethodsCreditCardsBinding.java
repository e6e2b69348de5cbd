/*
 * Holds typed references to the fourteen child views of the item_payment_methods_credit_cards
 * layout (card name, number, CVV and expiry inputs, their wrapping rows, the radio button and the
 * labels) plus its ConstraintLayout root. Both inflate overloads build the tree from the layout
 * and pass it to bind; a caller with an existing tree calls bind directly. bind finds every view
 * by id in one fixed order. It either returns a binding with all fields set or throws, so no field
 * is ever null.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.omise.android.ui.CardNameEditText;
import co.omise.android.ui.CreditCardEditText;
import co.omise.android.ui.ExpiryDateEditText;
import co.omise.android.ui.SecurityCodeEditText;

import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.ui.views.SeparatorView;

public final class ItemPaymentMethodsCreditCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardNameEditText cardName;

  @NonNull
  public final CreditCardEditText cardNumber;

  @NonNull
  public final SecurityCodeEditText cvvCard;

  @NonNull
  public final TextView description;

  @NonNull
  public final ExpiryDateEditText expiryDate;

  /**
   * Typed as the app's SeparatorView; a view with this id of any other class throws
   * ClassCastException on assignment in bind.
   */
  @NonNull
  public final SeparatorView groupDivider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout linLayCVV;

  @NonNull
  public final LinearLayout linLayCardNumber;

  @NonNull
  public final LinearLayout linLayExpiry;

  @NonNull
  public final LinearLayout linLayName;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDiscount;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private ItemPaymentMethodsCreditCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardNameEditText cardName, @NonNull CreditCardEditText cardNumber,
      @NonNull SecurityCodeEditText cvvCard, @NonNull TextView description,
      @NonNull ExpiryDateEditText expiryDate, @NonNull SeparatorView groupDivider,
      @NonNull ImageView icon, @NonNull LinearLayout linLayCVV,
      @NonNull LinearLayout linLayCardNumber, @NonNull LinearLayout linLayExpiry,
      @NonNull LinearLayout linLayName, @NonNull RadioButton radioButton, @NonNull TextView title,
      @NonNull TextView tvDiscount) {
    this.rootView = rootView;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.cvvCard = cvvCard;
    this.description = description;
    this.expiryDate = expiryDate;
    this.groupDivider = groupDivider;
    this.icon = icon;
    this.linLayCVV = linLayCVV;
    this.linLayCardNumber = linLayCardNumber;
    this.linLayExpiry = linLayExpiry;
    this.linLayName = linLayName;
    this.radioButton = radioButton;
    this.title = title;
    this.tvDiscount = tvDiscount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodsCreditCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have nothing to resolve against until the row
    // is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodsCreditCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view below only when asked, so the same bind path
    // runs either way; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_methods_credit_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodsCreditCardsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.card_name;
      // findViewById searches rootView and all its descendants, and the result is cast to the
      // declared type on assignment.
      CardNameEditText cardName = rootView.findViewById(id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.card_number;
      CreditCardEditText cardNumber = rootView.findViewById(id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.cvv_card;
      SecurityCodeEditText cvvCard = rootView.findViewById(id);
      if (cvvCard == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.expiry_date;
      ExpiryDateEditText expiryDate = rootView.findViewById(id);
      if (expiryDate == null) {
        break missingId;
      }

      id = R.id.group_divider;
      SeparatorView groupDivider = rootView.findViewById(id);
      if (groupDivider == null) {
        break missingId;
      }

      // The icon and title ids come from the com.hbb20 R class, not the app's own, so the layout
      // must use those ids for these lookups to match.
      id = com.hbb20.R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.linLayCVV;
      LinearLayout linLayCVV = rootView.findViewById(id);
      if (linLayCVV == null) {
        break missingId;
      }

      id = R.id.linLayCardNumber;
      LinearLayout linLayCardNumber = rootView.findViewById(id);
      if (linLayCardNumber == null) {
        break missingId;
      }

      id = R.id.linLayExpiry;
      LinearLayout linLayExpiry = rootView.findViewById(id);
      if (linLayExpiry == null) {
        break missingId;
      }

      id = R.id.linLayName;
      LinearLayout linLayName = rootView.findViewById(id);
      if (linLayName == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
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

      // The root is cast only after all fourteen lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view exception.
      return new ItemPaymentMethodsCreditCardsBinding((ConstraintLayout) rootView, cardName,
          cardNumber, cvvCard, description, expiryDate, groupDivider, icon, linLayCVV,
          linLayCardNumber, linLayExpiry, linLayName, radioButton, title, tvDiscount);
    }
    // Reached only by a break, with id still holding the id that returned null. For example, if
    // card_name is found but card_number is absent, id is R.id.card_number and its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
