/*
 * Holds the views of the how-to-enroll screen: a scroll-view root with a toolbar and three text
 * views. inflate creates the layout and always passes it to bind. bind resolves each child in a
 * fixed order and builds the holder only when all four exist. A missing child makes bind throw a
 * NullPointerException naming that child's id.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class FragmentHowToEnrollBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvHowToEnrollSteps;

  @NonNull
  public final TextView tvToEnroll;

  /**
   * Private so that instances come only from bind, after every view has been confirmed present.
   */
  private FragmentHowToEnrollBinding(@NonNull ScrollView rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvHeading, @NonNull TextView tvHowToEnrollSteps,
      @NonNull TextView tvToEnroll) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvHeading = tvHeading;
    this.tvHowToEnrollSteps = tvHowToEnrollSteps;
    this.tvToEnroll = tvToEnroll;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowToEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, leaving the root detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowToEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attachment is done manually, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_how_to_enroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowToEnrollBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits on the first absent view with id still set to that view's id.
    missingId: {
      // The toolbar is checked first, so if it is missing the error names toolbar even when the
      // headings are missing too.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = rootView.findViewById(id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_how_to_enroll_steps;
      TextView tvHowToEnrollSteps = rootView.findViewById(id);
      if (tvHowToEnrollSteps == null) {
        break missingId;
      }

      id = R.id.tv_to_enroll;
      TextView tvToEnroll = rootView.findViewById(id);
      if (tvToEnroll == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the tree is not a ScrollView.
      return new FragmentHowToEnrollBinding((ScrollView) rootView, toolbar, tvHeading,
          tvHowToEnrollSteps, tvToEnroll);
    }
    // Converts the failing id into package:type/name text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
