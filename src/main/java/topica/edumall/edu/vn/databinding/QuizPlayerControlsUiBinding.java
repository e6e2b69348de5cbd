/*
 * Gives typed references to every view in the quiz_player_controls_ui layout: transport buttons,
 * previous and next video buttons, a seek bar, close and maximize icons and a title. Both inflate
 * overloads route into bind, which looks up each child under the root and passes them to the
 * private constructor, so an instance exists only when all ten were found. The references are
 * final, and getRoot returns the FrameLayout that the layout's top element has to be.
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

public final class QuizPlayerControlsUiBinding implements ViewBinding {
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
   * Typed as the ExoPlayer UI seek bar, so the layout element with this id must be a
   * DefaultTimeBar, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView ivClosePlayer;

  @NonNull
  public final ImageView ivMaximize;

  @NonNull
  public final TextView tvPlayerTitle;

  private QuizPlayerControlsUiBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnExoFfwd,
      @NonNull ImageButton btnExoPause, @NonNull ImageButton btnExoPlay,
      @NonNull ImageButton btnExoRew, @NonNull Button btnNextVideo, @NonNull Button btnPreVideo,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageView ivClosePlayer,
      @NonNull ImageView ivMaximize, @NonNull TextView tvPlayerTitle) {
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
    this.tvPlayerTitle = tvPlayerTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizPlayerControlsUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizPlayerControlsUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed for attach, so the inflater returns the layout root itself, while a
    // non-null parent still supplies its layout parameters. Attaching is left to addView, which
    // throws a NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.quiz_player_controls_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizPlayerControlsUiBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the written order and the first null breaks out of this block. For example,
    // if btn_exo_play is absent, id still holds R.id.btn_exo_play and control skips the return to
    // build the error.
    missingId: {
      id = R.id.btn_exo_ffwd;
      ImageButton btnExoFfwd = rootView.findViewById(id);
      if (btnExoFfwd == null) {
        break missingId;
      }

      id = R.id.btn_exo_pause;
      ImageButton btnExoPause = rootView.findViewById(id);
      if (btnExoPause == null) {
        break missingId;
      }

      id = R.id.btn_exo_play;
      ImageButton btnExoPlay = rootView.findViewById(id);
      if (btnExoPlay == null) {
        break missingId;
      }

      id = R.id.btn_exo_rew;
      ImageButton btnExoRew = rootView.findViewById(id);
      if (btnExoRew == null) {
        break missingId;
      }

      id = R.id.btn_next_video;
      Button btnNextVideo = rootView.findViewById(id);
      if (btnNextVideo == null) {
        break missingId;
      }

      id = R.id.btn_pre_video;
      Button btnPreVideo = rootView.findViewById(id);
      if (btnPreVideo == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = rootView.findViewById(id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.iv_close_player;
      ImageView ivClosePlayer = rootView.findViewById(id);
      if (ivClosePlayer == null) {
        break missingId;
      }

      id = R.id.iv_maximize;
      ImageView ivMaximize = rootView.findViewById(id);
      if (ivMaximize == null) {
        break missingId;
      }

      id = R.id.tv_player_title;
      TextView tvPlayerTitle = rootView.findViewById(id);
      if (tvPlayerTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws a ClassCastException here
      // rather than the missing-id error.
      return new QuizPlayerControlsUiBinding((FrameLayout) rootView, btnExoFfwd, btnExoPause,
          btnExoPlay, btnExoRew, btnNextVideo, btnPreVideo, exoProgress, ivClosePlayer, ivMaximize,
          tvPlayerTitle);
    }
    // Turns the numeric id into its full resource name, so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
