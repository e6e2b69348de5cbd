/*
 * Binds layout_page_loading_progress, a FrameLayout root holding one AppCustomProgressBar. inflate
 * builds the tree and passes it to bind. bind finds the bar by ID and returns the binding, or
 * throws naming the missing ID.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.base.widgets.AppCustomProgressBar;

public final class LayoutPageLoadingProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCustomProgressBar pbLoading;

  private LayoutPageLoadingProgressBinding(@NonNull FrameLayout rootView,
      @NonNull AppCustomProgressBar pbLoading) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPageLoadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPageLoadingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attachment is left to the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_page_loading_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPageLoadingProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup uses the layout ID pb_loading, so that ID in the layout must match for binding
      // to succeed.
      id = R.id.pb_loading;
      AppCustomProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Any other type makes this cast throw ClassCastException.
      return new LayoutPageLoadingProgressBinding((FrameLayout) rootView, pbLoading);
    }
    // Reached only when pb_loading was not found. getResourceName turns its ID into a readable
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
