/*
 * Collects the program-detail screen's root layout and three of its child views into typed fields,
 * so callers read them directly instead of looking each one up. Both inflate overloads end in
 * bind. bind looks up each child by id in a fixed order, then either builds the object through the
 * private constructor or throws, naming the first id it could not find. The fields are final and
 * set once, so a binding stays tied to the one view tree it was built from.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ActivityProgramDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEnroll;

  @NonNull
  public final TextView btnHowToEnroll;

  @NonNull
  public final FragmentContainerView programContainer;

  private ActivityProgramDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEnroll, @NonNull TextView btnHowToEnroll,
      @NonNull FragmentContainerView programContainer) {
    this.rootView = rootView;
    this.btnEnroll = btnEnroll;
    this.btnHowToEnroll = btnHowToEnroll;
    this.programContainer = programContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgramDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false gives a detached tree, so parent-supplied layout params are
    // not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens only in the branch below. A
    // true flag therefore requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_program_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup leaves the id of the failing view in place when the break
      // exits the block.
      id = R.id.btn_enroll;
      Button btnEnroll = rootView.findViewById(id);
      if (btnEnroll == null) {
        break missingId;
      }

      id = R.id.btn_how_to_enroll;
      TextView btnHowToEnroll = rootView.findViewById(id);
      if (btnHowToEnroll == null) {
        break missingId;
      }

      id = R.id.program_container;
      FragmentContainerView programContainer = rootView.findViewById(id);
      if (programContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityProgramDetailBinding((ConstraintLayout) rootView, btnEnroll,
          btnHowToEnroll, programContainer);
    }
    // getResourceName turns the int back into a "package:id/name" string, so a missing enroll
    // button is reported with a name ending in id/btn_enroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
