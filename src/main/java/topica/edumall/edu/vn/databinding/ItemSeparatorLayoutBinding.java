/*
 * Binds the item_separator_layout layout to its two divider views, separator and separator_full,
 * under a ConstraintLayout root. inflate creates the tree and hands the root to bind. bind finds
 * both ids and builds the binding, or throws a NullPointerException naming the first id that is
 * absent.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ItemSeparatorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under this id satisfies bind, and no cast can fail
   * here.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separatorFull;

  /**
   * Private, so only bind creates instances, after both lookups have returned non-null.
   */
  private ItemSeparatorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View separator, @NonNull View separatorFull) {
    this.rootView = rootView;
    this.separator = separator;
    this.separatorFull = separatorFull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeparatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeparatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and attaching is left to addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_separator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeparatorLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // The separator lookup runs first, so if both ids are missing, the message names separator.
    missingId: {
      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator_full;
      View separatorFull = rootView.findViewById(id);
      if (separatorFull == null) {
        break missingId;
      }

      // Requires rootView itself to be a ConstraintLayout, otherwise a ClassCastException is
      // thrown.
      return new ItemSeparatorLayoutBinding((ConstraintLayout) rootView, separator, separatorFull);
    }
    // getResourceName gives the package:type/entry name. For example, a missing separator_full
    // gives a message ending in ":id/separator_full".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
