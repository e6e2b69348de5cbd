/*
 * Binds the quiz result screen's CoordinatorLayout root to nineteen children. These include an app
 * bar with a collapsing toolbar, score, percentage and time text views, an expandable section and
 * a RecyclerView of answers. inflate always delegates to bind. bind looks the children up one by
 * one in field order and stops at the first missing id with an exception. Construction happens
 * only after all nineteen are found, so no binding with null fields is ever returned.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import topica.edumall.edu.vn.R;

public final class ActivityQuizResultBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as a plain View, so this lookup can fail only when the id is absent.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView btnResult;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView lblAvgTime;

  @NonNull
  public final TextView lblComplete;

  @NonNull
  public final TextView lblCompleteDescription;

  @NonNull
  public final TextView lblTotalScore;

  @NonNull
  public final RelativeLayout rlExpandLayout;

  @NonNull
  public final RecyclerView rvResultsAnswers;

  /**
   * Also a plain View; any widget carrying this id is accepted.
   */
  @NonNull
  public final View space;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topContent;

  @NonNull
  public final TextView tvAvgTime;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvScoreDescription;

  @NonNull
  public final TextView tvTotalScore;

  private ActivityQuizResultBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View bottomLine, @NonNull TextView btnResult,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView ivComplete,
      @NonNull ImageView ivExpand, @NonNull TextView lblAvgTime, @NonNull TextView lblComplete,
      @NonNull TextView lblCompleteDescription, @NonNull TextView lblTotalScore,
      @NonNull RelativeLayout rlExpandLayout, @NonNull RecyclerView rvResultsAnswers,
      @NonNull View space, @NonNull Toolbar toolbar, @NonNull RelativeLayout topContent,
      @NonNull TextView tvAvgTime, @NonNull TextView tvPercent, @NonNull TextView tvScoreDescription,
      @NonNull TextView tvTotalScore) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomLine = bottomLine;
    this.btnResult = btnResult;
    this.collapsingToolbar = collapsingToolbar;
    this.ivComplete = ivComplete;
    this.ivExpand = ivExpand;
    this.lblAvgTime = lblAvgTime;
    this.lblComplete = lblComplete;
    this.lblCompleteDescription = lblCompleteDescription;
    this.lblTotalScore = lblTotalScore;
    this.rlExpandLayout = rlExpandLayout;
    this.rvResultsAnswers = rvResultsAnswers;
    this.space = space;
    this.toolbar = toolbar;
    this.topContent = topContent;
    this.tvAvgTime = tvAvgTime;
    this.tvPercent = tvPercent;
    this.tvScoreDescription = tvScoreDescription;
    this.tvTotalScore = tvTotalScore;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false produce a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_quiz_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order, so when several views are absent, only the earliest is named.
      // With both app_bar_layout and tv_percent missing, the error names app_bar_layout.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      // This id is camelCase in the layout, unlike most of its neighbours, so the resource name
      // must match it exactly.
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btn_result;
      TextView btnResult = rootView.findViewById(id);
      if (btnResult == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      // The variable's type drives findViewById's cast; a view with this id that is not a
      // CollapsingToolbarLayout throws ClassCastException rather than the missing-view error.
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_complete;
      ImageView ivComplete = rootView.findViewById(id);
      if (ivComplete == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.lbl_avg_time;
      TextView lblAvgTime = rootView.findViewById(id);
      if (lblAvgTime == null) {
        break missingId;
      }

      id = R.id.lbl_complete;
      TextView lblComplete = rootView.findViewById(id);
      if (lblComplete == null) {
        break missingId;
      }

      id = R.id.lbl_complete_description;
      TextView lblCompleteDescription = rootView.findViewById(id);
      if (lblCompleteDescription == null) {
        break missingId;
      }

      id = R.id.lbl_total_score;
      TextView lblTotalScore = rootView.findViewById(id);
      if (lblTotalScore == null) {
        break missingId;
      }

      // Another camelCase id; renaming it in the layout without updating this reference would make
      // binding fail here.
      id = R.id.rlExpandLayout;
      RelativeLayout rlExpandLayout = rootView.findViewById(id);
      if (rlExpandLayout == null) {
        break missingId;
      }

      id = R.id.rv_results_answers;
      RecyclerView rvResultsAnswers = rootView.findViewById(id);
      if (rvResultsAnswers == null) {
        break missingId;
      }

      id = R.id.space;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_content;
      RelativeLayout topContent = rootView.findViewById(id);
      if (topContent == null) {
        break missingId;
      }

      id = R.id.tv_avg_time;
      TextView tvAvgTime = rootView.findViewById(id);
      if (tvAvgTime == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_score_description;
      TextView tvScoreDescription = rootView.findViewById(id);
      if (tvScoreDescription == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      TextView tvTotalScore = rootView.findViewById(id);
      if (tvTotalScore == null) {
        break missingId;
      }

      // All nineteen children were found; the root cast requires a CoordinatorLayout and throws
      // ClassCastException otherwise.
      return new ActivityQuizResultBinding((CoordinatorLayout) rootView, appBarLayout, bottomLine,
          btnResult, collapsingToolbar, ivComplete, ivExpand, lblAvgTime, lblComplete,
          lblCompleteDescription, lblTotalScore, rlExpandLayout, rvResultsAnswers, space, toolbar,
          topContent, tvAvgTime, tvPercent, tvScoreDescription, tvTotalScore);
    }
    // Reached only via a break, so id names the first absent view. getResourceName renders it as a
    // "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
