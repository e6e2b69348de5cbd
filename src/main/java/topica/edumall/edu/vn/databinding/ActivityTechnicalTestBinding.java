/*
 * Binds the technical-test layout, rooted at a LinearLayout, to a FrameLayout container, a Toolbar
 * and its title TextView. inflate creates the tree from activity_technical_test and calls bind.
 * bind resolves the three children in order and returns the holder or throws for the first missing
 * id.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ActivityTechnicalTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout technicalTestContainer;

  @NonNull
  public final Toolbar toolbarTestQuestion;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only bind calls this private constructor, and only after all three lookups return non-null
   * views.
   */
  private ActivityTechnicalTestBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout technicalTestContainer, @NonNull Toolbar toolbarTestQuestion,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.technicalTestContainer = technicalTestContainer;
    this.toolbarTestQuestion = toolbarTestQuestion;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTechnicalTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTechnicalTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is created detached even when a parent is given; the flag check below decides
    // whether it is added to that parent. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_technical_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTechnicalTestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.technical_test_container;
      FrameLayout technicalTestContainer = rootView.findViewById(id);
      if (technicalTestContainer == null) {
        break missingId;
      }

      // The toolbar and its title are two separate required ids. A layout whose title sits outside
      // toolbar_test_question still binds, because both are searched from the root and not from
      // inside the toolbar.
      id = R.id.toolbar_test_question;
      Toolbar toolbarTestQuestion = rootView.findViewById(id);
      if (toolbarTestQuestion == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after the lookups. A root of the wrong type therefore
      // surfaces only when all three children exist.
      return new ActivityTechnicalTestBinding((LinearLayout) rootView, technicalTestContainer,
          toolbarTestQuestion, toolbarTitle);
    }
    // id still holds the last value assigned, so the message names the first lookup that failed,
    // for example toolbar_title when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
