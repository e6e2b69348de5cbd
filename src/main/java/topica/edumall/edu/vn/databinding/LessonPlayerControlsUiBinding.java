/*
 * Gives typed access to the eleven views of the lesson_player_controls_ui layout, under a
 * FrameLayout root. The views are four ImageButtons, next/previous Buttons, a DefaultTimeBar, two
 * ImageViews and two TextViews. Both inflate overloads build the tree and delegate to bind. bind
 * resolves every child by ID in declaration order and constructs the binding, or throws naming the
 * first missing ID. Fields are final, so the binding keeps pointing at the same views inside
 * getRoot.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import topica.edumall.edu.vn.R;

public final class LessonPlayerControlsUiBinding implements ViewBinding {
  /**
   * bind casts the given root to FrameLayout, so the layout's outermost element must have that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnExoFfwd;

  @NonNull
  public final ImageButton btnExoPause;

  @NonNull
  public final ImageButton btnExoPlay;

  @NonNull
  public final ImageButton btnExoRew;

  @NonNull
  public final Button btnNextVideo;

  @NonNull
  public final Button btnPreVideo;

  /**
   * The time bar is typed as the ExoPlayer UI DefaultTimeBar, so the view with ID exo_progress in
   * the layout must be that class or a subclass.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView ivClosePlayer;

  @NonNull
  public final ImageView ivMaximize;

  @NonNull
  public final TextView tvExoPositionMy;

  @NonNull
  public final TextView tvPlayerTitle;

  private LessonPlayerControlsUiBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnExoFfwd, @NonNull ImageButton btnExoPause,
      @NonNull ImageButton btnExoPlay, @NonNull ImageButton btnExoRew, @NonNull Button btnNextVideo,
      @NonNull Button btnPreVideo, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageView ivClosePlayer, @NonNull ImageView ivMaximize,
      @NonNull TextView tvExoPositionMy, @NonNull TextView tvPlayerTitle) {
    this.rootView = rootView;
    this.btnExoFfwd = btnExoFfwd;
    this.btnExoPause = btnExoPause;
    this.btnExoPlay = btnExoPlay;
    this.btnExoRew = btnExoRew;
    this.btnNextVideo = btnNextVideo;
    this.btnPreVideo = btnPreVideo;
    this.exoProgress = exoProgress;
    this.ivClosePlayer = ivClosePlayer;
    this.ivMaximize = ivMaximize;
    this.tvExoPositionMy = tvExoPositionMy;
    this.tvPlayerTitle = tvPlayerTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonPlayerControlsUiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonPlayerControlsUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only lets it create layout params, and addView below
    // attaches so that the same root is bound either way.
    View root = inflater.inflate(R.layout.lesson_player_controls_ui, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonPlayerControlsUiBinding bind(@NonNull View rootView) {
    // Reassigned before each of the eleven lookups, so after a failed check it holds the ID of the
    // view that was not found.
    int id;
    // A null result from any lookup breaks to the throw below. Falling through to the return means
    // every control was found.
    missingId: {
      id = R.id.btnExoFfwd;
      ImageButton btnExoFfwd = rootView.findViewById(id);
      if (btnExoFfwd == null) {
        break missingId;
      }

      id = R.id.btnExoPause;
      ImageButton btnExoPause = rootView.findViewById(id);
      if (btnExoPause == null) {
        break missingId;
      }

      id = R.id.btnExoPlay;
      ImageButton btnExoPlay = rootView.findViewById(id);
      if (btnExoPlay == null) {
        break missingId;
      }

      id = R.id.btnExoRew;
      ImageButton btnExoRew = rootView.findViewById(id);
      if (btnExoRew == null) {
        break missingId;
      }

      id = R.id.btnNextVideo;
      Button btnNextVideo = rootView.findViewById(id);
      if (btnNextVideo == null) {
        break missingId;
      }

      id = R.id.btnPreVideo;
      Button btnPreVideo = rootView.findViewById(id);
      if (btnPreVideo == null) {
        break missingId;
      }

      // This lookup uses the snake_case ID exo_progress, unlike the camelCase IDs around it, so
      // the layout must keep that exact name.
      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = rootView.findViewById(id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.ivClosePlayer;
      ImageView ivClosePlayer = rootView.findViewById(id);
      if (ivClosePlayer == null) {
        break missingId;
      }

      id = R.id.ivMaximize;
      ImageView ivMaximize = rootView.findViewById(id);
      if (ivMaximize == null) {
        break missingId;
      }

      id = R.id.tvExoPositionMy;
      TextView tvExoPositionMy = rootView.findViewById(id);
      if (tvExoPositionMy == null) {
        break missingId;
      }

      id = R.id.tvPlayerTitle;
      TextView tvPlayerTitle = rootView.findViewById(id);
      if (tvPlayerTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, after all eleven lookups
      // succeed.
      return new LessonPlayerControlsUiBinding((FrameLayout) rootView, btnExoFfwd, btnExoPause,
          btnExoPlay, btnExoRew, btnNextVideo, btnPreVideo, exoProgress, ivClosePlayer, ivMaximize,
          tvExoPositionMy, tvPlayerTitle);
    }
    // Only the first missing view is reported. For example, if both btnNextVideo and tvPlayerTitle
    // are absent, the four ImageButton lookups pass and btnNextVideo, the fifth, triggers the
    // break. Its package:type/entry name then appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
