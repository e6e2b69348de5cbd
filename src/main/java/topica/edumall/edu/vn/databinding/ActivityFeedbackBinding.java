/*
 * Gives typed access to the feedback layout's views under a LinearLayout root. inflate creates the
 * tree and defers to bind, which looks up ten required children in a fixed order and throws naming
 * the first id it misses. The custom_toolbar view is not stored directly but wrapped in its own
 * CustomToolbarBinding. A separate androidx Toolbar with id toolbar is bound alongside it.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShareLater;

  @NonNull
  public final Button btnSubmit;

  /**
   * Nested binding for the custom_toolbar view, built in bind through CustomToolbarBinding.bind.
   */
  @NonNull
  public final CustomToolbarBinding customToolbar;

  @NonNull
  public final AppCompatEditText etFeeback;

  @NonNull
  public final RatingBar ratingBarFeedback;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final Space space;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFeedbackSubtitle;

  @NonNull
  public final TextView tvFeedbackTitle;

  /**
   * Private, so instances come only from bind, after every lookup has passed.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button btnShareLater,
      @NonNull Button btnSubmit, @NonNull CustomToolbarBinding customToolbar,
      @NonNull AppCompatEditText etFeeback, @NonNull RatingBar ratingBarFeedback,
      @NonNull TextView ratingText, @NonNull Space space, @NonNull Toolbar toolbar,
      @NonNull TextView tvFeedbackSubtitle, @NonNull TextView tvFeedbackTitle) {
    this.rootView = rootView;
    this.btnShareLater = btnShareLater;
    this.btnSubmit = btnSubmit;
    this.customToolbar = customToolbar;
    this.etFeeback = etFeeback;
    this.ratingBarFeedback = ratingBarFeedback;
    this.ratingText = ratingText;
    this.space = space;
    this.toolbar = toolbar;
    this.tvFeedbackSubtitle = tvFeedbackSubtitle;
    this.tvFeedbackTitle = tvFeedbackTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root. Attaching happens below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_share_later;
      Button btnShareLater = rootView.findViewById(id);
      if (btnShareLater == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Found as a plain View, since it is only checked for null and then handed to
      // CustomToolbarBinding.bind.
      id = R.id.custom_toolbar;
      View customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }
      // Any exception from CustomToolbarBinding.bind passes straight out of this method, because
      // the labelled block only handles breaks, not throws.
      CustomToolbarBinding binding_customToolbar = CustomToolbarBinding.bind(customToolbar);

      id = R.id.et_feeback;
      AppCompatEditText etFeeback = rootView.findViewById(id);
      if (etFeeback == null) {
        break missingId;
      }

      id = R.id.ratingBar_feedback;
      RatingBar ratingBarFeedback = rootView.findViewById(id);
      if (ratingBarFeedback == null) {
        break missingId;
      }

      id = R.id.rating_text;
      TextView ratingText = rootView.findViewById(id);
      if (ratingText == null) {
        break missingId;
      }

      // Space here is the androidx.legacy widget, so a different Space class under this id fails
      // the assignment with ClassCastException.
      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      // This toolbar is separate from custom_toolbar and is found by its own id within the root's
      // tree.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_feedback_subtitle;
      TextView tvFeedbackSubtitle = rootView.findViewById(id);
      if (tvFeedbackSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_feedback_title;
      TextView tvFeedbackTitle = rootView.findViewById(id);
      if (tvFeedbackTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException after
      // all lookups succeed.
      return new ActivityFeedbackBinding((LinearLayout) rootView, btnShareLater, btnSubmit,
          binding_customToolbar, etFeeback, ratingBarFeedback, ratingText, space, toolbar,
          tvFeedbackSubtitle, tvFeedbackTitle);
    }
    // If only rating_text is missing, the first five lookups succeed and id is left at
    // R.id.rating_text, so the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
