/*
 * Inflates or wraps one course row and exposes its image, action and price views as typed fields.
 * The inflate overloads both finish in bind, which resolves the six children by id in a fixed
 * order and builds the holder only when all are present.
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

import topica.edumall.edu.vn.ui.buttons.DefaultButton;

import topica.edumall.edu.vn.ui.R;

/**
 * Typed holder for item_course: a course row with image, title, prices and its get and more actions.
 */
public final class ItemCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView courseImage;

  @NonNull
  public final DefaultButton get;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView sellingPrice;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind after all six lookups succeeded, which is what
   * keeps the NonNull fields true.
   */
  private ItemCourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView courseImage, @NonNull DefaultButton get, @NonNull ImageView more, @NonNull TextView price, @NonNull TextView sellingPrice, @NonNull TextView title) {
    this.rootView = rootView;
    this.courseImage = courseImage;
    this.get = get;
    this.more = more;
    this.price = price;
    this.sellingPrice = sellingPrice;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the row and not the parent; the parent only
    // provides layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.item_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block leaves id at the first view not found, and only that one is
    // reported; for example, a row missing price stops before sellingPrice and title are searched.
    missingId: {
      id = R.id.courseImage;
      ImageView courseImage = rootView.findViewById(id);
      if (courseImage == null) {
        break missingId;
      }

      id = R.id.get;
      // If the view with id get is some other class, this assignment throws ClassCastException
      // instead of taking the missing-id path.
      DefaultButton get = rootView.findViewById(id);
      if (get == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = rootView.findViewById(id);
      if (more == null) {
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

      return new ItemCourseBinding((LinearLayout) rootView, courseImage, get, more, price, sellingPrice, title);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
