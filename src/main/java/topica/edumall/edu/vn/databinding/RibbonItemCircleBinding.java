/*
 * Binds the ribbon_item_circle layout, which exposes no child views, so binding comes down to
 * checking the root and casting it to LinearLayout. Both inflate overloads end in bind, and
 * getRoot returns that LinearLayout.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class RibbonItemCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RibbonItemCircleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibbonItemCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibbonItemCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ribbon_item_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibbonItemCircleBinding bind(@NonNull View rootView) {
    // With no children to find, this null check is the only validation; a root of another type
    // still fails at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RibbonItemCircleBinding((LinearLayout) rootView);
  }
}
