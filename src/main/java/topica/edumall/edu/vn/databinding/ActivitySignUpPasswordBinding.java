/*
 * Binds the activity_sign_up_password layout, a FragmentWithCollapsingToolbar root with a continue
 * button, a description label, a forgot-password button and a password input, to final fields.
 * inflate passes the inflated tree to bind. bind looks up the four children, uses the root itself
 * as the toolbar, and throws naming the first missing id.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.ui.buttons.DefaultButton;
import topica.edumall.edu.vn.ui.buttons.FlatButton;
import topica.edumall.edu.vn.ui.inputs.DefaultEditTextView;
import topica.edumall.edu.vn.ui.layouts.FragmentWithCollapsingToolbar;

public final class ActivitySignUpPasswordBinding implements ViewBinding {
  @NonNull
  private final FragmentWithCollapsingToolbar rootView;

  @NonNull
  public final DefaultButton continueButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final FlatButton forgotPassword;

  @NonNull
  public final DefaultEditTextView password;

  /**
   * This is the same instance as rootView, since bind takes it straight from the root.
   */
  @NonNull
  public final FragmentWithCollapsingToolbar toolbar;

  private ActivitySignUpPasswordBinding(@NonNull FragmentWithCollapsingToolbar rootView,
      @NonNull DefaultButton continueButton, @NonNull TextView description,
      @NonNull FlatButton forgotPassword, @NonNull DefaultEditTextView password,
      @NonNull FragmentWithCollapsingToolbar toolbar) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.description = description;
    this.forgotPassword = forgotPassword;
    this.password = password;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FragmentWithCollapsingToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is attached through
   * addView after inflating.
   */
  @NonNull
  public static ActivitySignUpPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_up_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.continue_button;
      DefaultButton continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      FlatButton forgotPassword = rootView.findViewById(id);
      if (forgotPassword == null) {
        break missingId;
      }

      // The password id is read from the R class of the topica.edumall.edu.vn.ui package, not this
      // package's R.
      id = topica.edumall.edu.vn.ui.R.id.password;
      DefaultEditTextView password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      // The toolbar is the root view itself, so nothing is looked up; a root of another type
      // throws ClassCastException here.
      FragmentWithCollapsingToolbar toolbar = (FragmentWithCollapsingToolbar) rootView;

      return new ActivitySignUpPasswordBinding((FragmentWithCollapsingToolbar) rootView,
          continueButton, description, forgotPassword, password, toolbar);
    }
    // id still names the lookup that failed, and its resource name is used in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
