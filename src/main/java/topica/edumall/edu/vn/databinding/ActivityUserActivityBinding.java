/*
 * Gives typed access to the user-activity layout: a LinearLayout root holding a RecyclerView list,
 * a LinearLayout empty view and a Toolbar. inflate creates the tree from activity_user_activity
 * and passes it to bind. bind looks up the three ids in order, and only a complete set produces an
 * instance.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ActivityUserActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activityListView;

  /**
   * The empty view is a separate LinearLayout, not part of the RecyclerView, so showing one and
   * hiding the other is left to the caller.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityUserActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activityListView, @NonNull LinearLayout emptyView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityListView = activityListView;
    this.emptyView = emptyView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; attaching is done by the explicit
    // addView below when the flag is true.
    View root = inflater.inflate(R.layout.activity_user_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The list is checked first. If activity_list_view and toolbar are both absent, the error
      // names activity_list_view.
      id = R.id.activity_list_view;
      RecyclerView activityListView = rootView.findViewById(id);
      if (activityListView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // R.id.toolbar is an app-wide constant. The same id can appear in several layouts, and here
      // it resolves only within this root's subtree.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, matching the field type; a different root type throws
      // ClassCastException.
      return new ActivityUserActivityBinding((LinearLayout) rootView, activityListView, emptyView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
