/*
 * Gives typed access to the fragment_search layout, whose root is a FragmentWithCollapsingToolbar.
 * bind looks up one included layout and five views by id, wrapping the include in its own
 * ItemEmptyListBinding. It throws a NullPointerException naming the first id it cannot find. The
 * root view serves as both getRoot and the toolbar field.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.ui.databinding.ItemEmptyListBinding;
import topica.edumall.edu.vn.ui.layouts.FragmentWithCollapsingToolbar;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final FragmentWithCollapsingToolbar rootView;

  @NonNull
  public final ItemEmptyListBinding emptyListView;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView results;

  @NonNull
  public final LinearLayout resultsLayout;

  @NonNull
  public final ImageView sort;

  /**
   * The same object as rootView; bind obtains it by casting the root rather than by a lookup.
   */
  @NonNull
  public final FragmentWithCollapsingToolbar toolbar;

  private FragmentSearchBinding(@NonNull FragmentWithCollapsingToolbar rootView,
      @NonNull ItemEmptyListBinding emptyListView, @NonNull ImageView filter,
      @NonNull RecyclerView list, @NonNull TextView results,
      @NonNull LinearLayout resultsLayout, @NonNull ImageView sort,
      @NonNull FragmentWithCollapsingToolbar toolbar) {
    this.rootView = rootView;
    this.emptyListView = emptyListView;
    this.filter = filter;
    this.list = list;
    this.results = results;
    this.resultsLayout = resultsLayout;
    this.sort = sort;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FragmentWithCollapsingToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root, not the parent, is returned for bind; addView then
    // attaches it only on request, and throws on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyListView;
      // The include is found as a plain View so that its presence can be checked before it is
      // handed to ItemEmptyListBinding.bind.
      View emptyListView = rootView.findViewById(R.id.emptyListView);
      if (emptyListView == null) {
        break missingId;
      }
      // The included layout's own views are resolved by ItemEmptyListBinding.bind; anything that
      // bind throws is not caught here and propagates to the caller.
      ItemEmptyListBinding binding_emptyListView = ItemEmptyListBinding.bind(emptyListView);

      id = R.id.filter;
      ImageView filter = rootView.findViewById(R.id.filter);
      if (filter == null) {
        break missingId;
      }

      // This id comes from the ui module's R class, not this package's, so the layout must use
      // that exact id; the error path still reports it by resource name.
      id = topica.edumall.edu.vn.ui.R.id.list;
      RecyclerView list = rootView.findViewById(topica.edumall.edu.vn.ui.R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.results;
      TextView results = rootView.findViewById(R.id.results);
      if (results == null) {
        break missingId;
      }

      id = R.id.resultsLayout;
      LinearLayout resultsLayout = rootView.findViewById(R.id.resultsLayout);
      if (resultsLayout == null) {
        break missingId;
      }

      id = R.id.sort;
      ImageView sort = rootView.findViewById(R.id.sort);
      if (sort == null) {
        break missingId;
      }

      // The root doubles as the toolbar; a root of any other class throws ClassCastException here,
      // after all lookups have passed.
      FragmentWithCollapsingToolbar toolbar = (FragmentWithCollapsingToolbar) rootView;

      return new FragmentSearchBinding((FragmentWithCollapsingToolbar) rootView,
          binding_emptyListView, filter, list, results, resultsLayout, sort, toolbar);
    }
    // Reached only through a break; id names the first view or include that was not found, and
    // getResourceName turns it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
