/*
 * Inflates or wraps one default row and exposes six child views as typed fields, among them an
 * add-card section and its switch. Both inflate overloads end in bind, which finds each child by
 * id. It builds the holder only when all six exist, and otherwise throws naming the missing one.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.ui.R;

/**
 * Typed holder for item_default_row: icon, title, description and next arrow, plus the add-card section.
 */
public final class ItemDefaultRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llAddCard;

  @NonNull
  public final SwitchCompat switchAdd;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after every lookup returned a view, so each field is non-null.
   */
  private ItemDefaultRowBinding(@NonNull LinearLayout rootView, @NonNull TextView description, @NonNull ImageView icon, @NonNull ImageView ivNext, @NonNull LinearLayout llAddCard, @NonNull SwitchCompat switchAdd, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.ivNext = ivNext;
    this.llAddCard = llAddCard;
    this.switchAdd = switchAdd;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefaultRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDefaultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the row while attach stays false, so the row, not the
    // parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_default_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefaultRowBinding bind(@NonNull View rootView) {
    int id;
    // The add-card section and switch are required like the rest, so a layout variant lacking
    // ll_add_card breaks here with id left at that id, before switch_add and title are searched.
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ll_add_card;
      LinearLayout llAddCard = rootView.findViewById(id);
      if (llAddCard == null) {
        break missingId;
      }

      id = R.id.switch_add;
      // A view with id switch_add that is not a SwitchCompat throws ClassCastException at this
      // assignment rather than being reported as missing.
      SwitchCompat switchAdd = rootView.findViewById(id);
      if (switchAdd == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ItemDefaultRowBinding((LinearLayout) rootView, description, icon, ivNext, llAddCard, switchAdd, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
