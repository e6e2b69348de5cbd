/*
 * Binds the activity_batch_filter layout to typed fields so callers can reach its views without
 * repeated lookups. Each inflate overload inflates the layout and hands the new root to bind. bind
 * looks up each required child by id, and it can also be called on a root inflated elsewhere. The
 * root itself backs both getRoot() and the toolbar field.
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

public final class ActivityBatchFilterBinding implements ViewBinding {
  @NonNull
  private final FragmentWithCollapsingToolbar rootView;

  @NonNull
  public final ItemEmptyListBinding emptyListView;

  @NonNull
  public final RecyclerView list;

  /**
   * Refers to the same object as rootView, because bind fills both from the root.
   */
  @NonNull
  public final FragmentWithCollapsingToolbar toolbar;

  private ActivityBatchFilterBinding(@NonNull FragmentWithCollapsingToolbar rootView,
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
  public static ActivityBatchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params while this method decides
    // whether to attach; parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_batch_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchFilterBinding bind(@NonNull View rootView) {
    // id holds the view id to report if a required view is missing
    int id;
    // Each lookup sets id before searching, so breaking out on a null view leaves id naming that
    // view; when several are absent, the first in this order is reported.
    missingId: {
      id = R.id.empty_list_view;
      View emptyListView = rootView.findViewById(id);
      if (emptyListView == null) {
        break missingId;
      }
      ItemEmptyListBinding binding_emptyListView = ItemEmptyListBinding.bind(emptyListView);

      // This id comes from the ui module's R class rather than the app's own R.
      id = topica.edumall.edu.vn.ui.R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The root must be a FragmentWithCollapsingToolbar, or this cast throws ClassCastException
      // after both children were found.
      FragmentWithCollapsingToolbar toolbar = (FragmentWithCollapsingToolbar) rootView;

      return new ActivityBatchFilterBinding((FragmentWithCollapsingToolbar) rootView,
          binding_emptyListView, list, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
