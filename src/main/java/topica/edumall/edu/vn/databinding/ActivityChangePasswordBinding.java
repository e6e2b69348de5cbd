/*
 * Binds the activity_change_password layout to typed fields for its button, description text and
 * password input, plus the root, which also serves as the toolbar. The inflate overloads inflate
 * the layout and pass the root to bind. bind finds each child by id, stops at the first one
 * absent, and throws with that id's resource name. Otherwise it builds the instance in one
 * constructor call.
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
import topica.edumall.edu.vn.ui.inputs.DefaultEditTextView;
import topica.edumall.edu.vn.ui.layouts.FragmentWithCollapsingToolbar;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final FragmentWithCollapsingToolbar rootView;

  @NonNull
  public final DefaultButton change;

  @NonNull
  public final TextView description;

  @NonNull
  public final DefaultEditTextView etChangePassword;

  /**
   * Same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final FragmentWithCollapsingToolbar toolbar;

  private ActivityChangePasswordBinding(@NonNull FragmentWithCollapsingToolbar rootView,
      @NonNull DefaultButton change, @NonNull TextView description,
      @NonNull DefaultEditTextView etChangePassword,
      @NonNull FragmentWithCollapsingToolbar toolbar) {
    this.rootView = rootView;
    this.change = change;
    this.description = description;
    this.etChangePassword = etChangePassword;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FragmentWithCollapsingToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // id holds the view id to report if a required view is missing
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id still holding the last id that was searched.
    missingId: {
      id = R.id.change;
      DefaultButton change = rootView.findViewById(id);
      if (change == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.et_change_password;
      DefaultEditTextView etChangePassword = rootView.findViewById(id);
      if (etChangePassword == null) {
        break missingId;
      }

      // Casting the root here means a root of another type fails with ClassCastException, not the
      // missing-view error.
      FragmentWithCollapsingToolbar toolbar = (FragmentWithCollapsingToolbar) rootView;

      return new ActivityChangePasswordBinding((FragmentWithCollapsingToolbar) rootView, change,
          description, etChangePassword, toolbar);
    }
    // For example, if change is found but description is not, the block is left with id equal to
    // R.id.description, and the message carries that id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
