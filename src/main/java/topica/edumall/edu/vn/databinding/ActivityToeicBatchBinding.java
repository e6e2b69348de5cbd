/*
 * Binds a ScrollView-rooted batch-list screen: filter and sort icons, a batch RecyclerView, a
 * prompt TextView and an included empty-list layout. The included layout is exposed as its own
 * ItemEmptyListBinding rather than as a plain View. inflate builds the tree from
 * activity_toeic_batch and passes it to bind. bind resolves each id in order and returns the
 * holder.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.ui.databinding.ItemEmptyListBinding;

public final class ActivityToeicBatchBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * This field is a nested binding, not a view. Reach the included layout's root and children
   * through its members, not by casting.
   */
  @NonNull
  public final ItemEmptyListBinding emptyListView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final RecyclerView rvBatches;

  @NonNull
  public final TextView tvSelectBatch;

  private ActivityToeicBatchBinding(@NonNull ScrollView rootView,
      @NonNull ItemEmptyListBinding emptyListView, @NonNull ImageView ivFilter,
      @NonNull ImageView ivSort, @NonNull RecyclerView rvBatches, @NonNull TextView tvSelectBatch) {
    this.rootView = rootView;
    this.emptyListView = emptyListView;
    this.ivFilter = ivFilter;
    this.ivSort = ivSort;
    this.rvBatches = rvBatches;
    this.tvSelectBatch = tvSelectBatch;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToeicBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToeicBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding on request lets the parent supply layout params without
    // attaching automatically. Passing a null parent is allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.activity_toeic_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToeicBatchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.empty_list_view;
      // The include is looked up as a plain View because its type is whatever root the included
      // layout declares. Only a null result counts as missing here.
      View emptyListView = rootView.findViewById(id);
      if (emptyListView == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining ids are checked. Any failure inside it
      // is thrown from that call instead of through the missingId path below.
      ItemEmptyListBinding binding_emptyListView = ItemEmptyListBinding.bind(emptyListView);

      id = R.id.iv_filter;
      ImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = rootView.findViewById(id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.rv_batches;
      RecyclerView rvBatches = rootView.findViewById(id);
      if (rvBatches == null) {
        break missingId;
      }

      // If this last lookup fails, the nested binding built above is discarded along with the
      // other views found so far.
      id = R.id.tv_select_batch;
      TextView tvSelectBatch = rootView.findViewById(id);
      if (tvSelectBatch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView. Since a ScrollView holds one direct
      // child, the other views are found by the descendant search, not as its direct children.
      return new ActivityToeicBatchBinding((ScrollView) rootView, binding_emptyListView, ivFilter,
          ivSort, rvBatches, tvSelectBatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
