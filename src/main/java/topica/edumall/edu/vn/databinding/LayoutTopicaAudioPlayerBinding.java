/*
 * Binds layout_topica_audio_player, which holds five player controls under a ConstraintLayout
 * root: two time labels, mute and play/pause images, and a SeekBar. inflate builds the tree and
 * delegates to bind. bind resolves each control by its topica_audio_player_* ID in declaration
 * order and builds the immutable binding. If any control is missing, bind throws naming the first
 * such ID.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class LayoutTopicaAudioPlayerBinding implements ViewBinding {
  /**
   * bind casts the inflated root to ConstraintLayout, so the layout's outermost element must be
   * one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView topicaAudioPlayerCompletedTime;

  @NonNull
  public final ImageView topicaAudioPlayerMute;

  @NonNull
  public final ImageView topicaAudioPlayerPlayPause;

  @NonNull
  public final SeekBar topicaAudioPlayerProgress;

  @NonNull
  public final TextView topicaAudioPlayerRemainingTime;

  private LayoutTopicaAudioPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView topicaAudioPlayerCompletedTime, @NonNull ImageView topicaAudioPlayerMute,
      @NonNull ImageView topicaAudioPlayerPlayPause, @NonNull SeekBar topicaAudioPlayerProgress,
      @NonNull TextView topicaAudioPlayerRemainingTime) {
    this.rootView = rootView;
    this.topicaAudioPlayerCompletedTime = topicaAudioPlayerCompletedTime;
    this.topicaAudioPlayerMute = topicaAudioPlayerMute;
    this.topicaAudioPlayerPlayPause = topicaAudioPlayerPlayPause;
    this.topicaAudioPlayerProgress = topicaAudioPlayerProgress;
    this.topicaAudioPlayerRemainingTime = topicaAudioPlayerRemainingTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicaAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicaAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. parent only provides layout params, and
    // addView below attaches when asked.
    View root = inflater.inflate(R.layout.layout_topica_audio_player, parent, false);
    // A null parent with attachToParent true fails at addView, so callers wanting attachment must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicaAudioPlayerBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a failed check it names the control that was not
    // found.
    int id;
    // Any null lookup breaks to the throw after this block. The return runs only when all five
    // controls resolved.
    missingId: {
      id = R.id.topica_audio_player_completed_time;
      TextView topicaAudioPlayerCompletedTime = rootView.findViewById(id);
      if (topicaAudioPlayerCompletedTime == null) {
        break missingId;
      }

      id = R.id.topica_audio_player_mute;
      ImageView topicaAudioPlayerMute = rootView.findViewById(id);
      if (topicaAudioPlayerMute == null) {
        break missingId;
      }

      id = R.id.topica_audio_player_play_pause;
      ImageView topicaAudioPlayerPlayPause = rootView.findViewById(id);
      if (topicaAudioPlayerPlayPause == null) {
        break missingId;
      }

      id = R.id.topica_audio_player_progress;
      // Only the presence of this ID is checked, and the assignment fixes its type as SeekBar.
      SeekBar topicaAudioPlayerProgress = rootView.findViewById(id);
      if (topicaAudioPlayerProgress == null) {
        break missingId;
      }

      id = R.id.topica_audio_player_remaining_time;
      TextView topicaAudioPlayerRemainingTime = rootView.findViewById(id);
      if (topicaAudioPlayerRemainingTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all five
      // children exist.
      return new LayoutTopicaAudioPlayerBinding((ConstraintLayout) rootView,
          topicaAudioPlayerCompletedTime, topicaAudioPlayerMute, topicaAudioPlayerPlayPause,
          topicaAudioPlayerProgress, topicaAudioPlayerRemainingTime);
    }
    // For example, with only the play/pause image missing, the completed-time and mute lookups
    // pass and id is R.id.topica_audio_player_play_pause. That ID's full resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
