/*
 * Binds the fragment_audio_test view tree, whose root is a ScrollView, to sixteen typed child
 * views of seven view classes. inflate builds the tree unattached, optionally adds it to parent,
 * and defers to bind. bind looks up each view by id in field order and throws a
 * NullPointerException naming the first one that is absent. Every listed id must therefore exist
 * somewhere under the root, and each view must be of the declared class.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.base.views.TopicaAudioPlayer;

public final class FragmentAudioTestBinding implements ViewBinding {
  /**
   * The root here is a ScrollView, and getRoot returns that type, so callers receive a ScrollView
   * rather than a LinearLayout.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView audioIcon;

  @NonNull
  public final FrameLayout audioLayout;

  @NonNull
  public final Button audioNo;

  @NonNull
  public final TextView audioTestQuestion;

  @NonNull
  public final TextView audioTvQuizQuestionItem;

  @NonNull
  public final Button audioYes;

  @NonNull
  public final ImageView dataIcon;

  @NonNull
  public final FrameLayout dataLayout;

  @NonNull
  public final TextView dataTvQuizQuestionItem;

  /**
   * This view is resolved with an id from com.hbb20.R rather than the app's own R class, so the
   * lookup depends on that library's id resource.
   */
  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView micIcon;

  @NonNull
  public final FrameLayout microphoneLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ConstraintLayout testContainer;

  /**
   * App-defined view type, so the view at topica_audio_player must be this class or a subclass of
   * it.
   */
  @NonNull
  public final TopicaAudioPlayer topicaAudioPlayer;

  @NonNull
  public final TextView tvQuizQuestionItem;

  /**
   * Arguments are positional and many share a type: five TextViews, three ImageViews, three
   * FrameLayouts and two Buttons. Swapping two arguments of the same type still compiles but puts
   * views in the wrong fields, so the order must match the call in bind.
   */
  private FragmentAudioTestBinding(@NonNull ScrollView rootView, @NonNull ImageView audioIcon,
      @NonNull FrameLayout audioLayout, @NonNull Button audioNo,
      @NonNull TextView audioTestQuestion, @NonNull TextView audioTvQuizQuestionItem,
      @NonNull Button audioYes, @NonNull ImageView dataIcon, @NonNull FrameLayout dataLayout,
      @NonNull TextView dataTvQuizQuestionItem, @NonNull TextView info, @NonNull ImageView micIcon,
      @NonNull FrameLayout microphoneLayout, @NonNull RelativeLayout relativeLayout,
      @NonNull ConstraintLayout testContainer, @NonNull TopicaAudioPlayer topicaAudioPlayer,
      @NonNull TextView tvQuizQuestionItem) {
    this.rootView = rootView;
    this.audioIcon = audioIcon;
    this.audioLayout = audioLayout;
    this.audioNo = audioNo;
    this.audioTestQuestion = audioTestQuestion;
    this.audioTvQuizQuestionItem = audioTvQuizQuestionItem;
    this.audioYes = audioYes;
    this.dataIcon = dataIcon;
    this.dataLayout = dataLayout;
    this.dataTvQuizQuestionItem = dataTvQuizQuestionItem;
    this.info = info;
    this.micIcon = micIcon;
    this.microphoneLayout = microphoneLayout;
    this.relativeLayout = relativeLayout;
    this.testContainer = testContainer;
    this.topicaAudioPlayer = topicaAudioPlayer;
    this.tvQuizQuestionItem = tvQuizQuestionItem;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout params declared on the XML root are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_audio_test, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioTestBinding bind(@NonNull View rootView) {
    // id is assigned on every break path, so it is set whenever execution falls out of the
    // labelled block to the throw.
    int id;
    missingId: {
      // Checks run in field order and stop at the first miss. For example, if both audio_no and
      // data_icon are missing, only audio_no is reported.
      ImageView audioIcon = rootView.findViewById(R.id.audio_icon);
      if (audioIcon == null) {
        id = R.id.audio_icon;
        break missingId;
      }
      FrameLayout audioLayout = rootView.findViewById(R.id.audio_layout);
      if (audioLayout == null) {
        id = R.id.audio_layout;
        break missingId;
      }
      Button audioNo = rootView.findViewById(R.id.audio_no);
      if (audioNo == null) {
        id = R.id.audio_no;
        break missingId;
      }
      TextView audioTestQuestion = rootView.findViewById(R.id.audio_test_question);
      if (audioTestQuestion == null) {
        id = R.id.audio_test_question;
        break missingId;
      }
      TextView audioTvQuizQuestionItem = rootView.findViewById(R.id.audio_tv_quiz_question_item);
      if (audioTvQuizQuestionItem == null) {
        id = R.id.audio_tv_quiz_question_item;
        break missingId;
      }
      Button audioYes = rootView.findViewById(R.id.audio_yes);
      if (audioYes == null) {
        id = R.id.audio_yes;
        break missingId;
      }
      ImageView dataIcon = rootView.findViewById(R.id.data_icon);
      if (dataIcon == null) {
        id = R.id.data_icon;
        break missingId;
      }
      FrameLayout dataLayout = rootView.findViewById(R.id.data_layout);
      if (dataLayout == null) {
        id = R.id.data_layout;
        break missingId;
      }
      TextView dataTvQuizQuestionItem = rootView.findViewById(R.id.data_tv_quiz_question_item);
      if (dataTvQuizQuestionItem == null) {
        id = R.id.data_tv_quiz_question_item;
        break missingId;
      }
      // This id comes from the com.hbb20 R class, and the same id is reported in the exception if
      // the view is missing.
      TextView info = rootView.findViewById(com.hbb20.R.id.info);
      if (info == null) {
        id = com.hbb20.R.id.info;
        break missingId;
      }
      ImageView micIcon = rootView.findViewById(R.id.mic_icon);
      if (micIcon == null) {
        id = R.id.mic_icon;
        break missingId;
      }
      FrameLayout microphoneLayout = rootView.findViewById(R.id.microphone_layout);
      if (microphoneLayout == null) {
        id = R.id.microphone_layout;
        break missingId;
      }
      RelativeLayout relativeLayout = rootView.findViewById(R.id.relativeLayout);
      if (relativeLayout == null) {
        id = R.id.relativeLayout;
        break missingId;
      }
      ConstraintLayout testContainer = rootView.findViewById(R.id.test_container);
      if (testContainer == null) {
        id = R.id.test_container;
        break missingId;
      }
      // A view at this id of a different class throws ClassCastException on assignment rather than
      // reaching the null check.
      TopicaAudioPlayer topicaAudioPlayer = rootView.findViewById(R.id.topica_audio_player);
      if (topicaAudioPlayer == null) {
        id = R.id.topica_audio_player;
        break missingId;
      }
      TextView tvQuizQuestionItem = rootView.findViewById(R.id.tv_quiz_question_item);
      if (tvQuizQuestionItem == null) {
        id = R.id.tv_quiz_question_item;
        break missingId;
      }
      // The ScrollView cast runs only after all sixteen lookups have succeeded. A different root
      // type then fails with ClassCastException.
      return new FragmentAudioTestBinding((ScrollView) rootView, audioIcon, audioLayout, audioNo,
          audioTestQuestion, audioTvQuizQuestionItem, audioYes, dataIcon, dataLayout,
          dataTvQuizQuestionItem, info, micIcon, microphoneLayout, relativeLayout, testContainer,
          topicaAudioPlayer, tvQuizQuestionItem);
    }
    // getResourceName gives the package:type/entry form, so a missing mic_icon produces a message
    // ending in id/mic_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
