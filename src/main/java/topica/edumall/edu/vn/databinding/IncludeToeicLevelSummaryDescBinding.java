/*
 * Wraps the include_toeic_level_summary_desc layout, whose root must be a ConstraintLayout that
 * holds a TextView with id tv_summary_desc. inflate builds the view tree and hands it to bind,
 * which looks up the text view once and keeps it, so callers reach it without further searches.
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

public final class IncludeToeicLevelSummaryDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSummaryDesc;

  private IncludeToeicLevelSummaryDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSummaryDesc) {
    this.rootView = rootView;
    this.tvSummaryDesc = tvSummaryDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToeicLevelSummaryDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToeicLevelSummaryDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root itself; with attachToParent true the
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.include_toeic_level_summary_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToeicLevelSummaryDescBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a lookup failed; id then holds the missing view's id,
    // which is turned into its resource name for the exception message.
    missingId: {
      id = R.id.tv_summary_desc;
      TextView tvSummaryDesc = rootView.findViewById(id);
      if (tvSummaryDesc == null) {
        break missingId;
      }

      return new IncludeToeicLevelSummaryDescBinding((ConstraintLayout) rootView, tvSummaryDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
