/*
 * Typed holder for the custom_alert_button view tree: a root LinearLayout with two buttons and a
 * message text. inflate creates the tree unattached, adds it to parent only on request, and passes
 * it to bind. bind resolves btn_first, btn_second and tv_message in that order and throws, naming
 * the first id it cannot find.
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

public final class CustomAlertButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFirst;

  @NonNull
  public final Button btnSecond;

  @NonNull
  public final TextView tvMessage;

  private CustomAlertButtonBinding(@NonNull LinearLayout rootView, @NonNull Button btnFirst,
      @NonNull Button btnSecond, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params declared on the XML root are not applied to the
    // returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_alert_button, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertButtonBinding bind(@NonNull View rootView) {
    // id is assigned on every break path, so it is always set when the code after the labelled
    // block runs.
    int id;
    missingId: {
      Button btnFirst = rootView.findViewById(R.id.btn_first);
      if (btnFirst == null) {
        id = R.id.btn_first;
        break missingId;
      }
      Button btnSecond = rootView.findViewById(R.id.btn_second);
      if (btnSecond == null) {
        id = R.id.btn_second;
        break missingId;
      }
      TextView tvMessage = rootView.findViewById(R.id.tv_message);
      if (tvMessage == null) {
        id = R.id.tv_message;
        break missingId;
      }
      // This is the success path. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new CustomAlertButtonBinding((LinearLayout) rootView, btnFirst, btnSecond, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException whose message names the missing id. For example, when
    // only btn_second is absent the message ends in id/btn_second.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
