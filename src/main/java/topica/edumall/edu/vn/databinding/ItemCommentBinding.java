/*
 * Binds the fifteen child views of one comment item layout to final fields. These include a reply
 * input, send buttons, like and reaction views, and containers for replies and "view more".
 * inflate builds the layout detached and optionally adds it to a parent, then bind looks up every
 * child in field order. bind returns a binding only if all children exist; otherwise it throws a
 * NullPointerException naming the first absent id. No listeners or data are set here, so callers
 * fill and wire the views after binding.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import topica.edumall.edu.vn.R;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSendMedia;

  @NonNull
  public final Button btnSendReplyToComment;

  @NonNull
  public final ConstraintLayout clReply;

  @NonNull
  public final CardView commentCard;

  @NonNull
  public final ImageView ivMedia;

  @NonNull
  public final LinearLayout layoutViewMore;

  @NonNull
  public final TextView likeCount;

  /**
   * A CircleImageView from the hdodenhof circle image library; the layout must declare this class,
   * or a compatible one, for the profileImage id.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ImageView reaction;

  @NonNull
  public final TextView reply;

  @NonNull
  public final LinearLayout replyContainer;

  @NonNull
  public final LinearLayout replyLikeContainer;

  /**
   * An AutoCompleteTextView, so the layout's view for replyText must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView replyText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewMoreReply;

  private ItemCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnSendMedia,
      @NonNull Button btnSendReplyToComment, @NonNull ConstraintLayout clReply,
      @NonNull CardView commentCard, @NonNull ImageView ivMedia,
      @NonNull LinearLayout layoutViewMore, @NonNull TextView likeCount,
      @NonNull CircleImageView profileImage, @NonNull ImageView reaction, @NonNull TextView reply,
      @NonNull LinearLayout replyContainer, @NonNull LinearLayout replyLikeContainer,
      @NonNull AutoCompleteTextView replyText, @NonNull TextView title,
      @NonNull TextView viewMoreReply) {
    this.rootView = rootView;
    this.btnSendMedia = btnSendMedia;
    this.btnSendReplyToComment = btnSendReplyToComment;
    this.clReply = clReply;
    this.commentCard = commentCard;
    this.ivMedia = ivMedia;
    this.layoutViewMore = layoutViewMore;
    this.likeCount = likeCount;
    this.profileImage = profileImage;
    this.reaction = reaction;
    this.reply = reply;
    this.replyContainer = replyContainer;
    this.replyLikeContainer = replyLikeContainer;
    this.replyText = replyText;
    this.title = title;
    this.viewMoreReply = viewMoreReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    missingId: {
      // The fifteen lookups run in field order and stop at the first failure. For example, if
      // cl_reply and reply_container are both missing, the exception mentions only cl_reply.
      id = R.id.btn_send_media;
      ImageView btnSendMedia = rootView.findViewById(id);
      if (btnSendMedia == null) {
        break missingId;
      }

      id = R.id.btn_send_reply_to_comment;
      Button btnSendReplyToComment = rootView.findViewById(id);
      if (btnSendReplyToComment == null) {
        break missingId;
      }

      // Looked up as a ConstraintLayout, distinct from the root, so this is a nested constraint
      // container inside the item.
      id = R.id.cl_reply;
      ConstraintLayout clReply = rootView.findViewById(id);
      if (clReply == null) {
        break missingId;
      }

      id = R.id.comment_card;
      CardView commentCard = rootView.findViewById(id);
      if (commentCard == null) {
        break missingId;
      }

      id = R.id.ivMedia;
      ImageView ivMedia = rootView.findViewById(id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.layout_view_more;
      LinearLayout layoutViewMore = rootView.findViewById(id);
      if (layoutViewMore == null) {
        break missingId;
      }

      id = R.id.likeCount;
      TextView likeCount = rootView.findViewById(id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.profileImage;
      CircleImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.reaction;
      ImageView reaction = rootView.findViewById(id);
      if (reaction == null) {
        break missingId;
      }

      id = R.id.reply;
      TextView reply = rootView.findViewById(id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.reply_container;
      LinearLayout replyContainer = rootView.findViewById(id);
      if (replyContainer == null) {
        break missingId;
      }

      id = R.id.reply_like_container;
      LinearLayout replyLikeContainer = rootView.findViewById(id);
      if (replyLikeContainer == null) {
        break missingId;
      }

      // The input must be found as AutoCompleteTextView; the cast from findViewById fails if the
      // layout uses a plain EditText for this id.
      id = R.id.replyText;
      AutoCompleteTextView replyText = rootView.findViewById(id);
      if (replyText == null) {
        break missingId;
      }

      // This id comes from a different R class than the other ids. findViewById compares only the
      // integer, so the view must carry that exact value.
      id = com.hbb20.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_more_reply;
      TextView viewMoreReply = rootView.findViewById(id);
      if (viewMoreReply == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast throws ClassCastException only after all
      // fifteen lookups have succeeded.
      return new ItemCommentBinding((ConstraintLayout) rootView, btnSendMedia, btnSendReplyToComment,
          clReply, commentCard, ivMedia, layoutViewMore, likeCount, profileImage, reaction, reply,
          replyContainer, replyLikeContainer, replyText, title, viewMoreReply);
    }
    // Converts the last assigned id, which is the one that failed, into its package:type/name form
    // for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
