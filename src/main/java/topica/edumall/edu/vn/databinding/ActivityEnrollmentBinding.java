package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

/**
 * The type Activity enrollment binding.
 */
public final class ActivityEnrollmentBinding implements ViewBinding {
  /**
   * The Root view.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The Enroll fragment container.
   */
  @NonNull
  public final FragmentContainerView enrollFragmentContainer;

  /**
   * The Rv enrollment steps.
   */
  @NonNull
  public final RecyclerView rvEnrollmentSteps;

  /**
   * The Tv enroll header.
   */
  @NonNull
  public final TextView tvEnrollHeader;

  /**
   * The Tv to enroll.
   */
  @NonNull
  public final TextView tvToEnroll;

  private ActivityEnrollmentBinding(@NonNull FrameLayout rootView,
                                    @NonNull FragmentContainerView enrollFragmentContainer,
                                    @NonNull RecyclerView rvEnrollmentSteps,
                                    @NonNull TextView tvEnrollHeader, @NonNull TextView tvToEnroll) {
    this.rootView = rootView;
    this.enrollFragmentContainer = enrollFragmentContainer;
    this.rvEnrollmentSteps = rvEnrollmentSteps;
    this.tvEnrollHeader = tvEnrollHeader;
    this.tvToEnroll = tvToEnroll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate activity enrollment binding.
   *
   * @param inflater the inflater
   * @return the activity enrollment binding
   */
  @NonNull
  public static ActivityEnrollmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate activity enrollment binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the activity enrollment binding
   */
  @NonNull
  public static ActivityEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_enrollment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind activity enrollment binding.
   *
   * @param rootView the root view
   * @return the activity enrollment binding
   */
  @NonNull
  public static ActivityEnrollmentBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it names the missing view.
    int id;
    // Each of the four required views is checked in turn, and the first null one leaves the block.
    missingId: {
      id = R.id.enrollFragmentContainer;
      FragmentContainerView enrollFragmentContainer = rootView.findViewById(id);
      if (enrollFragmentContainer == null) {
        break missingId;
      }

      id = R.id.rv_enrollment_steps;
      RecyclerView rvEnrollmentSteps = rootView.findViewById(id);
      if (rvEnrollmentSteps == null) {
        break missingId;
      }

      id = R.id.tv_enroll_header;
      TextView tvEnrollHeader = rootView.findViewById(id);
      if (tvEnrollHeader == null) {
        break missingId;
      }

      id = R.id.tv_to_enroll;
      TextView tvToEnroll = rootView.findViewById(id);
      if (tvToEnroll == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityEnrollmentBinding((FrameLayout) rootView, enrollFragmentContainer,
          rvEnrollmentSteps, tvEnrollHeader, tvToEnroll);
    }
    // The resource name makes the missing view identifiable in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
