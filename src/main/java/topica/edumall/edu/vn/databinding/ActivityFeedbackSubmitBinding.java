/*
 * Binds the views of the feedback-submitted layout to typed fields under a ConstraintLayout root.
 * inflate builds the tree and passes it to bind. bind checks six required children in order and
 * throws with the first missing id. The custom_toolbar view is wrapped in a nested
 * CustomToolbarBinding rather than kept as a plain view.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ActivityFeedbackSubmitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDone;

  /**
   * Nested binding built from the custom_toolbar view in bind.
   */
  @NonNull
  public final CustomToolbarBinding customToolbar;

  @NonNull
  public final ImageView ivFeedbackSubmitted;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvTimestamp;

  private ActivityFeedbackSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDone, @NonNull CustomToolbarBinding customToolbar,
      @NonNull ImageView ivFeedbackSubmitted, @NonNull Toolbar toolbar, @NonNull TextView tvHeading,
      @NonNull TextView tvTimestamp) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.customToolbar = customToolbar;
    this.ivFeedbackSubmitted = ivFeedbackSubmitted;
    this.toolbar = toolbar;
    this.tvHeading = tvHeading;
    this.tvTimestamp = tvTimestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. addView below needs it to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackSubmitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_done;
      Button btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      // Checked for null as a plain View, then given to CustomToolbarBinding.bind. Exceptions from
      // that call leave this method directly.
      id = R.id.custom_toolbar;
      View customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_customToolbar = CustomToolbarBinding.bind(customToolbar);

      id = R.id.iv_feedback_submitted;
      ImageView ivFeedbackSubmitted = rootView.findViewById(id);
      if (ivFeedbackSubmitted == null) {
        break missingId;
      }

      // Looked up by its own id, so it is a different view from custom_toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = rootView.findViewById(id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_timestamp;
      TextView tvTimestamp = rootView.findViewById(id);
      if (tvTimestamp == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Otherwise the cast throws ClassCastException even
      // though every child was found.
      return new ActivityFeedbackSubmitBinding((ConstraintLayout) rootView, btnDone,
          binding_customToolbar, ivFeedbackSubmitted, toolbar, tvHeading, tvTimestamp);
    }
    // If btn_done alone is absent, the very first check breaks with id equal to R.id.btn_done, and
    // its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
