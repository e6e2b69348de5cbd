/*
 * Binds the item_icon_text_row layout: an icon ImageView and a TextView under a ConstraintLayout
 * root. inflate leads into bind, which checks both children exist before building the binding. A
 * missing child ends in a NullPointerException that names its id, so a returned binding always has
 * both views.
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

public final class ItemIconTextRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRowIcon;

  @NonNull
  public final TextView tvRow;

  /**
   * Private, so only bind creates instances, with non-null views.
   */
  private ItemIconTextRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRowIcon,
      @NonNull TextView tvRow) {
    this.rootView = rootView;
    this.ivRowIcon = ivRowIcon;
    this.tvRow = tvRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is decided after inflation: false here means the root only takes the parent's
    // layout params, and addView attaches it when requested.
    View root = inflater.inflate(R.layout.item_icon_text_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconTextRowBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // ivRowIcon is checked first, so a row missing both views reports ivRowIcon.
    missingId: {
      id = R.id.ivRowIcon;
      ImageView ivRowIcon = rootView.findViewById(id);
      if (ivRowIcon == null) {
        break missingId;
      }

      id = R.id.tvRow;
      TextView tvRow = rootView.findViewById(id);
      if (tvRow == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type fails here.
      return new ItemIconTextRowBinding((ConstraintLayout) rootView, ivRowIcon, tvRow);
    }
    // Reached only through a break, with id set to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
