/*
 * Inflates or wraps a selectable row and exposes its mark image and its text. FilterListAdapter
 * and SortingListAdapter inflate it for their rows through SelectableViewHolder, with no parent
 * attachment. bind throws naming the first of the two ids it cannot find.
 */
package topica.edumall.edu.vn.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.ui.R;

/**
 * Typed holder for item_selectable: a text and its selected mark.
 */
public final class ItemSelectableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView selected;

  @NonNull
  public final TextView text;

  private ItemSelectableBinding(@NonNull LinearLayout rootView, @NonNull ImageView selected, @NonNull TextView text) {
    this.rootView = rootView;
    this.selected = selected;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the row itself is returned, which a RecyclerView adapter needs since
    // the list attaches rows itself.
    View root = inflater.inflate(R.layout.item_selectable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectableBinding bind(@NonNull View rootView) {
    int id;
    // Looks up selected first, then text; if selected is missing, the break leaves id at it and
    // text is not searched.
    missingId: {
      id = R.id.selected;
      ImageView selected = rootView.findViewById(id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ItemSelectableBinding((LinearLayout) rootView, selected, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
