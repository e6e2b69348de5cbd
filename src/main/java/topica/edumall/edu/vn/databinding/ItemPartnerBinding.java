/*
 * Wraps the item_partner layout, whose root is itself the only view, an ImageView, so getRoot()
 * and ivPartnerImg return the same object. Both inflate overloads build the tree and hand it to
 * bind; a caller that already holds the view can call bind directly.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ItemPartnerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivPartnerImg;

  private ItemPartnerBinding(@NonNull ImageView rootView, @NonNull ImageView ivPartnerImg) {
    this.rootView = rootView;
    this.ivPartnerImg = ivPartnerImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes get no container to resolve against until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added below only on request;
    // passing attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartnerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup: the root is cast directly, so a root that is not an ImageView throws
    // ClassCastException.
    ImageView ivPartnerImg = (ImageView) rootView;

    return new ItemPartnerBinding((ImageView) rootView, ivPartnerImg);
  }
}
