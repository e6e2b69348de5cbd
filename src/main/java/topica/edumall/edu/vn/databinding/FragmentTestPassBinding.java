/*
 * Holds typed references to twenty views of a test-result layout under a ScrollView root.
 * Instances come from inflating the layout or from binding an existing view tree. Both inflate
 * methods end in bind, which looks up each required view by id in a fixed order. The binding is
 * built only when all twenty are found; otherwise bind throws an exception naming the first
 * missing id.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class FragmentTestPassBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; it is the view bind received, not one looked up by id.
   */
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
  public final LinearLayout failContainer;

  @NonNull
  public final TextView failTestNavigationText;

  @NonNull
  public final Button joinClass;

  @NonNull
  public final ImageView micIcon;

  @NonNull
  public final FrameLayout microphoneLayout;

  @NonNull
  public final Button needSupport;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout successContainer;

  @NonNull
  public final TextView successTestNavigationText;

  @NonNull
  public final TextView testResult;

  @NonNull
  public final ImageView testStatusIcon;

  @NonNull
  public final TextView testStatusText;

  @NonNull
  public final Button tryAgain;

  @NonNull
  public final TextView tvQuizQuestionItem;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private FragmentTestPassBinding(@NonNull ScrollView rootView, @NonNull ImageView audioIcon,
      @NonNull FrameLayout audioLayout, @NonNull TextView audioTvQuizQuestionItem,
      @NonNull ImageView dataIcon, @NonNull FrameLayout dataLayout,
      @NonNull TextView dataTvQuizQuestionItem, @NonNull LinearLayout failContainer,
      @NonNull TextView failTestNavigationText, @NonNull Button joinClass,
      @NonNull ImageView micIcon, @NonNull FrameLayout microphoneLayout,
      @NonNull Button needSupport, @NonNull RelativeLayout relativeLayout,
      @NonNull LinearLayout successContainer, @NonNull TextView successTestNavigationText,
      @NonNull TextView testResult, @NonNull ImageView testStatusIcon,
      @NonNull TextView testStatusText, @NonNull Button tryAgain,
      @NonNull TextView tvQuizQuestionItem) {
    this.rootView = rootView;
    this.audioIcon = audioIcon;
    this.audioLayout = audioLayout;
    this.audioTvQuizQuestionItem = audioTvQuizQuestionItem;
    this.dataIcon = dataIcon;
    this.dataLayout = dataLayout;
    this.dataTvQuizQuestionItem = dataTvQuizQuestionItem;
    this.failContainer = failContainer;
    this.failTestNavigationText = failTestNavigationText;
    this.joinClass = joinClass;
    this.micIcon = micIcon;
    this.microphoneLayout = microphoneLayout;
    this.needSupport = needSupport;
    this.relativeLayout = relativeLayout;
    this.successContainer = successContainer;
    this.successTestNavigationText = successTestNavigationText;
    this.testResult = testResult;
    this.testStatusIcon = testStatusIcon;
    this.testStatusText = testStatusText;
    this.tryAgain = tryAgain;
    this.tvQuizQuestionItem = tvQuizQuestionItem;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards when asked; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_test_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestPassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this order and stop at the first null, so when several views are missing only
    // the earliest in the sequence is named. Example: if both join_class and try_again are absent,
    // the break at join_class leaves id set to that id, and the later checks never run.
    missingId: {
      // id is reassigned before each lookup so that, on a break, it always names the lookup that
      // failed.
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

      id = R.id.fail_container;
      LinearLayout failContainer = rootView.findViewById(id);
      if (failContainer == null) {
        break missingId;
      }

      id = R.id.fail_test_navigation_text;
      TextView failTestNavigationText = rootView.findViewById(id);
      if (failTestNavigationText == null) {
        break missingId;
      }

      id = R.id.join_class;
      Button joinClass = rootView.findViewById(id);
      if (joinClass == null) {
        break missingId;
      }

      id = R.id.mic_icon;
      ImageView micIcon = rootView.findViewById(id);
      if (micIcon == null) {
        break missingId;
      }

      id = R.id.microphone_layout;
      FrameLayout microphoneLayout = rootView.findViewById(id);
      if (microphoneLayout == null) {
        break missingId;
      }

      id = R.id.need_support;
      Button needSupport = rootView.findViewById(id);
      if (needSupport == null) {
        break missingId;
      }

      // Found views are held in locals until every check passes; nothing is stored on a partial
      // match.
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.success_container;
      LinearLayout successContainer = rootView.findViewById(id);
      if (successContainer == null) {
        break missingId;
      }

      id = R.id.success_test_navigation_text;
      TextView successTestNavigationText = rootView.findViewById(id);
      if (successTestNavigationText == null) {
        break missingId;
      }

      id = R.id.test_result;
      TextView testResult = rootView.findViewById(id);
      if (testResult == null) {
        break missingId;
      }

      id = R.id.test_status_icon;
      ImageView testStatusIcon = rootView.findViewById(id);
      if (testStatusIcon == null) {
        break missingId;
      }

      id = R.id.test_status_text;
      TextView testStatusText = rootView.findViewById(id);
      if (testStatusText == null) {
        break missingId;
      }

      id = R.id.try_again;
      Button tryAgain = rootView.findViewById(id);
      if (tryAgain == null) {
        break missingId;
      }

      // Last required view; passing this check means all twenty lookups succeeded.
      id = R.id.tv_quiz_question_item;
      TextView tvQuizQuestionItem = rootView.findViewById(id);
      if (tvQuizQuestionItem == null) {
        break missingId;
      }

      // The cast expects the root to be a ScrollView; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentTestPassBinding((ScrollView) rootView, audioIcon, audioLayout,
          audioTvQuizQuestionItem, dataIcon, dataLayout, dataTvQuizQuestionItem, failContainer,
          failTestNavigationText, joinClass, micIcon, microphoneLayout, needSupport, relativeLayout,
          successContainer, successTestNavigationText, testResult, testStatusIcon, testStatusText,
          tryAgain, tvQuizQuestionItem);
    }
    // getResourceName turns the stored id into its full resource name for the message, and a
    // NullPointerException is thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
