/*
 * Binds the activity_sort_my_learning layout: a FragmentWithCollapsingToolbar root, a
 * RecyclerView, and an included empty-list view, which is wrapped in its own ItemEmptyListBinding.
 * inflate passes the inflated view to bind. bind resolves the included view first, then the list,
 * and treats the root itself as the toolbar. It throws with the name of the first id it cannot
 * find.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.ui.databinding.ItemEmptyListBinding;
import topica.edumall.edu.vn.ui.layouts.FragmentWithCollapsingToolbar;

public final class ActivitySortMyLearningBinding implements ViewBinding {
  @NonNull
  private final FragmentWithCollapsingToolbar rootView;

  /**
   * This holds a nested binding for the included empty-list layout rather than a single view, so
   * its children are reached through this object's fields.
   */
  @NonNull
  public final ItemEmptyListBinding emptyListView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FragmentWithCollapsingToolbar toolbar;

  private ActivitySortMyLearningBinding(@NonNull FragmentWithCollapsingToolbar rootView,
      @NonNull ItemEmptyListBinding emptyListView, @NonNull RecyclerView list,
      @NonNull FragmentWithCollapsingToolbar toolbar) {
    this.rootView = rootView;
    this.emptyListView = emptyListView;
    this.list = list;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FragmentWithCollapsingToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySortMyLearningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySortMyLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sort_my_learning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySortMyLearningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_list_view;
      // The included layout is found as a plain View, because its type is only handled by
      // ItemEmptyListBinding.
      View emptyListView = rootView.findViewById(id);
      if (emptyListView == null) {
        break missingId;
      }
      // Hands the included subtree to ItemEmptyListBinding.bind, which resolves that layout's own
      // children.
      ItemEmptyListBinding binding_emptyListView = ItemEmptyListBinding.bind(emptyListView);

      // This id comes from the R class of the topica.edumall.edu.vn.ui package.
      id = topica.edumall.edu.vn.ui.R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The root doubles as the toolbar, so no lookup or null check is needed. The cast throws
      // ClassCastException if the root is of another type.
      FragmentWithCollapsingToolbar toolbar = (FragmentWithCollapsingToolbar) rootView;

      return new ActivitySortMyLearningBinding((FragmentWithCollapsingToolbar) rootView,
          binding_emptyListView, list, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
