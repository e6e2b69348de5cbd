/*
 * Gives typed access to an icon, two text views, a button and the ConstraintLayout root of an
 * inflated layout. inflate creates the views and passes the root to bind, which checks four child
 * ids in order and throws on the first one absent. placedText is not looked up; it is the root
 * itself.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ActivityOrderPlacedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView orderPlacedText;

  @NonNull
  public final ConstraintLayout placedText;

  @NonNull
  public final TextView productName;

  @NonNull
  public final Button start;

  private ActivityOrderPlacedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkIcon, @NonNull TextView orderPlacedText,
      @NonNull ConstraintLayout placedText, @NonNull TextView productName, @NonNull Button start) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.orderPlacedText = orderPlacedText;
    this.placedText = placedText;
    this.productName = productName;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPlacedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPlacedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; the root is added on the next line when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_placed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPlacedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_icon;
      ImageView checkIcon = rootView.findViewById(id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.order_placed_text;
      TextView orderPlacedText = rootView.findViewById(id);
      if (orderPlacedText == null) {
        break missingId;
      }

      // The root view itself is the placed-text container.
      ConstraintLayout placedText = (ConstraintLayout) rootView;

      // The cast above runs after check_icon and order_placed_text are found, so a root of the
      // wrong type fails with ClassCastException before product_name is looked up.
      id = R.id.product_name;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      // start is looked up with an id from com.moengage.R rather than this package's R; the search
      // still covers only this root's subtree.
      id = com.moengage.R.id.start;
      Button start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      // placedText and the first argument are the same object.
      return new ActivityOrderPlacedBinding((ConstraintLayout) rootView, checkIcon, orderPlacedText,
          placedText, productName, start);
    }
    // The name comes from whichever R class owned the failing id, since id holds that int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
