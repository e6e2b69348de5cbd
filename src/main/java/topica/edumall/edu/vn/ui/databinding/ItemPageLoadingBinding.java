/*
 * Wraps a FrameLayout root without looking up any children, so bind reduces to a null check and a
 * cast; both inflate overloads pass through it.
 */
package topica.edumall.edu.vn.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.ui.R;

/**
 * Typed holder for item_page_loading, the loading row at the end of a paged list; it has no looked-up views.
 */
public final class ItemPageLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemPageLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the returned view is the loading row itself; the parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.item_page_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPageLoadingBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so it is rejected here with the parameter
    // name as message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // A root that is not a FrameLayout throws ClassCastException here.
    return new ItemPageLoadingBinding((FrameLayout) rootView);
  }
}
