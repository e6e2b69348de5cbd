/*
 * Declares the typed view fields for comment_approval_layout and the static factories that inflate
 * or bind that layout through ViewDataBinding. Every overload funnels into ViewDataBinding with
 * the comment_approval_layout id. The overloads without a component parameter supply
 * DataBindingUtil's default component. The class is abstract, so its fields are filled only
 * through the protected constructor by a subclass.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import topica.edumall.edu.vn.R;

public abstract class CommentApprovalLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final TextView commentDesc;

  @NonNull
  public final LinearLayout commentPopupLinearLayout;

  @NonNull
  public final TextView heading;

  @NonNull
  public final Button okButton;

  /**
   * Stores the view arguments exactly as given, with no lookup or null check. _localFieldCount is
   * handed straight to ViewDataBinding.
   */
  protected CommentApprovalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, TextView commentDesc, LinearLayout commentPopupLinearLayout, TextView heading,
      Button okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.commentDesc = commentDesc;
    this.commentPopupLinearLayout = commentPopupLinearLayout;
    this.heading = heading;
    this.okButton = okButton;
  }

  @NonNull
  public static CommentApprovalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so a component set on DataBindingUtil applies to
    // every caller of this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentApprovalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on to inflation, so any attaching happens during inflation
    // rather than through a separate addView call.
    return ViewDataBinding.inflateInternal(inflater, R.layout.comment_approval_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommentApprovalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentApprovalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached to any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.comment_approval_layout, null, false, component);
  }

  public static CommentApprovalLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentApprovalLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so view is expected to be the root
    // of a comment_approval_layout inflation.
    return (CommentApprovalLayoutBinding)bind(component, view, R.layout.comment_approval_layout);
  }
}
