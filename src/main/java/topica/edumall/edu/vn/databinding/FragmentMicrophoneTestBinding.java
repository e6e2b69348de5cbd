/*
 * Holds typed references to the views of the microphone test screen: icons, labels and frames, a
 * question text, a segmented level bar, and yes and no buttons with their container, all under a
 * ScrollView root. Both inflate overloads inflate the layout detached and pass the root to bind.
 * bind resolves the fifteen child views by ID in a fixed order and builds the holder. The first
 * absent view aborts the bind with a NullPointerException naming it. The returned instance has no
 * state beyond its final fields.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.base.views.SegmentedProgressBar;

/**
 * Built only by bind, so every field is non-null in any instance.
 */
public final class FragmentMicrophoneTestBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView audioIcon;

  @NonNull
  public final FrameLayout audioLayout;

  @NonNull
  public final TextView audioTvQuizQuestionItem;

  @NonNull
  public final ImageView dataIcon;

  @NonNull
  public final FrameLayout dataLayout;

  @NonNull
  public final TextView dataTvQuizQuestionItem;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView info;

  /**
   * If the view under this ID is of another class, the assignment in bind throws
   * ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final SegmentedProgressBar micFreq;

  @NonNull
  public final Button micNo;

  @NonNull
  public final Button micYes;

  @NonNull
  public final FrameLayout microphoneLayout;

  @NonNull
  public final TextView testAudioQuestion;

  @NonNull
  public final ConstraintLayout testContainer;

  @NonNull
  public final TextView tvQuizQuestionItem;

  /**
   * Parameter order must match the call in bind position by position: several neighbours share a
   * type, so a swap would still compile and silently mix up the views.
   */
  private FragmentMicrophoneTestBinding(@NonNull ScrollView rootView, @NonNull ImageView audioIcon,
      @NonNull FrameLayout audioLayout, @NonNull TextView audioTvQuizQuestionItem,
      @NonNull ImageView dataIcon, @NonNull FrameLayout dataLayout,
      @NonNull TextView dataTvQuizQuestionItem, @NonNull ImageView icon, @NonNull TextView info,
      @NonNull SegmentedProgressBar micFreq, @NonNull Button micNo, @NonNull Button micYes,
      @NonNull FrameLayout microphoneLayout, @NonNull TextView testAudioQuestion,
      @NonNull ConstraintLayout testContainer, @NonNull TextView tvQuizQuestionItem) {
    this.rootView = rootView;
    this.audioIcon = audioIcon;
    this.audioLayout = audioLayout;
    this.audioTvQuizQuestionItem = audioTvQuizQuestionItem;
    this.dataIcon = dataIcon;
    this.dataLayout = dataLayout;
    this.dataTvQuizQuestionItem = dataTvQuizQuestionItem;
    this.icon = icon;
    this.info = info;
    this.micFreq = micFreq;
    this.micNo = micNo;
    this.micYes = micYes;
    this.microphoneLayout = microphoneLayout;
    this.testAudioQuestion = testAudioQuestion;
    this.testContainer = testContainer;
    this.tvQuizQuestionItem = tvQuizQuestionItem;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMicrophoneTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller is responsible for attaching the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMicrophoneTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned View the layout root rather than the parent,
    // which bind needs. The root is then added by hand only when asked, and parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.fragment_microphone_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMicrophoneTestBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // The labelled block is a single exit: a break skips the return and falls to the throw, with
    // id still holding the ID checked last. For example, if mic_yes is absent, the lookups before
    // it succeed, id holds R.id.mic_yes, and the message names that resource.
    missingId: {
      id = R.id.audio_icon;
      ImageView audioIcon = rootView.findViewById(id);
      if (audioIcon == null) {
        break missingId;
      }

      id = R.id.audio_layout;
      FrameLayout audioLayout = rootView.findViewById(id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.audio_tv_quiz_question_item;
      TextView audioTvQuizQuestionItem = rootView.findViewById(id);
      if (audioTvQuizQuestionItem == null) {
        break missingId;
      }

      id = R.id.data_icon;
      ImageView dataIcon = rootView.findViewById(id);
      if (dataIcon == null) {
        break missingId;
      }

      id = R.id.data_layout;
      FrameLayout dataLayout = rootView.findViewById(id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.data_tv_quiz_question_item;
      TextView dataTvQuizQuestionItem = rootView.findViewById(id);
      if (dataTvQuizQuestionItem == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.mic_freq;
      SegmentedProgressBar micFreq = rootView.findViewById(id);
      if (micFreq == null) {
        break missingId;
      }

      id = R.id.mic_no;
      Button micNo = rootView.findViewById(id);
      if (micNo == null) {
        break missingId;
      }

      id = R.id.mic_yes;
      Button micYes = rootView.findViewById(id);
      if (micYes == null) {
        break missingId;
      }

      id = R.id.microphone_layout;
      FrameLayout microphoneLayout = rootView.findViewById(id);
      if (microphoneLayout == null) {
        break missingId;
      }

      id = R.id.test_audio_question;
      TextView testAudioQuestion = rootView.findViewById(id);
      if (testAudioQuestion == null) {
        break missingId;
      }

      id = R.id.test_container;
      ConstraintLayout testContainer = rootView.findViewById(id);
      if (testContainer == null) {
        break missingId;
      }

      id = R.id.tv_quiz_question_item;
      TextView tvQuizQuestionItem = rootView.findViewById(id);
      if (tvQuizQuestionItem == null) {
        break missingId;
      }

      // The root must be a ScrollView; calling bind on a view with another root class throws
      // ClassCastException before any field is set.
      return new FragmentMicrophoneTestBinding((ScrollView) rootView, audioIcon, audioLayout,
          audioTvQuizQuestionItem, dataIcon, dataLayout, dataTvQuizQuestionItem, icon, info,
          micFreq, micNo, micYes, microphoneLayout, testAudioQuestion, testContainer,
          tvQuizQuestionItem);
    }
    // Reached only after a break; getResourceName gives the readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
