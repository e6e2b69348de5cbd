/*
 * Gives typed access to the views of the enter-email layout, so callers skip repeated id lookups.
 * inflate builds the view tree and passes it to bind, and bind can also wrap a tree that already
 * exists. bind fetches each required child by id and stops at the first one it cannot find. The
 * root is itself a FragmentWithCollapsingToolbar, so getRoot and toolbar return the same object.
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

public final class ActivityEnterEmailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and holds the same instance as toolbar.
   */
  @NonNull
  private final FragmentWithCollapsingToolbar rootView;

  @NonNull
  public final CheckBox checkboxAgreeTerms;

  @NonNull
  public final DefaultButton confirm;

  @NonNull
  public final DefaultEditTextView email;

  @NonNull
  public final LinearLayout linearAgreeTerms;

  @NonNull
  public final FragmentWithCollapsingToolbar toolbar;

  @NonNull
  public final TextView tvTermsAndConditions;

  /**
   * Private, so bind is the only caller, and every looked-up field has passed its null check
   * before an instance exists.
   */
  private ActivityEnterEmailBinding(@NonNull FragmentWithCollapsingToolbar rootView,
      @NonNull CheckBox checkboxAgreeTerms, @NonNull DefaultButton confirm,
      @NonNull DefaultEditTextView email, @NonNull LinearLayout linearAgreeTerms,
      @NonNull FragmentWithCollapsingToolbar toolbar, @NonNull TextView tvTermsAndConditions) {
    this.rootView = rootView;
    this.checkboxAgreeTerms = checkboxAgreeTerms;
    this.confirm = confirm;
    this.email = email;
    this.linearAgreeTerms = linearAgreeTerms;
    this.toolbar = toolbar;
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  @Override
  @NonNull
  public FragmentWithCollapsingToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build the root's layout params, and attaching happens below.
    // Passing attachToParent true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_enter_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterEmailBinding bind(@NonNull View rootView) {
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

      // This id is read from the R class of the ui package, not from this package's R like the
      // others.
      id = topica.edumall.edu.vn.ui.R.id.email;
      DefaultEditTextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.linear_agree_terms;
      LinearLayout linearAgreeTerms = rootView.findViewById(id);
      if (linearAgreeTerms == null) {
        break missingId;
      }

      // No id is checked here: the root is cast directly, and a root of another type throws
      // ClassCastException rather than the missing-view error.
      FragmentWithCollapsingToolbar toolbar = (FragmentWithCollapsingToolbar) rootView;

      id = R.id.tv_terms_and_conditions;
      TextView tvTermsAndConditions = rootView.findViewById(id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      return new ActivityEnterEmailBinding((FragmentWithCollapsingToolbar) rootView,
          checkboxAgreeTerms, confirm, email, linearAgreeTerms, toolbar, tvTermsAndConditions);
    }
    // If only the confirm view is absent, id still holds R.id.confirm here, and getResourceName
    // turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
