/*
 * Wraps the item_quiz_drag_drop_view layout, whose LinearLayout root is also exposed as
 * dragDropMain and which holds one FlexboxLayout, dragDropDestination. inflate builds the layout
 * detached, optionally adds it to the parent, and calls bind. bind finds the flexbox by id or
 * throws a NullPointerException naming the missing id.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

import topica.edumall.edu.vn.R;

public final class ItemQuizDragDropViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout dragDropDestination;

  @NonNull
  public final LinearLayout dragDropMain;

  private ItemQuizDragDropViewBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout dragDropDestination, @NonNull LinearLayout dragDropMain) {
    this.rootView = rootView;
    this.dragDropDestination = dragDropDestination;
    this.dragDropMain = dragDropMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizDragDropViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizDragDropViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.item_quiz_drag_drop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizDragDropViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the flexbox is looked up; the root itself needs no lookup.
      id = R.id.dragDropDestination;
      FlexboxLayout dragDropDestination = rootView.findViewById(id);
      if (dragDropDestination == null) {
        break missingId;
      }

      // dragDropMain and rootView end up as the same LinearLayout object.
      LinearLayout dragDropMain = (LinearLayout) rootView;

      return new ItemQuizDragDropViewBinding((LinearLayout) rootView, dragDropDestination,
          dragDropMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
