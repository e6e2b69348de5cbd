/*
 * Gives typed access to an empty-state scroll view and its text, two RecyclerViews and a toolbar
 * under a LinearLayout root. inflate creates the view tree and hands it to bind, and bind can also
 * wrap a view built elsewhere. bind requires all five children to exist and reports the first one
 * that is missing.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ActivityMyOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView rvMyorder;

  @NonNull
  public final RecyclerView suggestedCourseList;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMyOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView emptyLayout, @NonNull TextView emptyText,
      @NonNull RecyclerView rvMyorder, @NonNull RecyclerView suggestedCourseList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.rvMyorder = rvMyorder;
    this.suggestedCourseList = suggestedCourseList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root joins it on the next line when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrdersBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run emptyLayout, empty_text, rv_myorder, suggested_course_list, toolbar. For
    // example, if the first three are found but suggested_course_list is not, id holds
    // R.id.suggested_course_list when the block is left and that name is reported.
    missingId: {
      id = R.id.emptyLayout;
      NestedScrollView emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.rv_myorder;
      RecyclerView rvMyorder = rootView.findViewById(id);
      if (rvMyorder == null) {
        break missingId;
      }

      id = R.id.suggested_course_list;
      RecyclerView suggestedCourseList = rootView.findViewById(id);
      if (suggestedCourseList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityMyOrdersBinding((LinearLayout) rootView, emptyLayout, emptyText, rvMyorder,
          suggestedCourseList, toolbar);
    }
    // getResourceName maps the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
