/*
 * Holds typed references to the views of the item_quiz_drag_drop layout: a constraint root,
 * instruction and answer-key texts, image, video and audio media views with their containers, and
 * the source and destination drag-drop views. inflate builds the layout without attaching it,
 * optionally adds it to the parent itself, and hands the root to bind. bind looks up each required
 * view by id in a fixed order and, at the first one missing, throws a NullPointerException naming
 * that id's resource. Instances only come from bind, since the constructor is private.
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

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.base.views.TopicaAudioPlayerForQuiz;
import topica.edumall.edu.vn.userstory.quiz.question.dragdroptype.view.DragDropView;

public final class ItemQuizDragDropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerKey;

  @NonNull
  public final LinearLayout audioPlayerContainer;

  @NonNull
  public final DragDropView dragDropDestinationView;

  @NonNull
  public final DragDropView dragDropSourceView;

  @NonNull
  public final TextView instruction;

  @NonNull
  public final LinearLayout ivMediaContainer;

  @NonNull
  public final ImageView quizImage;

  @NonNull
  public final SimpleExoPlayerView quizVideoPlayer;

  @NonNull
  public final TopicaAudioPlayerForQuiz topicaAudioPlayer;

  /**
   * Private so every instance goes through bind, which has already checked that no view is null.
   */
  private ItemQuizDragDropBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answerKey,
      @NonNull LinearLayout audioPlayerContainer, @NonNull DragDropView dragDropDestinationView,
      @NonNull DragDropView dragDropSourceView, @NonNull TextView instruction,
      @NonNull LinearLayout ivMediaContainer, @NonNull ImageView quizImage,
      @NonNull SimpleExoPlayerView quizVideoPlayer,
      @NonNull TopicaAudioPlayerForQuiz topicaAudioPlayer) {
    this.rootView = rootView;
    this.answerKey = answerKey;
    this.audioPlayerContainer = audioPlayerContainer;
    this.dragDropDestinationView = dragDropDestinationView;
    this.dragDropSourceView = dragDropSourceView;
    this.instruction = instruction;
    this.ivMediaContainer = ivMediaContainer;
    this.quizImage = quizImage;
    this.quizVideoPlayer = quizVideoPlayer;
    this.topicaAudioPlayer = topicaAudioPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizDragDropBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizDragDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the inflater returns the layout's own root rather than
    // the parent; bind needs that root to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_quiz_drag_drop, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizDragDropBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it names the view that was not found.
    int id;
    // Each break leaves the labelled block early and falls through to the exception below;
    // reaching the return means all nine views were found.
    missingId: {
      id = R.id.answer_key;
      TextView answerKey = rootView.findViewById(id);
      if (answerKey == null) {
        break missingId;
      }

      id = R.id.audio_player_container;
      LinearLayout audioPlayerContainer = rootView.findViewById(id);
      if (audioPlayerContainer == null) {
        break missingId;
      }

      id = R.id.dragDropDestinationView;
      DragDropView dragDropDestinationView = rootView.findViewById(id);
      if (dragDropDestinationView == null) {
        break missingId;
      }

      id = R.id.dragDropSourceView;
      DragDropView dragDropSourceView = rootView.findViewById(id);
      if (dragDropSourceView == null) {
        break missingId;
      }

      id = R.id.instruction;
      TextView instruction = rootView.findViewById(id);
      if (instruction == null) {
        break missingId;
      }

      id = R.id.iv_media_container;
      LinearLayout ivMediaContainer = rootView.findViewById(id);
      if (ivMediaContainer == null) {
        break missingId;
      }

      id = R.id.quiz_image;
      ImageView quizImage = rootView.findViewById(id);
      if (quizImage == null) {
        break missingId;
      }

      id = R.id.quiz_video_player;
      SimpleExoPlayerView quizVideoPlayer = rootView.findViewById(id);
      if (quizVideoPlayer == null) {
        break missingId;
      }

      id = R.id.topica_audio_player;
      TopicaAudioPlayerForQuiz topicaAudioPlayer = rootView.findViewById(id);
      if (topicaAudioPlayer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root view throws
      // ClassCastException.
      return new ItemQuizDragDropBinding((ConstraintLayout) rootView, answerKey,
          audioPlayerContainer, dragDropDestinationView, dragDropSourceView, instruction,
          ivMediaContainer, quizImage, quizVideoPlayer, topicaAudioPlayer);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
