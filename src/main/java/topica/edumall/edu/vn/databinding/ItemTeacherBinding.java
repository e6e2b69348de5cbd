/*
 * Binds a view tree whose root must be a LinearLayout and keeps its ImageView and two TextViews in
 * final fields. inflate builds the tree from R.layout.item_teacher and calls bind. bind looks up
 * each of the three IDs and fails on the first absent one before calling the private constructor.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ItemTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvater;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvdesc;

  private ItemTeacherBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvater,
      @NonNull TextView tvTitle, @NonNull TextView tvdesc) {
    this.rootView = rootView;
    this.ivAvater = ivAvater;
    this.tvTitle = tvTitle;
    this.tvdesc = tvdesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so adding to parent happens only below. That step needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If ivAvater exists but tvTitle does not, id still holds the tvTitle ID at the break, and
    // tvdesc is never searched.
    missingId: {
      id = R.id.ivAvater;
      ImageView ivAvater = rootView.findViewById(id);
      if (ivAvater == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvdesc;
      TextView tvdesc = rootView.findViewById(id);
      if (tvdesc == null) {
        break missingId;
      }

      return new ItemTeacherBinding((LinearLayout) rootView, ivAvater, tvTitle, tvdesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
