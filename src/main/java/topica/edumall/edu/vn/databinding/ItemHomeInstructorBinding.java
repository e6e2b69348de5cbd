/*
 * Wraps the item_home_instructor layout, whose ConstraintLayout root holds a Button, an ImageView
 * and two TextViews. inflate always routes through bind, which resolves the four children in
 * declaration order. The first child it cannot find ends the call with a NullPointerException
 * naming that id, so callers either get a fully populated binding or none. getRoot returns the
 * ConstraintLayout for adding to a container or returning from an adapter.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ItemHomeInstructorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContactUs;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, after every child lookup has succeeded.
   */
  private ItemHomeInstructorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContactUs, @NonNull ImageView ivBg, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContactUs = btnContactUs;
    this.ivBg = ivBg;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeInstructorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeInstructorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. When attachToParent is true the root is
    // added afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_instructor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeInstructorBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // The id assigned before each lookup is what the error path reports, so a missing ivBg is
    // reported as ivBg even though btnContactUs was found first.
    missingId: {
      id = R.id.btnContactUs;
      Button btnContactUs = rootView.findViewById(id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the unchecked root to ConstraintLayout fails with ClassCastException if the
      // layout's root element is a different type.
      return new ItemHomeInstructorBinding((ConstraintLayout) rootView, btnContactUs, ivBg, tvDesc,
          tvTitle);
    }
    // The message carries the resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
