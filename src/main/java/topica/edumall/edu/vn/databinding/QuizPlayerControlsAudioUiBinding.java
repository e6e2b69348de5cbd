/*
 * Holds typed references to an audio player control layout. It covers the root FrameLayout, four
 * transport ImageButtons (fast-forward, pause, play, rewind), previous and next buttons, a
 * DefaultTimeBar, a close image and two text views. Both inflate overloads inflate the layout
 * without attaching it, add it to the parent only when asked, and pass the root to bind. bind
 * requires all ten child views and returns the binding only when every lookup succeeds; otherwise
 * it throws with the name of the first missing id.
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

public final class QuizPlayerControlsAudioUiBinding implements ViewBinding {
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

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView ivClosePlayer;

  @NonNull
  public final TextView tvExoPositionMy;

  @NonNull
  public final TextView tvPlayerTitle;

  private QuizPlayerControlsAudioUiBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnExoFfwd, @NonNull ImageButton btnExoPause,
      @NonNull ImageButton btnExoPlay, @NonNull ImageButton btnExoRew, @NonNull Button btnNextVideo,
      @NonNull Button btnPreVideo, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageView ivClosePlayer, @NonNull TextView tvExoPositionMy,
      @NonNull TextView tvPlayerTitle) {
    this.rootView = rootView;
    this.btnExoFfwd = btnExoFfwd;
    this.btnExoPause = btnExoPause;
    this.btnExoPlay = btnExoPlay;
    this.btnExoRew = btnExoRew;
    this.btnNextVideo = btnNextVideo;
    this.btnPreVideo = btnPreVideo;
    this.exoProgress = exoProgress;
    this.ivClosePlayer = ivClosePlayer;
    this.tvExoPositionMy = tvExoPositionMy;
    this.tvPlayerTitle = tvPlayerTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizPlayerControlsAudioUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizPlayerControlsAudioUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflated view detached, so the returned root is the layout
    // itself while parent is still used to build matching layout params. With attachToParent true,
    // parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.quiz_player_controls_audio_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizPlayerControlsAudioUiBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Lookups run in the declared order and stop at the first null, leaving id set to that view.
    // When several views are missing, only the first in this order is reported; for example, a
    // missing fast-forward button is reported before a missing pause button.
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

      // The view under exo_progress must be an ExoPlayer DefaultTimeBar. A different view type
      // under that id throws ClassCastException at this assignment.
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

      id = R.id.tv_exo_position_my;
      TextView tvExoPositionMy = rootView.findViewById(id);
      if (tvExoPositionMy == null) {
        break missingId;
      }

      id = R.id.tv_player_title;
      TextView tvPlayerTitle = rootView.findViewById(id);
      if (tvPlayerTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a FrameLayout, which matches getRoot's
      // return type.
      return new QuizPlayerControlsAudioUiBinding((FrameLayout) rootView, btnExoFfwd, btnExoPause,
          btnExoPlay, btnExoRew, btnNextVideo, btnPreVideo, exoProgress, ivClosePlayer,
          tvExoPositionMy, tvPlayerTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. The
    // NullPointerException signals a layout that lacks a required view, not a null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
