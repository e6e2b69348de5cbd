/*
 * Binds the activity_reader_home layout, a ConstraintLayout root with a start TextView, a toolbar
 * with its title and three text labels, to final fields. Inflation goes through the same
 * inflate-then-bind path as the other bindings. bind fails fast with a NullPointerException naming
 * the first child id it cannot find.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ActivityReaderHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar toolbarTop;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPage;

  /**
   * Only bind calls this, after all six lookups have returned non-null views.
   */
  private ActivityReaderHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnStart, @NonNull TextView toolbarTitle, @NonNull Toolbar toolbarTop,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull TextView tvTotalPage) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTop = toolbarTop;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvTotalPage = tvTotalPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot() to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent stays false lets the root take the parent's layout
    // params, and addView below does the attaching, so a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.activity_reader_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReaderHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_start;
      TextView btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Unlike the other ids, toolbar_top is read from the R class of the topica.edumall.edu.vn.ui
      // package, so the view carrying that id is looked up through that package's resource ids.
      id = topica.edumall.edu.vn.ui.R.id.toolbar_top;
      Toolbar toolbarTop = rootView.findViewById(id);
      if (toolbarTop == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_page;
      TextView tvTotalPage = rootView.findViewById(id);
      if (tvTotalPage == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another root type throws ClassCastException.
      return new ActivityReaderHomeBinding((ConstraintLayout) rootView, btnStart, toolbarTitle,
          toolbarTop, tvDescription, tvTitle, tvTotalPage);
    }
    // id still holds the lookup that failed, and its resource name becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
