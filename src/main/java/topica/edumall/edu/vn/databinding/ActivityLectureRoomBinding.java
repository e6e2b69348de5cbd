/*
 * Binds the activity_lecture_room layout: a ConstraintLayout root with two image buttons and a
 * main screen view. inflate builds the tree and calls bind. bind finds the leave and more images
 * and the liveclass_main_screen view by id and constructs the holder only when all three exist.
 * getRoot returns the root for the caller to display.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ActivityLectureRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnLeaveClass;

  @NonNull
  public final ImageView btnMore;

  /**
   * Kept as a plain View, so any view type under this id is accepted and callers must cast it
   * themselves to use subclass methods.
   */
  @NonNull
  public final View liveclassMainScreen;

  private ActivityLectureRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnLeaveClass, @NonNull ImageView btnMore,
      @NonNull View liveclassMainScreen) {
    this.rootView = rootView;
    this.btnLeaveClass = btnLeaveClass;
    this.btnMore = btnMore;
    this.liveclassMainScreen = liveclassMainScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLectureRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLectureRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result the layout root. Any attach is done by addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lecture_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLectureRoomBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    // Checks btn_leave_class, then btn_more, then liveclass_main_screen, stopping at the first
    // null. For example, if btn_more is absent, id is R.id.btn_more and the main screen view is
    // never looked up.
    missingId: {
      id = R.id.btn_leave_class;
      ImageView btnLeaveClass = rootView.findViewById(id);
      if (btnLeaveClass == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.liveclass_main_screen;
      // No subclass cast happens here, so this lookup can only fail by returning null, not by a
      // type mismatch.
      View liveclassMainScreen = rootView.findViewById(id);
      if (liveclassMainScreen == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new ActivityLectureRoomBinding((ConstraintLayout) rootView, btnLeaveClass, btnMore,
          liveclassMainScreen);
    }
    // The missing id is reported by its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
