/*
 * Binds the item_reply layout, whose root is a RelativeLayout, to six child references. These are
 * a round profile picture from the CircleImageView library, a title, a media image, a reaction
 * icon, a like count and the container holding the like controls. inflate builds the tree and
 * passes its root to bind. bind resolves each child by id and either returns the binding through
 * the private constructor or throws a NullPointerException naming the first absent id.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import topica.edumall.edu.vn.R;

public final class ItemReplyBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so any other root type throws a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMedia;

  @NonNull
  public final TextView likeCount;

  /**
   * The view under profile_image must be a CircleImageView, otherwise the assignment in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ImageView reaction;

  @NonNull
  public final LinearLayout replyLikeContainer;

  @NonNull
  public final TextView title;

  /**
   * Reachable only through bind, after all six lookups have succeeded.
   */
  private ItemReplyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMedia,
      @NonNull TextView likeCount, @NonNull CircleImageView profileImage,
      @NonNull ImageView reaction, @NonNull LinearLayout replyLikeContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.ivMedia = ivMedia;
    this.likeCount = likeCount;
    this.profileImage = profileImage;
    this.reaction = reaction;
    this.replyLikeContainer = replyLikeContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and addView below does any attaching. That call needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // Each null lookup jumps past the return to the throw. findViewById searches rootView and all
    // its descendants.
    missingId: {
      id = R.id.iv_media;
      ImageView ivMedia = rootView.findViewById(id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView likeCount = rootView.findViewById(id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.reaction;
      ImageView reaction = rootView.findViewById(id);
      if (reaction == null) {
        break missingId;
      }

      id = R.id.reply_like_container;
      LinearLayout replyLikeContainer = rootView.findViewById(id);
      if (replyLikeContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Requires rootView itself to be a RelativeLayout.
      return new ItemReplyBinding((RelativeLayout) rootView, ivMedia, likeCount, profileImage,
          reaction, replyLikeContainer, title);
    }
    // The message carries the full package:type/entry name. For example, a missing like_count
    // gives one ending in ":id/like_count".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
