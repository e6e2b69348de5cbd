/*
 * Binds the activity_course_activation_success layout to typed final fields, following the same
 * inflate-then-bind flow as the other view bindings. bind checks each required id in order and
 * throws a NullPointerException naming the first missing one. One field, placedText, is never
 * searched for. Instead it is the root view itself, so placedText and getRoot() return the same
 * object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import topica.edumall.edu.vn.R;

public final class ActivityCourseActivationSuccessBinding implements ViewBinding {
  /**
   * Must hold a ConstraintLayout, because bind casts the given view to that type both for this
   * field and for placedText.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView activationList;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final Button homePage;

  @NonNull
  public final TextView orderPlacedText;

  @NonNull
  public final ConstraintLayout placedText;

  @NonNull
  public final Button start;

  private ActivityCourseActivationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activationList, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView checkIcon, @NonNull Button homePage, @NonNull TextView orderPlacedText,
      @NonNull ConstraintLayout placedText, @NonNull Button start) {
    this.rootView = rootView;
    this.activationList = activationList;
    this.appBarLayout = appBarLayout;
    this.checkIcon = checkIcon;
    this.homePage = homePage;
    this.orderPlacedText = orderPlacedText;
    this.placedText = placedText;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseActivationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseActivationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. When attachToParent is true, the root is
    // added to the parent on the next line, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_course_activation_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseActivationSuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // The lookups run in declaration order, so when several views are missing, only the first one
    // in this order is reported.
    missingId: {
      id = R.id.activation_list;
      RecyclerView activationList = rootView.findViewById(id);
      if (activationList == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.check_icon;
      ImageView checkIcon = rootView.findViewById(id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.home_page;
      Button homePage = rootView.findViewById(id);
      if (homePage == null) {
        break missingId;
      }

      id = R.id.order_placed_text;
      TextView orderPlacedText = rootView.findViewById(id);
      if (orderPlacedText == null) {
        break missingId;
      }

      // There is no findViewById for this field, because it is the root itself and so can never be
      // missing. A root that is not a ConstraintLayout fails at this cast with a
      // ClassCastException, before start is looked up.
      ConstraintLayout placedText = (ConstraintLayout) rootView;

      id = R.id.start;
      Button start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      // rootView is passed twice: once as the binding root and once, through placedText, as the
      // same object.
      return new ActivityCourseActivationSuccessBinding((ConstraintLayout) rootView, activationList,
          appBarLayout, checkIcon, homePage, orderPlacedText, placedText, start);
    }
    // Only reached by a break, so id is always the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
