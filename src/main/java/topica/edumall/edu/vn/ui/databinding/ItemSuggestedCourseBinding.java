/*
 * Binds one suggested-course list item to typed references for its six child views, so callers can
 * skip repeated findViewById calls. Both inflate overloads end in bind, and bind can also be
 * called on a view inflated elsewhere. bind looks up every child once and fails fast if one is
 * absent. The results go into final fields that are never reassigned, so a binding stays tied to
 * the one view tree it was built from.
 */
package topica.edumall.edu.vn.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.ui.R;

public final class ItemSuggestedCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button get;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView sellingPrice;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  private ItemSuggestedCourseBinding(@NonNull RelativeLayout rootView, @NonNull Button get,
      @NonNull ImageView icon, @NonNull TextView price, @NonNull TextView sellingPrice,
      @NonNull TextView title, @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.get = get;
    this.icon = icon;
    this.price = price;
    this.sellingPrice = sellingPrice;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestedCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater apply the parent's
    // layout params but keeps the view detached; the explicit addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_suggested_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestedCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups run in field order and stop at the first miss, so if both icon and price are absent
    // only icon is named in the error.
    missingId: {
      id = R.id.get;
      Button get = rootView.findViewById(id);
      if (get == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.sellingPrice;
      TextView sellingPrice = rootView.findViewById(id);
      if (sellingPrice == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = rootView.findViewById(id);
      if (titleContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemSuggestedCourseBinding((RelativeLayout) rootView, get, icon, price,
          sellingPrice, title, titleContainer);
    }
    // getResourceName turns the numeric id into its "package:id/entry" form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
