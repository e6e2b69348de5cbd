/*
 * Wraps a view tree whose root must be a ConstraintLayout and keeps five of its descendant views
 * in final fields. Both inflate overloads inflate R.layout.item_single_question and hand the root
 * to bind, which finds each child by ID and passes them to the private constructor. bind also
 * accepts a view inflated elsewhere, and getRoot returns that same root.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ItemSingleQuestionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view to ConstraintLayout first, so a root of
   * another type fails before this is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final TextView questionDescription;

  @NonNull
  public final View quizBottomDivider;

  @NonNull
  public final RecyclerView rvQuizSingleChoiceList;

  @NonNull
  public final TextView tvSingleChoiceQuestion;

  private ItemSingleQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivQuestion, @NonNull TextView questionDescription,
      @NonNull View quizBottomDivider, @NonNull RecyclerView rvQuizSingleChoiceList,
      @NonNull TextView tvSingleChoiceQuestion) {
    this.rootView = rootView;
    this.ivQuestion = ivQuestion;
    this.questionDescription = questionDescription;
    this.quizBottomDivider = quizBottomDivider;
    this.rvQuizSingleChoiceList = rvQuizSingleChoiceList;
    this.tvSingleChoiceQuestion = tvSingleChoiceQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout_ attributes do not become LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so attachment follows the flag alone. A true flag needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_single_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so the first view not found ends the block with id naming it.
    // For example, if quiz_bottom_divider is absent, the two later lookups never run.
    missingId: {
      id = R.id.iv_question;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.question_description;
      TextView questionDescription = rootView.findViewById(id);
      if (questionDescription == null) {
        break missingId;
      }

      id = R.id.quiz_bottom_divider;
      View quizBottomDivider = rootView.findViewById(id);
      if (quizBottomDivider == null) {
        break missingId;
      }

      id = R.id.rv_quiz_single_choice_list;
      RecyclerView rvQuizSingleChoiceList = rootView.findViewById(id);
      if (rvQuizSingleChoiceList == null) {
        break missingId;
      }

      id = R.id.tv_single_choice_question;
      TextView tvSingleChoiceQuestion = rootView.findViewById(id);
      if (tvSingleChoiceQuestion == null) {
        break missingId;
      }

      return new ItemSingleQuestionBinding((ConstraintLayout) rootView, ivQuestion,
          questionDescription, quizBottomDivider, rvQuizSingleChoiceList, tvSingleChoiceQuestion);
    }
    // getResourceName turns the int ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
