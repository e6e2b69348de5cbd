/*
 * Binds the item_filter_list layout, whose root is itself a CheckBox; bind casts the root and
 * stores it twice, as rootView and as cbFilter, so both fields refer to one view.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ItemFilterListBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox cbFilter;

  private ItemFilterListBinding(@NonNull CheckBox rootView, @NonNull CheckBox cbFilter) {
    this.rootView = rootView;
    this.cbFilter = cbFilter;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by addView below, which needs
    // parent non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated or supplied root is not a CheckBox.
    CheckBox cbFilter = (CheckBox) rootView;

    return new ItemFilterListBinding((CheckBox) rootView, cbFilter);
  }
}
