/*
 * Inflates the empty-list placeholder and wraps its root; no child is looked up, so bind only
 * checks the root for null and casts it to LinearLayout.
 */
package topica.edumall.edu.vn.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.ui.R;

/**
 * Typed holder for item_empty_list, the placeholder shown over an empty list; it has no looked-up views.
 */
public final class ItemEmptyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemEmptyListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching, if asked, happens below, so the
    // placeholder itself reaches bind.
    View root = inflater.inflate(R.layout.item_empty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyListBinding bind(@NonNull View rootView) {
    // Enforces the non-null contract at run time for callers that ignore the annotation; the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemEmptyListBinding((LinearLayout) rootView);
  }
}
