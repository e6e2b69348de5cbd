/*
 * Binds the activity_sign_in layout to typed fields. These cover three text inputs, the sign-in
 * and sign-up buttons, social and email or phone sign-in buttons, a forgot-password button and the
 * terms row, all under a FragmentWithCollapsingToolbar root. inflate builds the view tree and
 * passes it to bind. bind finds each child by id, taking the ids for email and password from the
 * topica.edumall.edu.vn.ui package's R class. It throws, naming the first id it cannot find.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.ui.buttons.DefaultButton;
import topica.edumall.edu.vn.ui.buttons.FlatButton;
import topica.edumall.edu.vn.ui.buttons.SignInButton;
import topica.edumall.edu.vn.ui.inputs.DefaultEditTextView;
import topica.edumall.edu.vn.ui.layouts.FragmentWithCollapsingToolbar;

public final class ActivitySignInBinding implements ViewBinding {
  @NonNull
  private final FragmentWithCollapsingToolbar rootView;

  @NonNull
  public final DefaultEditTextView email;

  @NonNull
  public final FlatButton forgotPassword;

  @NonNull
  public final LinearLayout linearAgreeTerms;

  @NonNull
  public final DefaultEditTextView password;

  @NonNull
  public final DefaultEditTextView phone;

  @NonNull
  public final DefaultButton signIn;

  @NonNull
  public final FlatButton signInEmail;

  @NonNull
  public final SignInButton signInFacebook;

  @NonNull
  public final SignInButton signInGoogle;

  @NonNull
  public final FlatButton signInPhone;

  @NonNull
  public final FlatButton signUp;

  @NonNull
  public final TextView signUpTitle;

  /**
   * This is the same object as rootView, because bind fills it from the root itself rather than by
   * an id lookup.
   */
  @NonNull
  public final FragmentWithCollapsingToolbar toolbar;

  @NonNull
  public final TextView tvTermsAndConditions;

  /**
   * Only bind calls this; after its checks every view argument is non-null, and rootView and
   * toolbar are the same instance.
   */
  private ActivitySignInBinding(@NonNull FragmentWithCollapsingToolbar rootView,
      @NonNull DefaultEditTextView email, @NonNull FlatButton forgotPassword,
      @NonNull LinearLayout linearAgreeTerms, @NonNull DefaultEditTextView password,
      @NonNull DefaultEditTextView phone, @NonNull DefaultButton signIn,
      @NonNull FlatButton signInEmail, @NonNull SignInButton signInFacebook,
      @NonNull SignInButton signInGoogle, @NonNull FlatButton signInPhone,
      @NonNull FlatButton signUp, @NonNull TextView signUpTitle,
      @NonNull FragmentWithCollapsingToolbar toolbar, @NonNull TextView tvTermsAndConditions) {
    this.rootView = rootView;
    this.email = email;
    this.forgotPassword = forgotPassword;
    this.linearAgreeTerms = linearAgreeTerms;
    this.password = password;
    this.phone = phone;
    this.signIn = signIn;
    this.signInEmail = signInEmail;
    this.signInFacebook = signInFacebook;
    this.signInGoogle = signInGoogle;
    this.signInPhone = signInPhone;
    this.signUp = signUp;
    this.signUpTitle = signUpTitle;
    this.toolbar = toolbar;
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  @Override
  @NonNull
  public FragmentWithCollapsingToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller has to add getRoot() to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only gives the root its layout params, and attaching is
    // done by addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // email and password use ids from the R class of the topica.edumall.edu.vn.ui package, while
      // the other children use this package's R.
      id = topica.edumall.edu.vn.ui.R.id.email;
      DefaultEditTextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      FlatButton forgotPassword = rootView.findViewById(id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.linear_agree_terms;
      LinearLayout linearAgreeTerms = rootView.findViewById(id);
      if (linearAgreeTerms == null) {
        break missingId;
      }

      id = topica.edumall.edu.vn.ui.R.id.password;
      DefaultEditTextView password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.phone;
      DefaultEditTextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.sign_in;
      DefaultButton signIn = rootView.findViewById(id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.sign_in_email;
      FlatButton signInEmail = rootView.findViewById(id);
      if (signInEmail == null) {
        break missingId;
      }

      id = R.id.sign_in_facebook;
      SignInButton signInFacebook = rootView.findViewById(id);
      if (signInFacebook == null) {
        break missingId;
      }

      id = R.id.sign_in_google;
      SignInButton signInGoogle = rootView.findViewById(id);
      if (signInGoogle == null) {
        break missingId;
      }

      id = R.id.sign_in_phone;
      FlatButton signInPhone = rootView.findViewById(id);
      if (signInPhone == null) {
        break missingId;
      }

      id = R.id.sign_up;
      FlatButton signUp = rootView.findViewById(id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.sign_up_title;
      TextView signUpTitle = rootView.findViewById(id);
      if (signUpTitle == null) {
        break missingId;
      }

      // The toolbar is the root itself, so it needs no lookup or null check. The cast sits before
      // the last lookup, so a root of the wrong type throws ClassCastException before
      // tv_terms_and_conditions is checked.
      FragmentWithCollapsingToolbar toolbar = (FragmentWithCollapsingToolbar) rootView;

      id = R.id.tv_terms_and_conditions;
      TextView tvTermsAndConditions = rootView.findViewById(id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, giving the same object that
      // toolbar already holds.
      return new ActivitySignInBinding((FragmentWithCollapsingToolbar) rootView, email,
          forgotPassword, linearAgreeTerms, password, phone, signIn, signInEmail, signInFacebook,
          signInGoogle, signInPhone, signUp, signUpTitle, toolbar, tvTermsAndConditions);
    }
    // Reached only by a break, with id set to the failing lookup. For example, a layout without
    // sign_in_google stops there, and the message names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
