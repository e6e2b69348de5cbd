/*
 * Wraps the include_toeic_level_summary_title layout. bind checks that the root contains a
 * TextView with id tv_summary_title and stores it together with the root, which it casts to
 * ConstraintLayout. Both inflate forms end in bind, and the one-argument form creates a detached
 * tree with no parent.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class IncludeToeicLevelSummaryTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSummaryTitle;

  private IncludeToeicLevelSummaryTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSummaryTitle) {
    this.rootView = rootView;
    this.tvSummaryTitle = tvSummaryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToeicLevelSummaryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToeicLevelSummaryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation rather than by the inflater, so a true value with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_toeic_level_summary_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToeicLevelSummaryTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_summary_title;
      TextView tvSummaryTitle = rootView.findViewById(id);
      if (tvSummaryTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if the
      // text view was found.
      return new IncludeToeicLevelSummaryTitleBinding((ConstraintLayout) rootView,
          tvSummaryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
