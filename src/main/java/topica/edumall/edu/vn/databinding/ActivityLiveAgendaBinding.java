/*
 * Binds the activity_live_agenda layout: a ConstraintLayout root, a TabLayout, a Toolbar, a
 * ViewPager2, and the view under customToolbar wrapped in its own CustomToolbarBinding. inflate
 * builds the view tree and hands its root to bind. bind finds each view by id in a fixed order and
 * constructs the binding only when all four lookups succeed. Otherwise it throws a
 * NullPointerException carrying the first missing id's resource name.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import topica.edumall.edu.vn.R;

public final class ActivityLiveAgendaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view, built by bind from the view found under
   * R.id.customToolbar.
   */
  @NonNull
  public final CustomToolbarBinding customToolbar;

  @NonNull
  public final TabLayout tabLayoutAgenda;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPagerAgenda;

  private ActivityLiveAgendaBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbarBinding customToolbar, @NonNull TabLayout tabLayoutAgenda,
      @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPagerAgenda) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.tabLayoutAgenda = tabLayoutAgenda;
    this.toolbar = toolbar;
    this.viewPagerAgenda = viewPagerAgenda;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static ActivityLiveAgendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's root. parent only supplies
    // LayoutParams, and attaching happens through addView below, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_live_agenda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveAgendaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.customToolbar;
      // Looked up as plain View because it is only handed to CustomToolbarBinding.bind. That call
      // runs immediately, before tabLayout_agenda and the later ids are checked.
      View customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_customToolbar = CustomToolbarBinding.bind(customToolbar);

      id = R.id.tabLayout_agenda;
      TabLayout tabLayoutAgenda = rootView.findViewById(id);
      if (tabLayoutAgenda == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager_agenda;
      ViewPager2 viewPagerAgenda = rootView.findViewById(id);
      if (viewPagerAgenda == null) {
        break missingId;
      }

      // Both R.id.toolbar and R.id.customToolbar must resolve, and the root must be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new ActivityLiveAgendaBinding((ConstraintLayout) rootView, binding_customToolbar,
          tabLayoutAgenda, toolbar, viewPagerAgenda);
    }
    // id still holds the id whose lookup failed, for example R.id.viewPager_agenda when only the
    // pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
