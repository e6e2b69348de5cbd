/*
 * Binds a payment-method row to typed references for its seven child views. These are a radio
 * button, an icon, a title and description, a divider, and a phone input with its text-input
 * container. Inflation and direct binding both go through bind, which resolves every child once.
 * bind throws if any child is missing, so a returned binding always holds non-null fields. The
 * only state is those final references to views inside the single tree under rootView.
 */
package topica.edumall.edu.vn.ui.databinding;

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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import topica.edumall.edu.vn.ui.R;
import topica.edumall.edu.vn.ui.views.SeparatorView;

public final class ItemTrueMoneyPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final SeparatorView groupDivider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextInputLayout mobileContainer;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so bind is the only way to get an instance, and it passes a
   * constructor argument only after that argument's lookup has succeeded.
   */
  private ItemTrueMoneyPaymentMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull SeparatorView groupDivider, @NonNull ImageView icon,
      @NonNull TextInputLayout mobileContainer, @NonNull TextInputEditText phone,
      @NonNull RadioButton radioButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.groupDivider = groupDivider;
    this.icon = icon;
    this.mobileContainer = mobileContainer;
    this.phone = phone;
    this.radioButton = radioButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrueMoneyPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrueMoneyPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params, and attachment
    // happens only through the addView call. A null parent combined with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.item_true_money_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrueMoneyPaymentMethodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block to one shared error path, with id still
    // holding the lookup that failed. Views are checked from description to title in order, and
    // views after the first miss are never looked up.
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.group_divider;
      // The assignment casts to the declared field type, so a view with this id of any other class
      // throws ClassCastException rather than the missing-view error.
      SeparatorView groupDivider = rootView.findViewById(id);
      if (groupDivider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mobile_container;
      TextInputLayout mobileContainer = rootView.findViewById(id);
      if (mobileContainer == null) {
        break missingId;
      }

      id = R.id.phone;
      TextInputEditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemTrueMoneyPaymentMethodsBinding((ConstraintLayout) rootView, description,
          groupDivider, icon, mobileContainer, phone, radioButton, title);
    }
    // Resolving the id to its resource entry name makes the exception name the missing view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
