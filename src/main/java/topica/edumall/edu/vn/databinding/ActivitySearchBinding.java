/*
 * Binds the activity_search layout, a LinearLayout root with one FrameLayout child held as
 * placeholder. inflate and bind follow the same flow as the other bindings, and bind throws naming
 * placeholder's id if that child is absent.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout placeholder;

  /**
   * Called only from bind, after placeholder has been found.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout placeholder) {
    this.rootView = rootView;
    this.placeholder = placeholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the root is added with addView
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.placeholder;
      FrameLayout placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, or the cast throws ClassCastException.
      return new ActivitySearchBinding((LinearLayout) rootView, placeholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
