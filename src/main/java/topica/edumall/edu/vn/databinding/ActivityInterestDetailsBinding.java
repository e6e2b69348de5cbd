/*
 * Binds the activity_interest_details layout: a CoordinatorLayout root with a TabLayout, a
 * ViewPager, and an included empty-list view. inflate builds the tree and delegates to bind. bind
 * finds each view by id and wraps the included one in its own ItemEmptyListBinding, so callers
 * reach its children through emptyListView. If any id is absent, bind throws naming it, and no
 * holder is created.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.ui.databinding.ItemEmptyListBinding;

public final class ActivityInterestDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested holder rather than a raw view. Its own fields give access to the views inside the
   * included layout.
   */
  @NonNull
  public final ItemEmptyListBinding emptyListView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  private ActivityInterestDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ItemEmptyListBinding emptyListView, @NonNull TabLayout tabs,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.emptyListView = emptyListView;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the parent is null and nothing is added to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root. The explicit addView then
    // attaches it, and this fails with NullPointerException if attachToParent is true but parent
    // is null.
    View root = inflater.inflate(R.layout.activity_interest_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterestDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.empty_list_view;
      // Looked up as a plain View, because it only serves as the root passed to the nested bind
      // below.
      View emptyListView = rootView.findViewById(id);
      if (emptyListView == null) {
        break missingId;
      }
      // The nested bind runs before tabs and view_pager are looked up. Anything it throws
      // therefore surfaces ahead of a check on those two views.
      ItemEmptyListBinding binding_emptyListView = ItemEmptyListBinding.bind(emptyListView);

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a CoordinatorLayout,
      // otherwise the cast throws ClassCastException.
      return new ActivityInterestDetailsBinding((CoordinatorLayout) rootView,
          binding_emptyListView, tabs, viewPager);
    }
    // Converts the missing id, for example one ending in id/view_pager, into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
