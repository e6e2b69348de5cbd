/*
 * Holds the views of the future screen: a constraint-layout root with three dot images and a text
 * view. inflate builds the layout and always hands it to bind. bind checks the four children in a
 * fixed order and creates the holder only after all four are found. Otherwise it throws a
 * NullPointerException with the name of the first missing id.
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

public final class FragmentFutureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bigDot;

  @NonNull
  public final ImageView blueDot;

  @NonNull
  public final TextView futureReady;

  @NonNull
  public final ImageView redDot;

  /**
   * Only bind calls this, so each stored reference is non-null.
   */
  private FragmentFutureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bigDot,
      @NonNull ImageView blueDot, @NonNull TextView futureReady, @NonNull ImageView redDot) {
    this.rootView = rootView;
    this.bigDot = bigDot;
    this.blueDot = blueDot;
    this.futureReady = futureReady;
    this.redDot = redDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFutureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters; the explicit addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_future, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFutureBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id, so a break leaves the id of the first missing view.
    // Example: if big_dot and blue_dot are present but future_ready and red_dot are not, the
    // exception names future_ready.
    missingId: {
      id = R.id.big_dot;
      ImageView bigDot = rootView.findViewById(id);
      if (bigDot == null) {
        break missingId;
      }

      id = R.id.blue_dot;
      ImageView blueDot = rootView.findViewById(id);
      if (blueDot == null) {
        break missingId;
      }

      id = R.id.future_ready;
      TextView futureReady = rootView.findViewById(id);
      if (futureReady == null) {
        break missingId;
      }

      id = R.id.red_dot;
      ImageView redDot = rootView.findViewById(id);
      if (redDot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the tree is not a ConstraintLayout.
      return new FragmentFutureBinding((ConstraintLayout) rootView, bigDot, blueDot, futureReady,
          redDot);
    }
    // getResourceName gives the readable name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
