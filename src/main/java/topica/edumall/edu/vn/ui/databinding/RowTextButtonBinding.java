/*
 * Binds a two-button row whose buttons are the TextViews firstTextBtn and secondTextBtn, held with
 * their LinearLayout root. Both inflate overloads delegate to bind. bind looks up the two views in
 * order and throws naming the first one that is absent, so a returned binding never holds null.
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

public final class RowTextButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstTextBtn;

  @NonNull
  public final TextView secondTextBtn;

  private RowTextButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView firstTextBtn,
      @NonNull TextView secondTextBtn) {
    this.rootView = rootView;
    this.firstTextBtn = firstTextBtn;
    this.secondTextBtn = secondTextBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload always gives a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The separate addView step does the attaching,
    // so passing true with a null parent throws at that call.
    View root = inflater.inflate(R.layout.row_text_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTextButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The labeled break carries id to the shared throw below. If first_text_btn is missing,
    // second_text_btn is never searched for.
    missingId: {
      id = R.id.first_text_btn;
      TextView firstTextBtn = rootView.findViewById(id);
      if (firstTextBtn == null) {
        break missingId;
      }

      id = R.id.second_text_btn;
      TextView secondTextBtn = rootView.findViewById(id);
      if (secondTextBtn == null) {
        break missingId;
      }

      return new RowTextButtonBinding((LinearLayout) rootView, firstTextBtn, secondTextBtn);
    }
    // The message is built from the resource entry name of the failed id, which points straight at
    // the view missing from the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
