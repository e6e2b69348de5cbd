/*
 * Binds the views of the item_dark_bg_list_heading layout. The inflate overloads build the view
 * tree from that layout and hand its root to bind. bind looks up the single heading TextView and
 * wraps it with the LinearLayout root in a holder whose fields are final.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ItemDarkBgListHeadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHeading;

  private ItemDarkBgListHeadingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDarkBgListHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDarkBgListHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. The addView below
    // does the attaching, so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_dark_bg_list_heading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDarkBgListHeadingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break out of this block it still names the missing
    // view for the error message.
    missingId: {
      id = R.id.tv_heading;
      TextView tvHeading = rootView.findViewById(id);
      if (tvHeading == null) {
        break missingId;
      }

      return new ItemDarkBgListHeadingBinding((LinearLayout) rootView, tvHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
