/*
 * Gives the placement test screen its typed views. inflate builds activity_placement_test, and
 * bind resolves ten required views: the app bar, collapsing toolbar and toolbar, the test list, a
 * button, two image views and three text views. It then wraps them with the CoordinatorLayout
 * root. Every field is final and set once from a successful lookup, so a holder of the binding can
 * use any field without a null check.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import topica.edumall.edu.vn.R;

public final class ActivityPlacementTestBinding implements ViewBinding {
  /**
   * bind casts the view it is given to CoordinatorLayout, so the layout's top element must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnReady;

  @NonNull
  public final ImageView ivListening;

  @NonNull
  public final ImageView ivReading;

  @NonNull
  public final RecyclerView rvTests;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvListeningDuration;

  @NonNull
  public final TextView tvReadingDuration;

  /**
   * Private, so the only way to obtain an instance is through bind, after all ten views have been
   * found.
   */
  private ActivityPlacementTestBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnReady, @NonNull ImageView ivListening,
      @NonNull ImageView ivReading, @NonNull RecyclerView rvTests, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvDescription,
      @NonNull TextView tvListeningDuration, @NonNull TextView tvReadingDuration) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnReady = btnReady;
    this.ivListening = ivListening;
    this.ivReading = ivReading;
    this.rvTests = rvTests;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvDescription = tvDescription;
    this.tvListeningDuration = tvListeningDuration;
    this.tvReadingDuration = tvReadingDuration;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlacementTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlacementTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout root; addView then attaches it when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_placement_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if rv_tests is absent, app_bar, btn_ready, iv_listening and iv_reading are found
   * first. The block is then left with id set to R.id.rv_tests, and that resource's name appears
   * in the exception.
   */
  @NonNull
  public static ActivityPlacementTestBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_ready;
      Button btnReady = rootView.findViewById(id);
      if (btnReady == null) {
        break missingId;
      }

      id = R.id.iv_listening;
      ImageView ivListening = rootView.findViewById(id);
      if (ivListening == null) {
        break missingId;
      }

      id = R.id.iv_reading;
      ImageView ivReading = rootView.findViewById(id);
      if (ivReading == null) {
        break missingId;
      }

      id = R.id.rv_tests;
      RecyclerView rvTests = rootView.findViewById(id);
      if (rvTests == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_listening_duration;
      TextView tvListeningDuration = rootView.findViewById(id);
      if (tvListeningDuration == null) {
        break missingId;
      }

      id = R.id.tv_reading_duration;
      TextView tvReadingDuration = rootView.findViewById(id);
      if (tvReadingDuration == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of rootView is the final check.
      return new ActivityPlacementTestBinding((CoordinatorLayout) rootView, appBar, btnReady,
          ivListening, ivReading, rvTests, toolbar, toolbarLayout, tvDescription,
          tvListeningDuration, tvReadingDuration);
    }
    // Turns the failing id into its resource name so the error identifies the view rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
