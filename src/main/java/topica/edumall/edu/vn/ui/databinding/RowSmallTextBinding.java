/*
 * Binds a layout whose only required child is the small_title text view. bind checks for it once
 * and keeps it beside the root. With a single lookup there is no labeled block: the check throws
 * directly.
 */
package topica.edumall.edu.vn.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.ui.R;

public final class RowSmallTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView smallTitle;

  private RowSmallTextBinding(@NonNull LinearLayout rootView, @NonNull TextView smallTitle) {
    this.rootView = rootView;
    this.smallTitle = smallTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSmallTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSmallTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with the parent's layout params but not attached. If attachToParent is
    // true, the addView call attaches it and then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_small_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSmallTextBinding bind(@NonNull View rootView) {
    // findViewById searches rootView and its descendants, so the text view may be nested at any
    // depth.
    TextView smallTitle = rootView.findViewById(R.id.small_title);
    if (smallTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.small_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a LinearLayout root. The binding holds only references, so inflating again
    // yields a separate binding.
    return new RowSmallTextBinding((LinearLayout) rootView, smallTitle);
  }
}
