/*
 * Declares the data-binding base for the multiple-choice question screen: public references to its
 * buttons, question image, texts, divider and option list, plus a bindable view model slot.
 * Inflation and binding go through ViewDataBinding, with the default component unless one is
 * passed. The library picks the generated subclass, which implements setViewModel and copies
 * view-model state into the views.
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
import topica.edumall.edu.vn.userstory.quiz.question.multichoice.viewmodel.MultiChoiceQuestionViewModel;

public abstract class FragmentMultiChoiceQuestionBinding extends ViewDataBinding {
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
  public final TextView tvMultipleChoiceQuestion;

  @NonNull
  public final TextView tvQuizPreviousQuestion;

  /**
   * Holds the last model passed to setViewModel; getViewModel returns it, and it stays null until
   * one is set.
   */
  @Bindable
  protected MultiChoiceQuestionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the view arguments
   * arrive already looked up from the layout.
   */
  protected FragmentMultiChoiceQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnImReady, Button btnNextQuestion, ImageView ivQuestion,
      TextView questionDescription, View quizBottomDivider, RecyclerView rvQuizSingleChoiceList,
      TextView tvMultipleChoiceQuestion, TextView tvQuizPreviousQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImReady = btnImReady;
    this.btnNextQuestion = btnNextQuestion;
    this.ivQuestion = ivQuestion;
    this.questionDescription = questionDescription;
    this.quizBottomDivider = quizBottomDivider;
    this.rvQuizSingleChoiceList = rvQuizSingleChoiceList;
    this.tvMultipleChoiceQuestion = tvMultipleChoiceQuestion;
    this.tvQuizPreviousQuestion = tvQuizPreviousQuestion;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind. null is accepted,
   * and on the next pass the texts become null and the buttons fall back to their defaults.
   */
  public abstract void setViewModel(@Nullable MultiChoiceQuestionViewModel viewModel);

  @Nullable
  public MultiChoiceQuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMultiChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; the deprecated overload lets a caller pass
    // its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_multi_choice_question and returns the generated binding
    // for it, attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentMultiChoiceQuestionBinding>inflateInternal(inflater, R.layout.fragment_multi_choice_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMultiChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parented overload but with no parent and no attachment.
    return ViewDataBinding.<FragmentMultiChoiceQuestionBinding>inflateInternal(inflater, R.layout.fragment_multi_choice_question, null, false, component);
  }

  public static FragmentMultiChoiceQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultiChoiceQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the layout ID tells the library which binding class to
    // build, which the cast relies on.
    return (FragmentMultiChoiceQuestionBinding)bind(component, view, R.layout.fragment_multi_choice_question);
  }
}
