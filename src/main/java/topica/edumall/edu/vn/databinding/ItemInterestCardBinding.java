/*
 * Wraps the item_interest_card layout, whose CardView root contains two ImageViews and two
 * TextViews. inflate delegates to bind, which looks up imageView8, ivInterest, tvDesc and tvTitle
 * in that order. bind stops at the first absent child and throws a NullPointerException carrying
 * that child's resource name, so a returned binding holds all four views. getRoot exposes the
 * CardView itself.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ItemInterestCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivInterest;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind after all four children were found.
   */
  private ItemInterestCardBinding(@NonNull CardView rootView, @NonNull ImageView imageView8,
      @NonNull ImageView ivInterest, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageView8 = imageView8;
    this.ivInterest = ivInterest;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without the root being attached. addView then attaches it
    // only for attachToParent true, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_interest_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestCardBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Each break leaves id on the view that was not found. For example, with imageView8 present
    // and ivInterest absent, the error names ivInterest.
    missingId: {
      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.ivInterest;
      ImageView ivInterest = rootView.findViewById(id);
      if (ivInterest == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a CardView root in the layout.
      return new ItemInterestCardBinding((CardView) rootView, imageView8, ivInterest, tvDesc,
          tvTitle);
    }
    // The error text uses the resource name of the last id assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
