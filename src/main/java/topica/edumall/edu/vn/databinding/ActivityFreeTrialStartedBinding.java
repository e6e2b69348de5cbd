/*
 * Binds the free-trial-started layout's views to typed fields under a ConstraintLayout root.
 * inflate creates the tree and hands it to bind, which requires twelve children and checks them in
 * a fixed order. The first absent id becomes an error naming that id. Date rows are bound both as
 * their LinearLayout containers and as the TextViews inside them.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ActivityFreeTrialStartedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView ivCheckIcon;

  /**
   * Bound separately from llStartDate and llEndDate, which findViewById reaches anywhere in the
   * root's tree, whether or not they sit inside this container.
   */
  @NonNull
  public final LinearLayout llDateContainer;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvPaymentResult;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartRightAway;

  @NonNull
  public final TextView tvTrialDescription;

  @NonNull
  public final TextView tvTrialSubtitle;

  /**
   * Private, so bind is the only way to build an instance, and then only after every lookup has
   * passed.
   */
  private ActivityFreeTrialStartedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStart, @NonNull ImageView ivCheckIcon,
      @NonNull LinearLayout llDateContainer, @NonNull LinearLayout llEndDate,
      @NonNull LinearLayout llStartDate, @NonNull Toolbar toolbar, @NonNull TextView tvEndDate,
      @NonNull TextView tvPaymentResult, @NonNull TextView tvStartDate,
      @NonNull TextView tvStartRightAway, @NonNull TextView tvTrialDescription,
      @NonNull TextView tvTrialSubtitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivCheckIcon = ivCheckIcon;
    this.llDateContainer = llDateContainer;
    this.llEndDate = llEndDate;
    this.llStartDate = llStartDate;
    this.toolbar = toolbar;
    this.tvEndDate = tvEndDate;
    this.tvPaymentResult = tvPaymentResult;
    this.tvStartDate = tvStartDate;
    this.tvStartRightAway = tvStartRightAway;
    this.tvTrialDescription = tvTrialDescription;
    this.tvTrialSubtitle = tvTrialSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeTrialStartedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no layout params to give the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeTrialStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only builds the root's layout params. attachToParent true needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_free_trial_started, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeTrialStartedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_start;
      Button btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.iv_check_icon;
      ImageView ivCheckIcon = rootView.findViewById(id);
      if (ivCheckIcon == null) {
        break missingId;
      }

      // The three LinearLayouts are checked in the order container, end date, start date. A layout
      // missing both date rows therefore reports ll_end_date.
      id = R.id.ll_date_container;
      LinearLayout llDateContainer = rootView.findViewById(id);
      if (llDateContainer == null) {
        break missingId;
      }

      id = R.id.ll_end_date;
      LinearLayout llEndDate = rootView.findViewById(id);
      if (llEndDate == null) {
        break missingId;
      }

      id = R.id.ll_start_date;
      LinearLayout llStartDate = rootView.findViewById(id);
      if (llStartDate == null) {
        break missingId;
      }

      // Toolbar here is the androidx.appcompat class, so a framework Toolbar under this id fails
      // the assignment with ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_payment_result;
      TextView tvPaymentResult = rootView.findViewById(id);
      if (tvPaymentResult == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_start_right_away;
      TextView tvStartRightAway = rootView.findViewById(id);
      if (tvStartRightAway == null) {
        break missingId;
      }

      id = R.id.tv_trial_description;
      TextView tvTrialDescription = rootView.findViewById(id);
      if (tvTrialDescription == null) {
        break missingId;
      }

      id = R.id.tv_trial_subtitle;
      TextView tvTrialSubtitle = rootView.findViewById(id);
      if (tvTrialSubtitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other type throws ClassCastException even when
      // all twelve children exist.
      return new ActivityFreeTrialStartedBinding((ConstraintLayout) rootView, btnStart, ivCheckIcon,
          llDateContainer, llEndDate, llStartDate, toolbar, tvEndDate, tvPaymentResult, tvStartDate,
          tvStartRightAway, tvTrialDescription, tvTrialSubtitle);
    }
    // If only tv_trial_subtitle is missing, the last check breaks with id equal to
    // R.id.tv_trial_subtitle, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
