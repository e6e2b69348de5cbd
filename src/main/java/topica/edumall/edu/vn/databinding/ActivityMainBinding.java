/*
 * Binds the activity_main layout: a LinearLayout root with the Button under check_license_button
 * and the TextView under status_text. inflate creates the views, and bind looks up the two ids in
 * order. bind builds the binding only when both exist and otherwise throws a NullPointerException
 * naming the missing id's resource.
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
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button checkLicenseButton;

  @NonNull
  public final TextView statusText;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull Button checkLicenseButton,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.checkLicenseButton = checkLicenseButton;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attaching is done below and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.check_license_button;
      // Checked first, so if both views are missing, the message names check_license_button.
      Button checkLicenseButton = rootView.findViewById(id);
      if (checkLicenseButton == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and is reached only after both lookups succeed.
      return new ActivityMainBinding((LinearLayout) rootView, checkLicenseButton, statusText);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
