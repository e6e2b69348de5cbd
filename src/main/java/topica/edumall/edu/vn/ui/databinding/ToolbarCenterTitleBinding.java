/*
 * Binds a toolbar layout whose root is itself the Toolbar and whose one looked-up child is the
 * centred title text view. bind finds the title, and the same root object fills both the root
 * reference and toolbarTop.
 */
package topica.edumall.edu.vn.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.ui.R;

public final class ToolbarCenterTitleBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar toolbarTop;

  private ToolbarCenterTitleBinding(@NonNull Toolbar rootView, @NonNull TextView toolbarTitle,
      @NonNull Toolbar toolbarTop) {
    this.rootView = rootView;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTop = toolbarTop;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCenterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCenterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_center_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCenterTitleBinding bind(@NonNull View rootView) {
    // The title is the only view that needs a search, so a missing one throws directly without the
    // labeled-block pattern.
    TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
    if (toolbarTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.toolbar_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // toolbarTop is the root view itself, not found by id, so no lookup can fail for it. getRoot
    // and toolbarTop always return the same object, and a non-Toolbar root throws
    // ClassCastException here.
    Toolbar toolbarTop = (Toolbar) rootView;

    return new ToolbarCenterTitleBinding((Toolbar) rootView, toolbarTitle, toolbarTop);
  }
}
