package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

/**
 * The type Activity credit card binding.
 */
public final class ActivityCreditCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityCreditCardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate activity credit card binding.
   *
   * @param inflater the inflater
   * @return the activity credit card binding
   */
  @NonNull
  public static ActivityCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate activity credit card binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the activity credit card binding
   */
  @NonNull
  public static ActivityCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_credit_card, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind activity credit card binding.
   *
   * @param rootView the root view
   * @return the activity credit card binding
   */
  @NonNull
  public static ActivityCreditCardBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so a null root is rejected here before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout binds no child views, only a root that must be a ConstraintLayout.
    return new ActivityCreditCardBinding((ConstraintLayout) rootView);
  }
}
