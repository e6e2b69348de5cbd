/*
 * Typed holder for fragment_activate_course: an input field, a button and an error text under a
 * root LinearLayout. inflate always inflates unattached, adds the tree to parent only on request,
 * and passes it to bind. bind throws on the first missing id. The input and the button use
 * app-defined view classes, so the views at activate_code and activate_your_course_btn must be
 * those classes or subclasses of them.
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
import topica.edumall.edu.vn.ui.inputs.DefaultEditTextView;

public final class FragmentActivateCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DefaultEditTextView activateCode;

  @NonNull
  public final DefaultButton activateYourCourseBtn;

  @NonNull
  public final TextView errorText;

  private FragmentActivateCourseBinding(@NonNull LinearLayout rootView,
      @NonNull DefaultEditTextView activateCode, @NonNull DefaultButton activateYourCourseBtn,
      @NonNull TextView errorText) {
    this.rootView = rootView;
    this.activateCode = activateCode;
    this.activateYourCourseBtn = activateYourCourseBtn;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivateCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout params declared on the XML root are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivateCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_activate_course, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivateCourseBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup sets id and breaks out, and only a full success returns from inside the
    // block.
    missingId: {
      // Because findViewById is generic here, a view of another class at this id throws
      // ClassCastException on assignment instead of yielding null.
      DefaultEditTextView activateCode = rootView.findViewById(R.id.activate_code);
      if (activateCode == null) {
        id = R.id.activate_code;
        break missingId;
      }
      DefaultButton activateYourCourseBtn = rootView.findViewById(R.id.activate_your_course_btn);
      if (activateYourCourseBtn == null) {
        id = R.id.activate_your_course_btn;
        break missingId;
      }
      TextView errorText = rootView.findViewById(R.id.error_text);
      if (errorText == null) {
        id = R.id.error_text;
        break missingId;
      }
      // The root cast requires a LinearLayout at the top of the layout and runs only after all
      // three lookups have succeeded.
      return new FragmentActivateCourseBinding((LinearLayout) rootView, activateCode,
          activateYourCourseBtn, errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first id not found. For example, if activate_code is present but both
    // other ids are missing, it names activate_your_course_btn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
