/*
 * Binds a toolbar layout whose root is the Toolbar and whose children are a title and a right-side
 * text view. bind looks up the two text views in order and throws naming the first one that is
 * missing. The root is stored twice, as rootView and as toolbarTop, so both refer to one object.
 */
package topica.edumall.edu.vn.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.ui.R;

public final class ToolbarQuizBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView toolbarRightText;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar toolbarTop;

  private ToolbarQuizBinding(@NonNull Toolbar rootView, @NonNull TextView toolbarRightText,
      @NonNull TextView toolbarTitle, @NonNull Toolbar toolbarTop) {
    this.rootView = rootView;
    this.toolbarRightText = toolbarRightText;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTop = toolbarTop;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the toolbar detached, so the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarQuizBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // toolbar_right_text is checked before toolbar_title, so if both are missing the error names
    // toolbar_right_text.
    missingId: {
      id = R.id.toolbar_right_text;
      TextView toolbarRightText = rootView.findViewById(id);
      if (toolbarRightText == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // toolbarTop is taken from the root rather than searched for, which is why it has no null
      // check. A root of any other type fails this cast with ClassCastException.
      Toolbar toolbarTop = (Toolbar) rootView;

      return new ToolbarQuizBinding((Toolbar) rootView, toolbarRightText, toolbarTitle, toolbarTop);
    }
    // The id left by the failed lookup resolves to its resource entry name, which goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
