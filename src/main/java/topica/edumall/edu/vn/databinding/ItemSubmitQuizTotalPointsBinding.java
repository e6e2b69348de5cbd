/*
 * Binds four views, three TextViews and an ImageView, from a tree whose root is a
 * ConstraintLayout. Callers reach it through inflate, which inflates
 * R.layout.item_submit_quiz_total_points and calls bind, or through bind on a view they already
 * have. bind resolves every ID before calling the private constructor, so a returned instance has
 * no null fields.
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

public final class ItemSubmitQuizTotalPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView statusDetail;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final ImageView totalPointsIcon;

  @NonNull
  public final TextView totalPointsText;

  private ItemSubmitQuizTotalPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView statusDetail, @NonNull TextView statusTitle,
      @NonNull ImageView totalPointsIcon, @NonNull TextView totalPointsText) {
    this.rootView = rootView;
    this.statusDetail = statusDetail;
    this.statusTitle = statusTitle;
    this.totalPointsIcon = totalPointsIcon;
    this.totalPointsText = totalPointsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubmitQuizTotalPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubmitQuizTotalPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies LayoutParams only. Whether the root is added depends on
    // attachToParent, and true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_submit_quiz_total_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubmitQuizTotalPointsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID currently being searched, so a break leaves it naming the missing view. For
    // example, if status_title is absent, total_points_icon and total_points_text are never looked
    // up.
    missingId: {
      id = R.id.status_detail;
      TextView statusDetail = rootView.findViewById(id);
      if (statusDetail == null) {
        break missingId;
      }

      id = R.id.status_title;
      TextView statusTitle = rootView.findViewById(id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.total_points_icon;
      ImageView totalPointsIcon = rootView.findViewById(id);
      if (totalPointsIcon == null) {
        break missingId;
      }

      id = R.id.total_points_text;
      TextView totalPointsText = rootView.findViewById(id);
      if (totalPointsText == null) {
        break missingId;
      }

      return new ItemSubmitQuizTotalPointsBinding((ConstraintLayout) rootView, statusDetail,
          statusTitle, totalPointsIcon, totalPointsText);
    }
    // Only one ID is ever reported, because the block exits at the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
