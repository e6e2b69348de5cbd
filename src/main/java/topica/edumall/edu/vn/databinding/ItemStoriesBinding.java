/*
 * Wraps a view tree rooted at a ConstraintLayout and keeps six of its descendant views in final
 * fields, among them a CircleImageView and a nested ConstraintLayout. The two inflate overloads
 * inflate R.layout.item_stories and pass the root to bind. bind resolves each child by ID, in
 * order, and only then calls the private constructor, so an instance exists only when all six were
 * found. getRoot hands back the bound root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import topica.edumall.edu.vn.R;

public final class ItemStoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ImageView reaction;

  @NonNull
  public final LinearLayout replyContainer;

  @NonNull
  public final ConstraintLayout storyContainer;

  @NonNull
  public final TextView title;

  private ItemStoriesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView likeCount,
      @NonNull CircleImageView profileImage, @NonNull ImageView reaction,
      @NonNull LinearLayout replyContainer, @NonNull ConstraintLayout storyContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.likeCount = likeCount;
    this.profileImage = profileImage;
    this.reaction = reaction;
    this.replyContainer = replyContainer;
    this.storyContainer = storyContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached and its layout_ attributes are
    // not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. The root joins it through addView below, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id first, so breaking out leaves id naming the first view not
    // found. For example, a layout lacking reply_container stops there, and story_container and
    // title are never searched.
    missingId: {
      id = R.id.likeCount;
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

      id = R.id.reply_container;
      LinearLayout replyContainer = rootView.findViewById(id);
      if (replyContainer == null) {
        break missingId;
      }

      id = R.id.story_container;
      ConstraintLayout storyContainer = rootView.findViewById(id);
      if (storyContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when every child was found.
      return new ItemStoriesBinding((ConstraintLayout) rootView, likeCount, profileImage, reaction,
          replyContainer, storyContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
