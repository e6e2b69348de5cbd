/*
 * Exposes the image and the two text views of the item_course_activation layout as final fields,
 * so callers can read them without repeated lookups. Both inflate overloads end in bind, and bind
 * can also wrap a view that was inflated elsewhere, so the same checks run on either path.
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

public final class ItemCourseActivationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView teachername;

  /**
   * Private, so an instance exists only after bind has found every child non-null.
   */
  private ItemCourseActivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView productImage, @NonNull TextView productName,
      @NonNull TextView teachername) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.productName = productName;
    this.teachername = teachername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout parameters.
    // Attaching is done separately below and fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_course_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseActivationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the first
    // missing view. For example, a layout lacking teachername passes two checks, and the message
    // names that third ID.
    missingId: {
      id = R.id.productImage;
      ImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.teachername;
      TextView teachername = rootView.findViewById(id);
      if (teachername == null) {
        break missingId;
      }

      return new ItemCourseActivationBinding((ConstraintLayout) rootView, productImage,
          productName, teachername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
