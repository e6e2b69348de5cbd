/*
 * Binds the wish-list layout, whose root is a LinearLayout: a Toolbar, a RecyclerView for the
 * wished items, a NestedScrollView empty state with a TextView, and a second RecyclerView of
 * suggested courses. inflate creates the tree from activity_wish_list and delegates to bind. bind
 * resolves all five ids in order and returns the holder or throws for the first gap.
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

public final class ActivityWishListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The empty state is a scrolling container. The suggested-course list may sit inside it, but
   * bind searches from the root either way, so nesting does not affect the lookup.
   */
  @NonNull
  public final NestedScrollView emptyLayout;

  @NonNull
  public final TextView machineLea;

  @NonNull
  public final RecyclerView rvWishlist;

  @NonNull
  public final RecyclerView suggestedCourseList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind with all five views present.
   */
  private ActivityWishListBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView emptyLayout, @NonNull TextView machineLea,
      @NonNull RecyclerView rvWishlist, @NonNull RecyclerView suggestedCourseList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.machineLea = machineLea;
    this.rvWishlist = rvWishlist;
    this.suggestedCourseList = suggestedCourseList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is valid only with attachToParent false. Otherwise addView below dereferences
    // it.
    View root = inflater.inflate(R.layout.activity_wish_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWishListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The lookup order follows the field order: empty_layout, machine_lea, rv_wishlist,
      // suggested_course_list, toolbar. A failure reports the earliest missing id in that order.
      id = R.id.empty_layout;
      NestedScrollView emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.machine_lea;
      TextView machineLea = rootView.findViewById(id);
      if (machineLea == null) {
        break missingId;
      }

      id = R.id.rv_wishlist;
      RecyclerView rvWishlist = rootView.findViewById(id);
      if (rvWishlist == null) {
        break missingId;
      }

      // The two RecyclerViews are distinct ids. The same RecyclerView type does not let one view
      // fill both fields.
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

      // The LinearLayout cast is reached only after all five lookups succeed.
      return new ActivityWishListBinding((LinearLayout) rootView, emptyLayout, machineLea,
          rvWishlist, suggestedCourseList, toolbar);
    }
    // For example, a layout lacking both rv_wishlist and toolbar fails with id equal to
    // R.id.rv_wishlist, since that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
