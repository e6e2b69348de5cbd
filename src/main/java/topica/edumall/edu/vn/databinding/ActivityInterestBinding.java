/*
 * Binds the activity_interest layout, whose only named view is a FrameLayout under a
 * ConstraintLayout root. inflate creates the tree and calls bind, which finds that frame by id.
 * bind returns a holder only if the frame exists and otherwise throws with the frame's resource
 * name. getRoot exposes the root for the caller to show.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ActivityInterestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout interestContainer;

  private ActivityInterestBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout interestContainer) {
    this.rootView = rootView;
    this.interestContainer = interestContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, which keeps the result the layout root for bind.
    // Attaching happens through addView and requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterestBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // The id is written before the lookup, so if the frame is missing the throw below reports
      // R.id.interestContainer.
      id = R.id.interestContainer;
      FrameLayout interestContainer = rootView.findViewById(id);
      if (interestContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown.
      return new ActivityInterestBinding((ConstraintLayout) rootView, interestContainer);
    }
    // getResourceName yields the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
