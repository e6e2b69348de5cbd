/*
 * Binds the item_session layout to five child references: a button, an avatar image and three text
 * views for a title, a timing and a starts-in line. inflate builds the tree and passes the root to
 * bind. bind resolves the ids in a fixed order and either returns the binding through the private
 * constructor or throws a NullPointerException naming the first absent id.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ItemSessionBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so any other root type throws a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under btn_view must be a Button or a subclass, otherwise the assignment in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final Button btnView;

  @NonNull
  public final ImageView ivClassAvatar;

  @NonNull
  public final TextView tvSessionStartsIn;

  @NonNull
  public final TextView tvSessionTiming;

  @NonNull
  public final TextView tvSessionTitle;

  /**
   * Private, so instances exist only after bind has found all five views.
   */
  private ItemSessionBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnView,
      @NonNull ImageView ivClassAvatar, @NonNull TextView tvSessionStartsIn,
      @NonNull TextView tvSessionTiming, @NonNull TextView tvSessionTitle) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.ivClassAvatar = ivClassAvatar;
    this.tvSessionStartsIn = tvSessionStartsIn;
    this.tvSessionTiming = tvSessionTiming;
    this.tvSessionTitle = tvSessionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and any attaching is done by addView below. That needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // Lookups run in declaration order and search the whole subtree. The first null exits the
    // block, so only the earliest missing id is reported.
    missingId: {
      id = R.id.btn_view;
      Button btnView = rootView.findViewById(id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.iv_class_avatar;
      ImageView ivClassAvatar = rootView.findViewById(id);
      if (ivClassAvatar == null) {
        break missingId;
      }

      id = R.id.tv_session_starts_in;
      TextView tvSessionStartsIn = rootView.findViewById(id);
      if (tvSessionStartsIn == null) {
        break missingId;
      }

      id = R.id.tv_session_timing;
      TextView tvSessionTiming = rootView.findViewById(id);
      if (tvSessionTiming == null) {
        break missingId;
      }

      id = R.id.tv_session_title;
      TextView tvSessionTitle = rootView.findViewById(id);
      if (tvSessionTitle == null) {
        break missingId;
      }

      // Requires rootView itself to be a ConstraintLayout.
      return new ItemSessionBinding((ConstraintLayout) rootView, btnView, ivClassAvatar,
          tvSessionStartsIn, tvSessionTiming, tvSessionTitle);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing
    // tv_session_timing gives a message ending in ":id/tv_session_timing".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
