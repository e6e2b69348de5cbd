/*
 * Holds typed references to the fifteen child views of the item_quiz_result_parent layout, so
 * callers can reach them without repeated lookups. Control runs from inflate to bind to the
 * private constructor. inflate builds the view tree from resources, optionally adds it to a
 * parent, and hands the root to bind. bind looks up each required child by id and either returns a
 * fully populated binding or throws a NullPointerException naming the first absent id. The binding
 * keeps no state beyond these final references, all set once in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.base.views.TopicaAudioPlayerForQuiz;
import topica.edumall.edu.vn.userstory.quiz.question.dragdroptype.view.DragDropView;

public final class ItemQuizResultParentBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts whatever view it is given to ConstraintLayout, so a
   * layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerKey;

  @NonNull
  public final TextView answerKeyTag;

  @NonNull
  public final LinearLayout audioPlayerContainer;

  /**
   * Custom view type. The view found under dragDropDestinationView must be a DragDropView or a
   * subclass, otherwise the generic findViewById result throws a ClassCastException when bind
   * assigns it.
   */
  @NonNull
  public final DragDropView dragDropDestinationView;

  @NonNull
  public final ImageView imgAnswerType;

  @NonNull
  public final LinearLayout ivMediaContainer;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final SimpleExoPlayerView ivQuestionVideoPlayer;

  @NonNull
  public final RecyclerView rvAnswerList;

  @NonNull
  public final TextView shortAnswerRightText;

  /**
   * Declared as EditText rather than TextView, so the layout must supply an editable view under
   * shortAnswerText.
   */
  @NonNull
  public final EditText shortAnswerText;

  @NonNull
  public final TopicaAudioPlayerForQuiz topicaAudioPlayer;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionNo;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * The parameters are taken in the same order bind looks them up.
   */
  private ItemQuizResultParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerKey, @NonNull TextView answerKeyTag,
      @NonNull LinearLayout audioPlayerContainer, @NonNull DragDropView dragDropDestinationView,
      @NonNull ImageView imgAnswerType, @NonNull LinearLayout ivMediaContainer,
      @NonNull ImageView ivQuestion, @NonNull SimpleExoPlayerView ivQuestionVideoPlayer,
      @NonNull RecyclerView rvAnswerList, @NonNull TextView shortAnswerRightText,
      @NonNull EditText shortAnswerText, @NonNull TopicaAudioPlayerForQuiz topicaAudioPlayer,
      @NonNull TextView tvAnswer, @NonNull TextView tvQuestion, @NonNull TextView tvQuestionNo) {
    this.rootView = rootView;
    this.answerKey = answerKey;
    this.answerKeyTag = answerKeyTag;
    this.audioPlayerContainer = audioPlayerContainer;
    this.dragDropDestinationView = dragDropDestinationView;
    this.imgAnswerType = imgAnswerType;
    this.ivMediaContainer = ivMediaContainer;
    this.ivQuestion = ivQuestion;
    this.ivQuestionVideoPlayer = ivQuestionVideoPlayer;
    this.rvAnswerList = rvAnswerList;
    this.shortAnswerRightText = shortAnswerRightText;
    this.shortAnswerText = shortAnswerText;
    this.topicaAudioPlayer = topicaAudioPlayer;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
    this.tvQuestionNo = tvQuestionNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that was passed to bind, not a new wrapper.
    return rootView;
  }

  @NonNull
  public static ItemQuizResultParentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizResultParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With a non-null parent the inflater still creates layout
    // params that suit that parent, and the addView below does the actual attaching. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_quiz_result_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step, so a missing child throws only after root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemQuizResultParentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // Labeled block. Any lookup that returns null breaks out to the error path below the block,
    // and the return inside it runs only when all fifteen lookups succeed. findViewById searches
    // rootView and all its descendants, so a match anywhere in the tree satisfies each check.
    missingId: {
      id = R.id.answerKey;
      TextView answerKey = rootView.findViewById(id);
      if (answerKey == null) {
        break missingId;
      }

      id = R.id.answerKeyTag;
      TextView answerKeyTag = rootView.findViewById(id);
      if (answerKeyTag == null) {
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

      id = R.id.img_answer_type;
      ImageView imgAnswerType = rootView.findViewById(id);
      if (imgAnswerType == null) {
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

      id = R.id.rv_answer_list;
      RecyclerView rvAnswerList = rootView.findViewById(id);
      if (rvAnswerList == null) {
        break missingId;
      }

      id = R.id.shortAnswerRightText;
      TextView shortAnswerRightText = rootView.findViewById(id);
      if (shortAnswerRightText == null) {
        break missingId;
      }

      id = R.id.shortAnswerText;
      EditText shortAnswerText = rootView.findViewById(id);
      if (shortAnswerText == null) {
        break missingId;
      }

      id = R.id.topicaAudioPlayer;
      TopicaAudioPlayerForQuiz topicaAudioPlayer = rootView.findViewById(id);
      if (topicaAudioPlayer == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question_no;
      TextView tvQuestionNo = rootView.findViewById(id);
      if (tvQuestionNo == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout, not merely to contain one.
      return new ItemQuizResultParentBinding((ConstraintLayout) rootView, answerKey, answerKeyTag,
          audioPlayerContainer, dragDropDestinationView, imgAnswerType, ivMediaContainer, ivQuestion,
          ivQuestionVideoPlayer, rvAnswerList, shortAnswerRightText, shortAnswerText,
          topicaAudioPlayer, tvAnswer, tvQuestion, tvQuestionNo);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, a
    // missing tv_question_no gives a message ending in ":id/tv_question_no".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
