/*
 * Binds the item_placement_test layout: a ConstraintLayout root holding a checkbox image and two
 * text views for a test's name and short description. Both inflate overloads build the tree and
 * delegate to bind. bind looks up the three children by id and returns a binding only when all of
 * them exist; otherwise it throws, naming the missing id.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ItemPlacementTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final TextView tvTestName;

  @NonNull
  public final TextView tvTestShortDesc;

  private ItemPlacementTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckbox, @NonNull TextView tvTestName,
      @NonNull TextView tvTestShortDesc) {
    this.rootView = rootView;
    this.ivCheckbox = ivCheckbox;
    this.tvTestName = tvTestName;
    this.tvTestShortDesc = tvTestShortDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlacementTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlacementTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; it is added below only if requested, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_placement_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlacementTestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Lookups run in field order. If both iv_checkbox and tv_test_name are absent, only
      // iv_checkbox is reported, because the first null ends the search.
      id = R.id.iv_checkbox;
      ImageView ivCheckbox = rootView.findViewById(id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_test_name;
      TextView tvTestName = rootView.findViewById(id);
      if (tvTestName == null) {
        break missingId;
      }

      id = R.id.tv_test_short_desc;
      TextView tvTestShortDesc = rootView.findViewById(id);
      if (tvTestShortDesc == null) {
        break missingId;
      }

      // The root cast happens last; a root of another type throws ClassCastException even when all
      // three children exist.
      return new ItemPlacementTestBinding((ConstraintLayout) rootView, ivCheckbox, tvTestName,
          tvTestShortDesc);
    }
    // Runs only after a break, so id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
