/*
 * Holds typed references to the views of the subjective question layout and the
 * SubjectiveQuestionViewModel being shown. The views include an answer EditText and a media
 * FrameLayout holding an ImageView and a SimpleExoPlayerView. Every static inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_subjective_question, and uses DataBindingUtil's default component when none is
 * passed. Pushing model values into the views is left to the subclass that implements setViewModel
 * and stores the model in mViewModel.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.userstory.quiz.question.answertype.viewmodel.SubjectiveQuestionViewModel;

public abstract class FragmentSubjectiveQuestionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnImReady;

  @NonNull
  public final Button btnNextQuestion;

  @NonNull
  public final EditText edtQuizAnswer;

  @NonNull
  public final FrameLayout ivMediaContainer;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final SimpleExoPlayerView ivQuestionVideoPlayer;

  @NonNull
  public final TextView questionDescription;

  @NonNull
  public final View quizBottomDivider;

  @NonNull
  public final TextView tvQuizPreviousQuestion;

  @NonNull
  public final TextView tvSubjectiveChoiceQuestion;

  /**
   * Null is allowed; getViewModel returns whatever the subclass last stored.
   */
  @Bindable
  protected SubjectiveQuestionViewModel mViewModel;

  /**
   * Views are stored exactly as given; _localFieldCount tells ViewDataBinding how many observable
   * slots the subclass will watch.
   */
  protected FragmentSubjectiveQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnImReady, Button btnNextQuestion, EditText edtQuizAnswer,
      FrameLayout ivMediaContainer, ImageView ivQuestion,
      SimpleExoPlayerView ivQuestionVideoPlayer, TextView questionDescription,
      View quizBottomDivider, TextView tvQuizPreviousQuestion, TextView tvSubjectiveChoiceQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImReady = btnImReady;
    this.btnNextQuestion = btnNextQuestion;
    this.edtQuizAnswer = edtQuizAnswer;
    this.ivMediaContainer = ivMediaContainer;
    this.ivQuestion = ivQuestion;
    this.ivQuestionVideoPlayer = ivQuestionVideoPlayer;
    this.questionDescription = questionDescription;
    this.quizBottomDivider = quizBottomDivider;
    this.tvQuizPreviousQuestion = tvQuizPreviousQuestion;
    this.tvSubjectiveChoiceQuestion = tvSubjectiveChoiceQuestion;
  }

  /**
   * The implementing subclass decides which views refresh when the model changes.
   */
  public abstract void setViewModel(@Nullable SubjectiveQuestionViewModel viewModel);

  @Nullable
  public SubjectiveQuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSubjectiveQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubjectiveQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubjectiveQuestionBinding>inflateInternal(inflater, R.layout.fragment_subjective_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubjectiveQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubjectiveQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubjectiveQuestionBinding>inflateInternal(inflater, R.layout.fragment_subjective_question, null, false, component);
  }

  @NonNull
  public static FragmentSubjectiveQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubjectiveQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_subjective_question; the layout id tells the library which
    // binding class to build.
    return (FragmentSubjectiveQuestionBinding)bind(component, view, R.layout.fragment_subjective_question);
  }
}
