/*
 * Gives typed access to the views of the item_quiz_multiple_choice layout: question and
 * description texts, an answer-key text, image, video and audio media views with their containers,
 * and a RecyclerView for the answer list. The static inflate overloads inflate the layout
 * detached, optionally attach it to the given parent, and pass the root to bind. bind resolves the
 * nine child views by id one after another, stopping at the first that is absent and throwing a
 * NullPointerException that names its resource. Only when all are found does it call the private
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.base.views.TopicaAudioPlayerForQuiz;

public final class ItemQuizMultipleChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerKey;

  @NonNull
  public final LinearLayout audioPlayerContainer;

  @NonNull
  public final LinearLayout ivMediaContainer;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final SimpleExoPlayerView ivQuestionVideoPlayer;

  @NonNull
  public final TextView questionDescription;

  @NonNull
  public final RecyclerView rvQuizSingleChoiceList;

  @NonNull
  public final TopicaAudioPlayerForQuiz topicaAudioPlayer;

  @NonNull
  public final TextView tvMultipleChoiceQuestion;

  /**
   * Reached only from bind, after each argument has been checked for null.
   */
  private ItemQuizMultipleChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerKey, @NonNull LinearLayout audioPlayerContainer,
      @NonNull LinearLayout ivMediaContainer, @NonNull ImageView ivQuestion,
      @NonNull SimpleExoPlayerView ivQuestionVideoPlayer, @NonNull TextView questionDescription,
      @NonNull RecyclerView rvQuizSingleChoiceList,
      @NonNull TopicaAudioPlayerForQuiz topicaAudioPlayer, @NonNull TextView tvMultipleChoiceQuestion) {
    this.rootView = rootView;
    this.answerKey = answerKey;
    this.audioPlayerContainer = audioPlayerContainer;
    this.ivMediaContainer = ivMediaContainer;
    this.ivQuestion = ivQuestion;
    this.ivQuestionVideoPlayer = ivQuestionVideoPlayer;
    this.questionDescription = questionDescription;
    this.rvQuizSingleChoiceList = rvQuizSingleChoiceList;
    this.topicaAudioPlayer = topicaAudioPlayer;
    this.tvMultipleChoiceQuestion = tvMultipleChoiceQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; the caller adds it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asked for, so the inflater returns the layout
    // root; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_quiz_multiple_choice, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizMultipleChoiceBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that failed, for example
    // R.id.iv_question when the image view is absent.
    int id;
    // A break from this block skips the return and falls through to the exception after it.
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

      id = R.id.iv_media_container;
      LinearLayout ivMediaContainer = rootView.findViewById(id);
      if (ivMediaContainer == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_question_video_player;
      SimpleExoPlayerView ivQuestionVideoPlayer = rootView.findViewById(id);
      if (ivQuestionVideoPlayer == null) {
        break missingId;
      }

      id = R.id.question_description;
      TextView questionDescription = rootView.findViewById(id);
      if (questionDescription == null) {
        break missingId;
      }

      id = R.id.rv_quiz_single_choice_list;
      RecyclerView rvQuizSingleChoiceList = rootView.findViewById(id);
      if (rvQuizSingleChoiceList == null) {
        break missingId;
      }

      id = R.id.topica_audio_player;
      TopicaAudioPlayerForQuiz topicaAudioPlayer = rootView.findViewById(id);
      if (topicaAudioPlayer == null) {
        break missingId;
      }

      id = R.id.tv_multiple_choice_question;
      TextView tvMultipleChoiceQuestion = rootView.findViewById(id);
      if (tvMultipleChoiceQuestion == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here.
      return new ItemQuizMultipleChoiceBinding((ConstraintLayout) rootView, answerKey,
          audioPlayerContainer, ivMediaContainer, ivQuestion, ivQuestionVideoPlayer,
          questionDescription, rvQuizSingleChoiceList, topicaAudioPlayer, tvMultipleChoiceQuestion);
    }
    // The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
