/*
 * Binds the item_enrollment_step layout: inflate builds the tree from that layout and passes its
 * root to bind. bind finds the begin Button and five TextViews by ID and keeps them in final
 * fields beside the ConstraintLayout root. Callers reach each child through its public field; the
 * holder has no other state.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ItemEnrollmentStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBegin;

  @NonNull
  public final TextView tvEnrollStepDesc;

  @NonNull
  public final TextView tvEnrollStepError;

  @NonNull
  public final TextView tvEnrollStepNum;

  @NonNull
  public final TextView tvEnrollStepStatus;

  @NonNull
  public final TextView tvEnrollStepTitle;

  /**
   * Takes views that are already found; bind is the only caller, and it has checked each argument
   * non-null.
   */
  private ItemEnrollmentStepBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBegin,
      @NonNull TextView tvEnrollStepDesc, @NonNull TextView tvEnrollStepError,
      @NonNull TextView tvEnrollStepNum, @NonNull TextView tvEnrollStepStatus,
      @NonNull TextView tvEnrollStepTitle) {
    this.rootView = rootView;
    this.btnBegin = btnBegin;
    this.tvEnrollStepDesc = tvEnrollStepDesc;
    this.tvEnrollStepError = tvEnrollStepError;
    this.tvEnrollStepNum = tvEnrollStepNum;
    this.tvEnrollStepStatus = tvEnrollStepStatus;
    this.tvEnrollStepTitle = tvEnrollStepTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnrollmentStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnrollmentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through: the inflater only uses parent for layout params, and
    // the addView below attaches the view, which needs parent non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_enrollment_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnrollmentStepBinding bind(@NonNull View rootView) {
    // id always holds the ID of the last lookup tried, so when a break leaves the labeled block it
    // names the view that was missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss: if both btnBegin and
      // tv_enroll_step_title are absent, only btnBegin is reported.
      id = R.id.btnBegin;
      Button btnBegin = rootView.findViewById(id);
      if (btnBegin == null) {
        break missingId;
      }

      id = R.id.tv_enroll_step_desc;
      TextView tvEnrollStepDesc = rootView.findViewById(id);
      if (tvEnrollStepDesc == null) {
        break missingId;
      }

      id = R.id.tv_enroll_step_error;
      TextView tvEnrollStepError = rootView.findViewById(id);
      if (tvEnrollStepError == null) {
        break missingId;
      }

      id = R.id.tv_enroll_step_num;
      TextView tvEnrollStepNum = rootView.findViewById(id);
      if (tvEnrollStepNum == null) {
        break missingId;
      }

      id = R.id.tv_enroll_step_status;
      TextView tvEnrollStepStatus = rootView.findViewById(id);
      if (tvEnrollStepStatus == null) {
        break missingId;
      }

      id = R.id.tv_enroll_step_title;
      TextView tvEnrollStepTitle = rootView.findViewById(id);
      if (tvEnrollStepTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is
      // another type.
      return new ItemEnrollmentStepBinding((ConstraintLayout) rootView, btnBegin, tvEnrollStepDesc,
          tvEnrollStepError, tvEnrollStepNum, tvEnrollStepStatus, tvEnrollStepTitle);
    }
    // Turns the numeric ID into its resource name, of the form package:id/tv_enroll_step_status,
    // so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
