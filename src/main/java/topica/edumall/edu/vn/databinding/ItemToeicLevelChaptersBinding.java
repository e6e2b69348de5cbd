/*
 * Binds the item_toeic_level_chapters layout and exposes its three text views as fields beside the
 * ConstraintLayout root. inflate builds the tree and hands it to bind. bind looks up the children
 * by ID in field order and throws on the first one that is missing.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ItemToeicLevelChaptersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChapterNum;

  @NonNull
  public final TextView tvChapterTitle;

  @NonNull
  public final TextView tvLessonNum;

  private ItemToeicLevelChaptersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvChapterNum, @NonNull TextView tvChapterTitle,
      @NonNull TextView tvLessonNum) {
    this.rootView = rootView;
    this.tvChapterNum = tvChapterNum;
    this.tvChapterTitle = tvChapterTitle;
    this.tvLessonNum = tvLessonNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToeicLevelChaptersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToeicLevelChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. parent only supplies layout params here, and
    // the addView below attaches the root when the caller asks for it.
    View root = inflater.inflate(R.layout.item_toeic_level_chapters, parent, false);
    // parent must be non-null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToeicLevelChaptersBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, which is what the error message reports.
    int id;
    // A null lookup breaks to the throw below. Falling through to the return means tvChapterNum,
    // tvChapterTitle and tvLessonNum were all found.
    missingId: {
      id = R.id.tvChapterNum;
      TextView tvChapterNum = rootView.findViewById(id);
      if (tvChapterNum == null) {
        break missingId;
      }

      id = R.id.tvChapterTitle;
      TextView tvChapterTitle = rootView.findViewById(id);
      if (tvChapterTitle == null) {
        break missingId;
      }

      id = R.id.tvLessonNum;
      TextView tvLessonNum = rootView.findViewById(id);
      if (tvLessonNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a ConstraintLayout.
      return new ItemToeicLevelChaptersBinding((ConstraintLayout) rootView, tvChapterNum,
          tvChapterTitle, tvLessonNum);
    }
    // For example, if only tvLessonNum is missing, the first two lookups pass and id is
    // R.id.tvLessonNum. That ID's full resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
