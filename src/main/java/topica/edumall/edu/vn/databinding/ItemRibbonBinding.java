/*
 * Binds the item_ribbon layout, whose only view is its ImageView root. No child lookup happens, so
 * bind cannot fail for a missing id, only for a null or wrongly typed root.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ItemRibbonBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivBanner;

  /**
   * rootView and ivBanner are the same object, because bind passes the one view for both.
   */
  private ItemRibbonBinding(@NonNull ImageView rootView, @NonNull ImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRibbonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRibbonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ribbon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRibbonBinding bind(@NonNull View rootView) {
    // Explicit null check, because there is no findViewById call that would fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as the banner. A root that is not an ImageView throws a
    // ClassCastException here.
    ImageView ivBanner = (ImageView) rootView;

    return new ItemRibbonBinding((ImageView) rootView, ivBanner);
  }
}
