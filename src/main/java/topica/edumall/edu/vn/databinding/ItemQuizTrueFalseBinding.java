/*
 * Binds the item_quiz_true_false layout to nine typed child references. The answer choices sit in
 * a RecyclerView, shown next to question text and image, video and audio views. inflate builds the
 * tree and forwards its root to bind. bind looks up each child by id in a fixed order and either
 * returns a complete binding through the private constructor or throws a NullPointerException
 * naming the first id it could not find. References are final and assigned once.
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

public final class ItemQuizTrueFalseBinding implements ViewBinding {
  /**
   * Outermost view. bind casts the given view to ConstraintLayout, so any other root type throws a
   * ClassCastException.
   */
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

  /**
   * Declared as RecyclerView, so the view under rv_quiz_single_choice_list must be one. The choice
   * rows themselves are supplied elsewhere, through whatever adapter callers set on it.
   */
  @NonNull
  public final RecyclerView rvQuizSingleChoiceList;

  @NonNull
  public final TopicaAudioPlayerForQuiz topicaAudioPlayer;

  @NonNull
  public final TextView tvSingleChoiceQuestion;

  /**
   * Private, so every instance comes from bind after all nine lookups have returned non-null.
   */
  private ItemQuizTrueFalseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerKey, @NonNull LinearLayout audioPlayerContainer,
      @NonNull LinearLayout ivMediaContainer, @NonNull ImageView ivQuestion,
      @NonNull SimpleExoPlayerView ivQuestionVideoPlayer, @NonNull TextView questionDescription,
      @NonNull RecyclerView rvQuizSingleChoiceList, @NonNull TopicaAudioPlayerForQuiz topicaAudioPlayer,
      @NonNull TextView tvSingleChoiceQuestion) {
    this.rootView = rootView;
    this.answerKey = answerKey;
    this.audioPlayerContainer = audioPlayerContainer;
    this.ivMediaContainer = ivMediaContainer;
    this.ivQuestion = ivQuestion;
    this.ivQuestionVideoPlayer = ivQuestionVideoPlayer;
    this.questionDescription = questionDescription;
    this.rvQuizSingleChoiceList = rvQuizSingleChoiceList;
    this.topicaAudioPlayer = topicaAudioPlayer;
    this.tvSingleChoiceQuestion = tvSingleChoiceQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind.
    return rootView;
  }

  @NonNull
  public static ItemQuizTrueFalseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the layout is neither attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizTrueFalseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attaching is done by the addView below. That call needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_quiz_true_false, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizTrueFalseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // A null result from any lookup leaves the labeled block and reaches the throw. Only a full
    // set of nine reaches the return.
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

      id = R.id.ivQuestionVideoPlayer;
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

      id = R.id.topicaAudioPlayer;
      TopicaAudioPlayerForQuiz topicaAudioPlayer = rootView.findViewById(id);
      if (topicaAudioPlayer == null) {
        break missingId;
      }

      // The id is tv_single_choice_question even though the file binds item_quiz_true_false. The
      // field name follows the id, not the layout.
      id = R.id.tv_single_choice_question;
      TextView tvSingleChoiceQuestion = rootView.findViewById(id);
      if (tvSingleChoiceQuestion == null) {
        break missingId;
      }

      // Requires rootView itself to be a ConstraintLayout.
      return new ItemQuizTrueFalseBinding((ConstraintLayout) rootView, answerKey,
          audioPlayerContainer, ivMediaContainer, ivQuestion, ivQuestionVideoPlayer,
          questionDescription, rvQuizSingleChoiceList, topicaAudioPlayer, tvSingleChoiceQuestion);
    }
    // getResourceName turns the id into package:type/entry form. For example, a missing
    // rv_quiz_single_choice_list gives a message ending in ":id/rv_quiz_single_choice_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
