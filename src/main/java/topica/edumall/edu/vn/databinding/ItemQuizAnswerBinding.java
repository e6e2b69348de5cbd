/*
 * Declares the data-binding holder for one quiz answer row: it keeps four views from the
 * item_quiz_answer layout plus two bindable variables, the answer option and the click listener.
 * The static inflate and bind methods pass the layout id to ViewDataBinding, which builds the
 * concrete subclass. Setting either variable through the abstract setters makes that subclass
 * refresh the views later, and the getters return the last value stored.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.data.entities.quiz.QuizOption;
import topica.edumall.edu.vn.userstory.quiz.question.singlechoice.view.QuizQuestionAdapter;

/**
 * Abstract so that the concrete subclass supplies setOption, setItemClick and the binding pass;
 * instances come from the static inflate and bind methods.
 */
public abstract class ItemQuizAnswerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvQuizOption;

  @NonNull
  public final TextView tvQuizQuestionItem;

  @NonNull
  public final View viewQuiz;

  @NonNull
  public final RelativeLayout viewQuizRow;

  /**
   * Option shown in the row; the subclass reads it on each rebind and passes it to the click
   * listener.
   */
  @Bindable
  protected QuizOption mOption;

  @Bindable
  protected QuizQuestionAdapter.QuizItemClickListener mItemClick;

  protected ItemQuizAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvQuizOption, TextView tvQuizQuestionItem, View viewQuiz,
      RelativeLayout viewQuizRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuizOption = tvQuizOption;
    this.tvQuizQuestionItem = tvQuizQuestionItem;
    this.viewQuiz = viewQuiz;
    this.viewQuizRow = viewQuizRow;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind rather than updating the
   * views at once.
   */
  public abstract void setOption(@Nullable QuizOption option);

  @Nullable
  public QuizOption getOption() {
    return mOption;
  }

  public abstract void setItemClick(@Nullable QuizQuestionAdapter.QuizItemClickListener itemClick);

  @Nullable
  public QuizQuestionAdapter.QuizItemClickListener getItemClick() {
    return mItemClick;
  }

  @NonNull
  public static ItemQuizAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuizAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates item_quiz_answer and looks up the binding class registered for that
    // layout, which is what the cast result relies on.
    return ViewDataBinding.<ItemQuizAnswerBinding>inflateInternal(inflater, topica.edumall.edu.vn.R.layout.item_quiz_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuizAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuizAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the row is inflated without being attached to any view group.
    return ViewDataBinding.<ItemQuizAnswerBinding>inflateInternal(inflater, topica.edumall.edu.vn.R.layout.item_quiz_answer, null, false, component);
  }

  public static ItemQuizAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuizAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuizAnswerBinding)bind(component, view, topica.edumall.edu.vn.R.layout.item_quiz_answer);
  }
}
