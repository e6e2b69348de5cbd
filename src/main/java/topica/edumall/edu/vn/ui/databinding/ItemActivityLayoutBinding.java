/*
 * Inflates or wraps one activity row and exposes its four child views as typed fields. Both
 * inflate overloads end in bind, which finds each child by id under the root. It either builds the
 * holder or throws naming the first id it could not find, and the holder sets no content itself.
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

import topica.edumall.edu.vn.ui.R;

/**
 * Typed holder for item_activity_layout: the icon, title, subtext and time of one activity row.
 */
public final class ItemActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityIcon;

  @NonNull
  public final TextView activitySubtext;

  @NonNull
  public final TextView activityTime;

  @NonNull
  public final TextView activityTitle;

  private ItemActivityLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView activityIcon, @NonNull TextView activitySubtext, @NonNull TextView activityTime, @NonNull TextView activityTitle) {
    this.rootView = rootView;
    this.activityIcon = activityIcon;
    this.activitySubtext = activitySubtext;
    this.activityTime = activityTime;
    this.activityTitle = activityTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the row itself rather than the parent,
    // while the parent still supplies the row's layout params; attaching follows separately below.
    View root = inflater.inflate(R.layout.item_activity_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id at the first missing view: a root
    // without activity_time breaks there, the title lookup never runs and the message names
    // activity_time.
    missingId: {
      id = R.id.activity_icon;
      ImageView activityIcon = rootView.findViewById(id);
      if (activityIcon == null) {
        break missingId;
      }

      id = R.id.activity_subtext;
      TextView activitySubtext = rootView.findViewById(id);
      if (activitySubtext == null) {
        break missingId;
      }

      id = R.id.activity_time;
      TextView activityTime = rootView.findViewById(id);
      if (activityTime == null) {
        break missingId;
      }

      id = R.id.activity_title;
      TextView activityTitle = rootView.findViewById(id);
      if (activityTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws.
      return new ItemActivityLayoutBinding((LinearLayout) rootView, activityIcon, activitySubtext, activityTime, activityTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
