/*
 * Inflates or wraps a selectable filter row and exposes its recommended label, mark image and
 * text. Both inflate overloads end in bind, which finds the three children by id in that order and
 * builds the holder only when each is present.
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
 * Typed holder for item_selectable_filter: a text, its selected mark and a recommended label.
 */
public final class ItemSelectableFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recommended;

  @NonNull
  public final ImageView selected;

  @NonNull
  public final TextView text;

  /**
   * Only bind calls this, after all three lookups returned views.
   */
  private ItemSelectableFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView recommended, @NonNull ImageView selected, @NonNull TextView text) {
    this.rootView = rootView;
    this.recommended = recommended;
    this.selected = selected;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectableFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectableFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the row, not the parent, is returned; the parent only lends layout params,
    // and attaching follows below when asked.
    View root = inflater.inflate(R.layout.item_selectable_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectableFilterBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the first missing view: without recommended, neither selected nor text
    // is searched and the message names recommended.
    missingId: {
      id = R.id.recommended;
      TextView recommended = rootView.findViewById(id);
      if (recommended == null) {
        break missingId;
      }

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
      return new ItemSelectableFilterBinding((LinearLayout) rootView, recommended, selected, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
