/*
 * Holds typed references to the bottom_sheet_wishlist view tree: the root LinearLayout plus three
 * child LinearLayouts found by id. inflate builds the tree and hands it to bind. bind checks the
 * children in the order wl_cancel, wl_remove, wl_share and throws on the first one that is absent.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class BottomSheetWishlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the root itself here instead of
   * looking it up by id.
   */
  @NonNull
  public final LinearLayout bottomSheetWishlist;

  @NonNull
  public final LinearLayout wlCancel;

  @NonNull
  public final LinearLayout wlRemove;

  @NonNull
  public final LinearLayout wlShare;

  private BottomSheetWishlistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetWishlist, @NonNull LinearLayout wlCancel,
      @NonNull LinearLayout wlRemove, @NonNull LinearLayout wlShare) {
    this.rootView = rootView;
    this.bottomSheetWishlist = bottomSheetWishlist;
    this.wlCancel = wlCancel;
    this.wlRemove = wlRemove;
    this.wlShare = wlShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_wishlist, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWishlistBinding bind(@NonNull View rootView) {
    // The root is reused without a findViewById call, so no missing-view check applies to it. A
    // root that is not a LinearLayout fails here with ClassCastException before any lookup runs.
    LinearLayout bottomSheetWishlist = (LinearLayout) rootView;

    int id;
    // Lookups run in field order and stop at the first miss. For example, if both wl_remove and
    // wl_share are missing, the exception names wl_remove only.
    missingId: {
      LinearLayout wlCancel = rootView.findViewById(R.id.wl_cancel);
      if (wlCancel == null) {
        id = R.id.wl_cancel;
        break missingId;
      }

      LinearLayout wlRemove = rootView.findViewById(R.id.wl_remove);
      if (wlRemove == null) {
        id = R.id.wl_remove;
        break missingId;
      }

      LinearLayout wlShare = rootView.findViewById(R.id.wl_share);
      if (wlShare == null) {
        id = R.id.wl_share;
        break missingId;
      }

      // rootView and bottomSheetWishlist are passed the same view, so both fields refer to one
      // object.
      return new BottomSheetWishlistBinding((LinearLayout) rootView, bottomSheetWishlist, wlCancel,
          wlRemove, wlShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
