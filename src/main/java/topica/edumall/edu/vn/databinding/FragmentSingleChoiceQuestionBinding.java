/*
 * Holds typed references to the views of the single-choice question layout and the
 * SingleChoiceQuestionViewModel they display, plus static factories that inflate or bind that
 * layout. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_single_choice_question, and uses DataBindingUtil's default component when none
 * is passed. setViewModel is left abstract: a subclass such as
 * FragmentSingleChoiceQuestionBindingImpl stores the model in mViewModel and schedules the view
 * updates, and getViewModel returns that field.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.userstory.quiz.question.singlechoice.viewmodel.SingleChoiceQuestionViewModel;

public abstract class FragmentSingleChoiceQuestionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnImReady;

  @NonNull
  public final Button btnNextQuestion;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final TextView questionDescription;

  @NonNull
  public final View quizBottomDivider;

  @NonNull
  public final RecyclerView rvQuizSingleChoiceList;

  @NonNull
  public final TextView tvQuizPreviousQuestion;

  @NonNull
  public final TextView tvSingleChoiceQuestion;

  /**
   * Written only through setViewModel in a subclass; null is allowed and getViewModel hands it
   * back unchanged.
   */
  @Bindable
  protected SingleChoiceQuestionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches, and the Impl passes
   * 3. Each view argument is stored as given, so it must come from this layout.
   */
  protected FragmentSingleChoiceQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnImReady, Button btnNextQuestion, ImageView ivQuestion,
      TextView questionDescription, View quizBottomDivider, RecyclerView rvQuizSingleChoiceList,
      TextView tvQuizPreviousQuestion, TextView tvSingleChoiceQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImReady = btnImReady;
    this.btnNextQuestion = btnNextQuestion;
    this.ivQuestion = ivQuestion;
    this.questionDescription = questionDescription;
    this.quizBottomDivider = quizBottomDivider;
    this.rvQuizSingleChoiceList = rvQuizSingleChoiceList;
    this.tvQuizPreviousQuestion = tvQuizPreviousQuestion;
    this.tvSingleChoiceQuestion = tvSingleChoiceQuestion;
  }

  /**
   * In the Impl this stores the model, sets its dirty bit and requests a rebind, so the views
   * refresh on the next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable SingleChoiceQuestionViewModel viewModel);

  @Nullable
  public SingleChoiceQuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSingleChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; attachToRoot true adds the
    // inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSingleChoiceQuestionBinding>inflateInternal(inflater, R.layout.fragment_single_choice_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSingleChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must attach the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSingleChoiceQuestionBinding>inflateInternal(inflater, R.layout.fragment_single_choice_question, null, false, component);
  }

  @NonNull
  public static FragmentSingleChoiceQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleChoiceQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a fragment_single_choice_question layout; the layout id lets the
    // library pick the matching binding class.
    return (FragmentSingleChoiceQuestionBinding)bind(component, view, R.layout.fragment_single_choice_question);
  }
}
