/*
 * Binds the item_quiz_result_child layout, a ConstraintLayout root holding one RadioButton,
 * cbQuestion. inflate creates the layout detached, adds it to the parent when asked, and passes
 * the root to bind. bind looks up the radio button and either builds the binding or throws a
 * NullPointerException naming the missing id.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ItemQuizResultChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton cbQuestion;

  private ItemQuizResultChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton cbQuestion) {
    this.rootView = rootView;
    this.cbQuestion = cbQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizResultChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizResultChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the ConstraintLayout root that bind casts.
    View root = inflater.inflate(R.layout.item_quiz_result_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizResultChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_question;
      RadioButton cbQuestion = rootView.findViewById(id);
      if (cbQuestion == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemQuizResultChildBinding((ConstraintLayout) rootView, cbQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
