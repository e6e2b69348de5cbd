/*
 * Holds direct references to the views of the data-test screen, a scroll-view root that contains
 * audio, data and microphone sections. inflate builds the layout and always goes through bind,
 * which finds fifteen required children in a fixed order and stops at the first absent one. Only
 * bind calls the private constructor, so a holder exists only when every view was found. If a view
 * is missing, bind throws a NullPointerException carrying the resource name of that view's id.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.base.views.SegmentedProgressBar;

public final class FragmentDataTestBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView audioIcon;

  @NonNull
  public final FrameLayout audioLayout;

  @NonNull
  public final TextView audioTvQuizQuestionItem;

  /**
   * Custom progress view from the app's own base views package; bind requires it like any standard
   * widget.
   */
  @NonNull
  public final SegmentedProgressBar dataFreq;

  @NonNull
  public final ImageView dataIcon;

  @NonNull
  public final FrameLayout dataLayout;

  @NonNull
  public final TextView dataTvQuizQuestionItem;

  @NonNull
  public final Guideline guideline2;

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

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvQuizQuestionItem;

  /**
   * Private, so callers get instances only through bind, after every argument has been checked
   * non-null.
   */
  private FragmentDataTestBinding(@NonNull ScrollView rootView, @NonNull ImageView audioIcon,
      @NonNull FrameLayout audioLayout, @NonNull TextView audioTvQuizQuestionItem,
      @NonNull SegmentedProgressBar dataFreq, @NonNull ImageView dataIcon,
      @NonNull FrameLayout dataLayout, @NonNull TextView dataTvQuizQuestionItem,
      @NonNull Guideline guideline2, @NonNull TextView info, @NonNull ImageView micIcon,
      @NonNull FrameLayout microphoneLayout, @NonNull RelativeLayout relativeLayout,
      @NonNull ConstraintLayout testContainer, @NonNull TextView textView5,
      @NonNull TextView tvQuizQuestionItem) {
    this.rootView = rootView;
    this.audioIcon = audioIcon;
    this.audioLayout = audioLayout;
    this.audioTvQuizQuestionItem = audioTvQuizQuestionItem;
    this.dataFreq = dataFreq;
    this.dataIcon = dataIcon;
    this.dataLayout = dataLayout;
    this.dataTvQuizQuestionItem = dataTvQuizQuestionItem;
    this.guideline2 = guideline2;
    this.info = info;
    this.micIcon = micIcon;
    this.microphoneLayout = microphoneLayout;
    this.relativeLayout = relativeLayout;
    this.testContainer = testContainer;
    this.textView5 = textView5;
    this.tvQuizQuestionItem = tvQuizQuestionItem;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root carries no container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_data_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataTestBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the first absent view.
    // Example: if audio_icon is present but audio_layout and mic_icon are both absent, the break
    // happens at audio_layout and only that id reaches the message.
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

      id = R.id.data_freq;
      SegmentedProgressBar dataFreq = rootView.findViewById(id);
      if (dataFreq == null) {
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

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      // This id constant is read from a library's R class rather than the app's, so the lookup
      // matches only a view whose id has that same integer value.
      id = com.hbb20.R.id.info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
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

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.test_container;
      ConstraintLayout testContainer = rootView.findViewById(id);
      if (testContainer == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, all fifteen views are known to be non-null.
      id = R.id.tv_quiz_question_item;
      TextView tvQuizQuestionItem = rootView.findViewById(id);
      if (tvQuizQuestionItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the tree is not a ScrollView.
      return new FragmentDataTestBinding((ScrollView) rootView, audioIcon, audioLayout,
          audioTvQuizQuestionItem, dataFreq, dataIcon, dataLayout, dataTvQuizQuestionItem,
          guideline2, info, micIcon, microphoneLayout, relativeLayout, testContainer, textView5,
          tvQuizQuestionItem);
    }
    // getResourceName converts the failing id into its package:type/name form, and Resources
    // throws NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
