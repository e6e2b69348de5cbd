/*
 * Wraps an inflated layout so callers reach its empty-list view, its RecyclerView and its root
 * through typed fields instead of repeated view lookups. Callers either call inflate, which
 * inflates the layout and passes the root to bind, or call bind on a view they already hold. bind
 * checks each required id in turn and throws on the first one it cannot find.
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

public final class ActivityMetaBinding implements ViewBinding {
  @NonNull
  private final FragmentWithCollapsingToolbar rootView;

  @NonNull
  public final ItemEmptyListBinding emptyListView;

  @NonNull
  public final RecyclerView list;

  /**
   * Holds the same object as rootView, because bind casts the root once for the root and once for
   * this field.
   */
  @NonNull
  public final FragmentWithCollapsingToolbar toolbar;

  private ActivityMetaBinding(@NonNull FragmentWithCollapsingToolbar rootView,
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
  public static ActivityMetaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without
    // attaching the view; attaching happens on the next line only when asked, and a true flag with
    // a null parent throws a NullPointerException on addView.
    View root = inflater.inflate(R.layout.activity_meta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMetaBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so when a lookup returns null and the block is left, the
    // exception below names that view.
    missingId: {
      id = R.id.emptyListView;
      View emptyListView = rootView.findViewById(id);
      if (emptyListView == null) {
        break missingId;
      }
      ItemEmptyListBinding binding_emptyListView = ItemEmptyListBinding.bind(emptyListView);

      id = topica.edumall.edu.vn.ui.R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The root view itself serves as the toolbar.
      FragmentWithCollapsingToolbar toolbar = (FragmentWithCollapsingToolbar) rootView;

      // Both casts throw ClassCastException if the root is not a FragmentWithCollapsingToolbar.
      return new ActivityMetaBinding((FragmentWithCollapsingToolbar) rootView,
          binding_emptyListView, list, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
