/*
 * Holds the views of the second explore screen: a coordinator-layout root with an app bar, a
 * collapsing toolbar, a search button, a progress bar and a RecyclerView. inflate creates the tree
 * and always delegates to bind. bind checks six required children in a fixed order and builds the
 * holder only when all of them are present. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import topica.edumall.edu.vn.R;

public final class FragmentExplore2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton ibSearch;

  @NonNull
  public final ProgressBar pbHome;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Reachable only from bind, so every field is set to a view that was found.
   */
  private FragmentExplore2Binding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageButton ibSearch, @NonNull ProgressBar pbHome, @NonNull RecyclerView rvHome,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ibSearch = ibSearch;
    this.pbHome = pbHome;
    this.rvHome = rvHome;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExplore2Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root stays detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExplore2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose, and the manual addView below requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_explore2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExplore2Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup and left in place on a break. Example: with app_bar,
    // ib_search, pb_home and rv_home present but toolbar absent, the break happens while id equals
    // R.id.toolbar, so the message names toolbar even if toolbar_layout is also missing.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ib_search;
      ImageButton ibSearch = rootView.findViewById(id);
      if (ibSearch == null) {
        break missingId;
      }

      id = R.id.pb_home;
      ProgressBar pbHome = rootView.findViewById(id);
      if (pbHome == null) {
        break missingId;
      }

      id = R.id.rv_home;
      RecyclerView rvHome = rootView.findViewById(id);
      if (rvHome == null) {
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

      // The cast throws ClassCastException unless the root of the tree is a CoordinatorLayout.
      return new FragmentExplore2Binding((CoordinatorLayout) rootView, appBar, ibSearch, pbHome,
          rvHome, toolbar, toolbarLayout);
    }
    // Turns the failing numeric id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
