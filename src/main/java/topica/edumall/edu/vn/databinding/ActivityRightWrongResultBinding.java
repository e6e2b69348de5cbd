/*
 * Binds the activity_right_wrong_result layout: a ConstraintLayout root holding a RecyclerView for
 * the result list, an AppBarLayout, and a Toolbar with its title TextView. The inflate methods
 * inflate the layout and hand it to bind. bind checks the four children in order and throws with
 * the resource name of the first one that is missing.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import topica.edumall.edu.vn.R;

public final class ActivityRightWrongResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView quizResultRightWrongList;

  /**
   * Although the field is named toolbar, it holds the AppBarLayout; the actual Toolbar is
   * toolbarTop.
   */
  @NonNull
  public final AppBarLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar toolbarTop;

  /**
   * Only bind calls this, once all four children have been found.
   */
  private ActivityRightWrongResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView quizResultRightWrongList, @NonNull AppBarLayout toolbar,
      @NonNull TextView toolbarTitle, @NonNull Toolbar toolbarTop) {
    this.rootView = rootView;
    this.quizResultRightWrongList = quizResultRightWrongList;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTop = toolbarTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRightWrongResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRightWrongResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params because attaching is always left to addView; parent must
    // therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_right_wrong_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRightWrongResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.quiz_result_right_wrong_list;
      RecyclerView quizResultRightWrongList = rootView.findViewById(id);
      if (quizResultRightWrongList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppBarLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // This id comes from the R class of the topica.edumall.edu.vn.ui package rather than this
      // package's R.
      id = topica.edumall.edu.vn.ui.R.id.toolbar_top;
      Toolbar toolbarTop = rootView.findViewById(id);
      if (toolbarTop == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ActivityRightWrongResultBinding((ConstraintLayout) rootView,
          quizResultRightWrongList, toolbar, toolbarTitle, toolbarTop);
    }
    // On a failed lookup, id names the missing view; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
