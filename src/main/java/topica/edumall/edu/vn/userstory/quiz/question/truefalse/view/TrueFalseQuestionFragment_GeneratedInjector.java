package topica.edumall.edu.vn.userstory.quiz.question.truefalse.view;

/**
 * A single method that takes the TrueFalseQuestionFragment instance to inject into.
 */
public interface TrueFalseQuestionFragment_GeneratedInjector {
  void injectTrueFalseQuestionFragment(TrueFalseQuestionFragment trueFalseQuestionFragment);
}
