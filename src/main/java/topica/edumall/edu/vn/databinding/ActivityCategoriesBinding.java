/*
 * Wraps the root LinearLayout of the activity_categories layout. There are no child views to look
 * up, so bind only checks the root for null and casts it.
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

public final class ActivityCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityCategoriesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_categories, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoriesBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would dereference rootView, and casting null succeeds,
    // so without this check a null root would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type than LinearLayout throws ClassCastException here.
    return new ActivityCategoriesBinding((LinearLayout) rootView);
  }
}
