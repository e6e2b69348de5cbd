/*
 * Binds the item_quiz_subjective layout to nine typed child references. These include an EditText
 * for a typed answer, plus image, video and audio views for question media. inflate builds the
 * view tree and passes its root to bind. bind resolves each child by id in a fixed order and
 * either builds the binding through the private constructor or throws a NullPointerException
 * naming the first absent id. All references are final and set once.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ItemQuizSubjectiveBinding implements ViewBinding {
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

  /**
   * The view under edt_quiz_answer must be an EditText or a subclass, otherwise the assignment in
   * bind throws a ClassCastException.
   */
  @NonNull
  public final EditText edtQuizAnswer;

  @NonNull
  public final LinearLayout ivMediaContainer;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final SimpleExoPlayerView ivQuestionVideoPlayer;

  @NonNull
  public final TextView questionDescription;

  @NonNull
  public final TopicaAudioPlayerForQuiz topicaAudioPlayer;

  @NonNull
  public final TextView tvSubjectiveChoiceQuestion;

  /**
   * Reachable only through bind, so every reference it stores has passed a null check.
   */
  private ItemQuizSubjectiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerKey, @NonNull LinearLayout audioPlayerContainer,
      @NonNull EditText edtQuizAnswer, @NonNull LinearLayout ivMediaContainer,
      @NonNull ImageView ivQuestion, @NonNull SimpleExoPlayerView ivQuestionVideoPlayer,
      @NonNull TextView questionDescription, @NonNull TopicaAudioPlayerForQuiz topicaAudioPlayer,
      @NonNull TextView tvSubjectiveChoiceQuestion) {
    this.rootView = rootView;
    this.answerKey = answerKey;
    this.audioPlayerContainer = audioPlayerContainer;
    this.edtQuizAnswer = edtQuizAnswer;
    this.ivMediaContainer = ivMediaContainer;
    this.ivQuestion = ivQuestion;
    this.ivQuestionVideoPlayer = ivQuestionVideoPlayer;
    this.questionDescription = questionDescription;
    this.topicaAudioPlayer = topicaAudioPlayer;
    this.tvSubjectiveChoiceQuestion = tvSubjectiveChoiceQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object that was given to bind.
    return rootView;
  }

  @NonNull
  public static ItemQuizSubjectiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizSubjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params, because attachToRoot is false.
    // Attaching happens through addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_quiz_subjective, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizSubjectiveBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // Any null lookup exits the labeled block to the throw below. Lookups search the whole subtree
    // under rootView.
    missingId: {
      // This layout uses the id answer_key, while the result-parent layout uses answerKey. Both
      // end up in a field named answerKey, so the ids differ even though the Java names match.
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

      id = R.id.edt_quiz_answer;
      EditText edtQuizAnswer = rootView.findViewById(id);
      if (edtQuizAnswer == null) {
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

      id = R.id.topicaAudioPlayer;
      TopicaAudioPlayerForQuiz topicaAudioPlayer = rootView.findViewById(id);
      if (topicaAudioPlayer == null) {
        break missingId;
      }

      id = R.id.tv_subjective_choice_question;
      TextView tvSubjectiveChoiceQuestion = rootView.findViewById(id);
      if (tvSubjectiveChoiceQuestion == null) {
        break missingId;
      }

      // Requires rootView itself to be a ConstraintLayout.
      return new ItemQuizSubjectiveBinding((ConstraintLayout) rootView, answerKey,
          audioPlayerContainer, edtQuizAnswer, ivMediaContainer, ivQuestion, ivQuestionVideoPlayer,
          questionDescription, topicaAudioPlayer, tvSubjectiveChoiceQuestion);
    }
    // getResourceName gives the full package:type/entry form of the id. For example, a missing
    // edt_quiz_answer gives a message ending in ":id/edt_quiz_answer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
