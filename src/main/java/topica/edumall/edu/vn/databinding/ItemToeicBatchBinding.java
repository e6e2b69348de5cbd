/*
 * Holds typed references to the nine views of the item_toeic_batch layout, so callers do not need
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind. bind can
 * also be called on a view that is already inflated. It finds each required child by ID, in
 * declaration order, and then creates the instance through the private constructor. Fields are
 * final, so a binding always points at the same views inside the tree that getRoot returns.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import topica.edumall.edu.vn.R;

public final class ItemToeicBatchBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the given root to ConstraintLayout, so the layout's
   * outermost element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBuyNow;

  @NonNull
  public final CircleImageView ivTeacher;

  @NonNull
  public final TextView tvBatchDesc;

  @NonNull
  public final TextView tvBatchFull;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvLevelTitle;

  @NonNull
  public final TextView tvStudentCount;

  @NonNull
  public final TextView tvTeacherInfo;

  @NonNull
  public final TextView tvTeacherName;

  private ItemToeicBatchBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBuyNow,
      @NonNull CircleImageView ivTeacher, @NonNull TextView tvBatchDesc,
      @NonNull TextView tvBatchFull, @NonNull TextView tvLevelName, @NonNull TextView tvLevelTitle,
      @NonNull TextView tvStudentCount, @NonNull TextView tvTeacherInfo,
      @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.btnBuyNow = btnBuyNow;
    this.ivTeacher = ivTeacher;
    this.tvBatchDesc = tvBatchDesc;
    this.tvBatchFull = tvBatchFull;
    this.tvLevelName = tvLevelName;
    this.tvLevelTitle = tvLevelTitle;
    this.tvStudentCount = tvStudentCount;
    this.tvTeacherInfo = tvTeacherInfo;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToeicBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToeicBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Passing parent only lets it build layout params for
    // the root. Attaching is done below, so the view that is bound is the inflated root in both
    // cases.
    View root = inflater.inflate(R.layout.item_toeic_batch, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToeicBatchBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a failed check it still holds the ID of the
    // view that was not found.
    int id;
    // Each null lookup breaks out of this labeled block to the throw that follows it. Reaching the
    // return means all nine children were found.
    missingId: {
      id = R.id.btnBuyNow;
      Button btnBuyNow = rootView.findViewById(id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.ivTeacher;
      CircleImageView ivTeacher = rootView.findViewById(id);
      if (ivTeacher == null) {
        break missingId;
      }

      id = R.id.tvBatchDesc;
      TextView tvBatchDesc = rootView.findViewById(id);
      if (tvBatchDesc == null) {
        break missingId;
      }

      id = R.id.tvBatchFull;
      TextView tvBatchFull = rootView.findViewById(id);
      if (tvBatchFull == null) {
        break missingId;
      }

      id = R.id.tvLevelName;
      TextView tvLevelName = rootView.findViewById(id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tvLevelTitle;
      TextView tvLevelTitle = rootView.findViewById(id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      id = R.id.tvStudentCount;
      TextView tvStudentCount = rootView.findViewById(id);
      if (tvStudentCount == null) {
        break missingId;
      }

      id = R.id.tvTeacherInfo;
      TextView tvTeacherInfo = rootView.findViewById(id);
      if (tvTeacherInfo == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, even if every
      // child was found.
      return new ItemToeicBatchBinding((ConstraintLayout) rootView, btnBuyNow, ivTeacher,
          tvBatchDesc, tvBatchFull, tvLevelName, tvLevelTitle, tvStudentCount, tvTeacherInfo,
          tvTeacherName);
    }
    // Only the first missing view is reported. For example, if tvLevelName is absent, the four
    // earlier lookups succeed and id holds R.id.tvLevelName. getResourceName then turns that ID
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
