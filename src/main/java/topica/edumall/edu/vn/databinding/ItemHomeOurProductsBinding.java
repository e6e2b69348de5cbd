/*
 * Binds the item_home_our_products layout, a RelativeLayout root with a RecyclerView and a title
 * TextView. Both inflate paths finish in bind, and bind can also wrap a view inflated elsewhere.
 * bind requires both children to exist and throws a NullPointerException naming the first absent
 * id.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ItemHomeOurProductsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvTeacher;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private ItemHomeOurProductsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvTeacher, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvTeacher = rvTeacher;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeOurProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeOurProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still applies the parent's layout params. The separate addView
    // runs only for attachToParent true, so a null parent is acceptable only with false.
    View root = inflater.inflate(R.layout.item_home_our_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeOurProductsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // rvTeacher is checked before tvTitle; if both are missing, only rvTeacher's id reaches the
    // error message.
    missingId: {
      id = R.id.rvTeacher;
      RecyclerView rvTeacher = rootView.findViewById(id);
      if (rvTeacher == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new ItemHomeOurProductsBinding((RelativeLayout) rootView, rvTeacher, tvTitle);
    }
    // Only reached by a break, when id holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
