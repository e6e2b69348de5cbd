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

/**
 * Binds a row of three text views: two paired texts and a subheading, all inside a LinearLayout
 * root. The inflate overloads and direct binding all go through bind. bind resolves the three
 * children in order, from first_text_sub through subheading, and throws on the first miss. A
 * binding returned from bind therefore holds three non-null text views tied to the tree under
 * rootView.
 */
public final class RowTextTextSubheadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstTextSub;

  @NonNull
  public final TextView secondTextSub;

  @NonNull
  public final TextView subheading;

  private RowTextTextSubheadingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstTextSub, @NonNull TextView secondTextSub,
      @NonNull TextView subheading) {
    this.rootView = rootView;
    this.firstTextSub = firstTextSub;
    this.secondTextSub = secondTextSub;
    this.subheading = subheading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTextTextSubheadingBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTextTextSubheadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params while attaching the view
    // only through addView. A null parent with attachToParent true makes that call throw.
    View root = inflater.inflate(R.layout.row_text_text_subheading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTextTextSubheadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each null result exits the block with id set to the failed lookup. If subheading is the only
    // view missing, the two earlier lookups succeed and the error names subheading.
    missingId: {
      id = R.id.first_text_sub;
      TextView firstTextSub = rootView.findViewById(id);
      if (firstTextSub == null) {
        break missingId;
      }

      id = R.id.second_text_sub;
      TextView secondTextSub = rootView.findViewById(id);
      if (secondTextSub == null) {
        break missingId;
      }

      id = R.id.subheading;
      TextView subheading = rootView.findViewById(id);
      if (subheading == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. Every constructor argument here has already passed its
      // null check.
      return new RowTextTextSubheadingBinding((LinearLayout) rootView, firstTextSub, secondTextSub,
          subheading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
