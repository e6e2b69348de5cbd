/*
 * Wraps a layout whose root is a NestedScrollView with no child views exposed. Inflate loads the
 * layout and bind only checks and casts the root.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class FragmentPlaceHolderBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private FragmentPlaceHolderBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand only when asked, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_place_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaceHolderBinding bind(@NonNull View rootView) {
    // With no child ids to look up, the only check is for a null root. It throws with the text
    // "rootView" instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a NestedScrollView throws ClassCastException here.
    return new FragmentPlaceHolderBinding((NestedScrollView) rootView);
  }
}
