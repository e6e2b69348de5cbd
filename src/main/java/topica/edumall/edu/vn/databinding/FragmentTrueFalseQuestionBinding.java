/*
 * Declares the typed handle for the true/false question screen layout. It holds one final
 * reference for each view the screen's code uses, plus the view model last handed to it, and
 * leaves the work of applying that model to the subclass through the abstract setViewModel. The
 * static inflate and bind methods are the entry points. The short overloads fill in the default
 * binding component and forward to the longer ones, which pass the layout resource to the
 * ViewDataBinding helpers that build or locate the views and return the matching subclass
 * instance.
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
import topica.edumall.edu.vn.userstory.quiz.question.truefalse.viewmodel.TrueFalseQuestionViewModel;

public abstract class FragmentTrueFalseQuestionBinding extends ViewDataBinding {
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
   * Written by the subclass's setViewModel and read by its binding pass; it stays null until a
   * model is set, and the binding pass then treats every observed value as absent.
   */
  @Bindable
  protected TrueFalseQuestionViewModel mViewModel;

  /**
   * Only stores views already located in the inflated tree; _localFieldCount tells the superclass
   * how many observable slots the subclass will register.
   */
  protected FragmentTrueFalseQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnImReady, Button btnNextQuestion, ImageView ivQuestion, TextView questionDescription,
      View quizBottomDivider, RecyclerView rvQuizSingleChoiceList, TextView tvQuizPreviousQuestion,
      TextView tvSingleChoiceQuestion) {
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

  public abstract void setViewModel(@Nullable TrueFalseQuestionViewModel viewModel);

  @Nullable
  public TrueFalseQuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTrueFalseQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrueFalseQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrueFalseQuestionBinding>inflateInternal(inflater, R.layout.fragment_true_false_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrueFalseQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrueFalseQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned tree is detached and the caller
    // must add it to a parent.
    return ViewDataBinding.<FragmentTrueFalseQuestionBinding>inflateInternal(inflater, R.layout.fragment_true_false_question, null, false, component);
  }

  public static FragmentTrueFalseQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrueFalseQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_true_false_question, since the
    // superclass helper picks the binding class from that layout id.
    return (FragmentTrueFalseQuestionBinding)bind(component, view, R.layout.fragment_true_false_question);
  }
}
