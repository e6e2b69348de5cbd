/*
 * Holds the activate-course layout, whose root is a ConstraintLayout, together with its one
 * required child, appBarLayout. Callers either inflate the layout through inflate, which hands the
 * new root to bind, or pass an already inflated root straight to bind. In both cases bind looks
 * the child up and throws if it is absent.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import topica.edumall.edu.vn.R;

public final class ActivityActivateCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  private ActivityActivateCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivateCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivateCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root rather than the parent, while still
    // letting parent supply layout params. The root is then added by hand, so passing
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_activate_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivateCourseBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the ID of the view that
    // was missing, and the code below can name it.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityActivateCourseBinding((ConstraintLayout) rootView, appBarLayout);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
