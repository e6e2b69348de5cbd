/*
 * Declares the binding for the course-detail discussion screen: thirteen typed view fields
 * covering a reply bar, the discussion list with its header and sort control, a progress frame and
 * an empty-state panel. It declares no bindable variables, so callers drive these views directly.
 * The static inflate and bind overloads differ only in whether a parent, an attachment flag or a
 * binding component is given. Each ends in ViewDataBinding's inflateInternal or bind with the
 * fragment_course_detail_discussion layout.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import topica.edumall.edu.vn.R;

public abstract class FragmentCourseDetailDiscussionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSendMedia;

  @NonNull
  public final ImageView btnSendReply;

  @NonNull
  public final ConstraintLayout clReply;

  @NonNull
  public final RecyclerView discussionList;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final RelativeLayout listHeader;

  @NonNull
  public final TextView noOfPosts;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final AutoCompleteTextView replyText;

  @NonNull
  public final ImageView sort;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvEmptyTitle;

  /**
   * The views arrive already found; this constructor only stores them after passing the
   * observed-field count to the base class.
   */
  protected FragmentCourseDetailDiscussionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnSendMedia, ImageView btnSendReply,
      ConstraintLayout clReply, RecyclerView discussionList, LinearLayout emptyView,
      ImageView ivEmptyIcon, RelativeLayout listHeader, TextView noOfPosts, FrameLayout progress,
      AutoCompleteTextView replyText, ImageView sort, TextView tvEmptyMessage,
      TextView tvEmptyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendMedia = btnSendMedia;
    this.btnSendReply = btnSendReply;
    this.clReply = clReply;
    this.discussionList = discussionList;
    this.emptyView = emptyView;
    this.ivEmptyIcon = ivEmptyIcon;
    this.listHeader = listHeader;
    this.noOfPosts = noOfPosts;
    this.progress = progress;
    this.replyText = replyText;
    this.sort = sort;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @NonNull
  public static FragmentCourseDetailDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseDetailDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, yet the binding's root remains
    // the layout's own top view.
    return ViewDataBinding.<FragmentCourseDetailDiscussionBinding>inflateInternal(inflater, R.layout.fragment_course_detail_discussion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseDetailDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params from a parent are applied and the view is left
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseDetailDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseDetailDiscussionBinding>inflateInternal(inflater, R.layout.fragment_course_detail_discussion, null, false, component);
  }

  @NonNull
  public static FragmentCourseDetailDiscussionBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; it is wrapped rather than inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseDetailDiscussionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime picks the binding class from the layout id; the cast assumes that class extends
    // this one.
    return (FragmentCourseDetailDiscussionBinding)bind(component, view, R.layout.fragment_course_detail_discussion);
  }
}
