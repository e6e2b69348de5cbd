/*
 * Binds the item_home_course_card layout: bind treats the LinearLayout root itself as
 * llHomeCourseCard, then finds two RecyclerViews and two TextViews by ID beneath it. In the
 * resulting holder, rootView and llHomeCourseCard are the same object. inflate builds the tree and
 * delegates to bind.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ItemHomeCourseCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHomeCourseCard;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final RecyclerView rvCourseType;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views that bind has already found and checked non-null.
   */
  private ItemHomeCourseCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHomeCourseCard, @NonNull RecyclerView rvCourse,
      @NonNull RecyclerView rvCourseType, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llHomeCourseCard = llHomeCourseCard;
    this.rvCourse = rvCourse;
    this.rvCourseType = rvCourseType;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCourseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCourseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; addView below
    // attaches the view and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_course_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCourseCardBinding bind(@NonNull View rootView) {
    // id is first assigned at the rvCourse lookup; each later lookup overwrites it, so a break
    // names the view that was not found.
    int id;
    missingId: {
      // The root is used directly, with no lookup, so this cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout llHomeCourseCard = (LinearLayout) rootView;

      id = R.id.rvCourse;
      RecyclerView rvCourse = rootView.findViewById(id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.rvCourseType;
      RecyclerView rvCourseType = rootView.findViewById(id);
      if (rvCourseType == null) {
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

      // Reached only when all four lookups succeed.
      return new ItemHomeCourseCardBinding((LinearLayout) rootView, llHomeCourseCard, rvCourse,
          rvCourseType, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
