/*
 * Binds a row of two bold-styled text views, firstTextBold and secondTextBold, held with their
 * LinearLayout root. Both inflate paths end in bind, which finds each child once and fails with a
 * named error when one is absent. The binding keeps these references in final fields for its whole
 * lifetime.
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

public final class RowTextTextBoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstTextBold;

  @NonNull
  public final TextView secondTextBold;

  private RowTextTextBoldBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstTextBold, @NonNull TextView secondTextBold) {
    this.rootView = rootView;
    this.firstTextBold = firstTextBold;
    this.secondTextBold = secondTextBold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTextTextBoldBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and never attaches, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTextTextBoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still shapes the layout params during inflation, but it is joined only by the
    // addView call. With attachToParent true, that call requires parent to be non-null.
    View root = inflater.inflate(R.layout.row_text_text_bold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTextTextBoldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Failures jump out of this block to the shared error path. For example, a missing
    // second_text_bold leaves id set to that id after first_text_bold was found, so the message
    // names second_text_bold.
    missingId: {
      id = R.id.first_text_bold;
      TextView firstTextBold = rootView.findViewById(id);
      if (firstTextBold == null) {
        break missingId;
      }

      id = R.id.second_text_bold;
      TextView secondTextBold = rootView.findViewById(id);
      if (secondTextBold == null) {
        break missingId;
      }

      return new RowTextTextBoldBinding((LinearLayout) rootView, firstTextBold, secondTextBold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
