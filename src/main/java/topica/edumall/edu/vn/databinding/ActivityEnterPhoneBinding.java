/*
 * Exposes the views of the enter-phone layout as typed fields, with a collapsing-toolbar layout as
 * the root. inflate creates the tree and hands it to bind, which checks each required child by id
 * in a fixed order. A missing child raises an error naming the first absent id. The toolbar field
 * is the root itself, not a separate child.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.ui.buttons.DefaultButton;
import topica.edumall.edu.vn.ui.inputs.DefaultEditTextView;
import topica.edumall.edu.vn.ui.layouts.FragmentWithCollapsingToolbar;

public final class ActivityEnterPhoneBinding implements ViewBinding {
  @NonNull
  private final FragmentWithCollapsingToolbar rootView;

  @NonNull
  public final CheckBox checkboxAgreeTerms;

  @NonNull
  public final DefaultButton confirm;

  @NonNull
  public final LinearLayout linearAgreeTerms;

  @NonNull
  public final DefaultEditTextView phone;

  /**
   * Filled by casting the root in bind rather than by lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final FragmentWithCollapsingToolbar toolbar;

  @NonNull
  public final TextView tvTermsAndConditions;

  /**
   * Only bind calls this, so a binding never exists with a missing looked-up view.
   */
  private ActivityEnterPhoneBinding(@NonNull FragmentWithCollapsingToolbar rootView,
      @NonNull CheckBox checkboxAgreeTerms, @NonNull DefaultButton confirm,
      @NonNull LinearLayout linearAgreeTerms, @NonNull DefaultEditTextView phone,
      @NonNull FragmentWithCollapsingToolbar toolbar, @NonNull TextView tvTermsAndConditions) {
    this.rootView = rootView;
    this.checkboxAgreeTerms = checkboxAgreeTerms;
    this.confirm = confirm;
    this.linearAgreeTerms = linearAgreeTerms;
    this.phone = phone;
    this.toolbar = toolbar;
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  @Override
  @NonNull
  public FragmentWithCollapsingToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here. With attachToParent true, the
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_enter_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.checkbox_agree_terms;
      CheckBox checkboxAgreeTerms = rootView.findViewById(id);
      if (checkboxAgreeTerms == null) {
        break missingId;
      }

      id = R.id.confirm;
      DefaultButton confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.linear_agree_terms;
      LinearLayout linearAgreeTerms = rootView.findViewById(id);
      if (linearAgreeTerms == null) {
        break missingId;
      }

      // phone is checked after linear_agree_terms, so when both are missing the error names
      // linear_agree_terms.
      id = R.id.phone;
      DefaultEditTextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      // The root is cast without an id check, so a root of another type ends in ClassCastException
      // instead of the missing-view message.
      FragmentWithCollapsingToolbar toolbar = (FragmentWithCollapsingToolbar) rootView;

      id = R.id.tv_terms_and_conditions;
      TextView tvTermsAndConditions = rootView.findViewById(id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      return new ActivityEnterPhoneBinding((FragmentWithCollapsingToolbar) rootView,
          checkboxAgreeTerms, confirm, linearAgreeTerms, phone, toolbar, tvTermsAndConditions);
    }
    // For example, if only the phone view is absent, id still equals R.id.phone when the block is
    // left, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
