package topica.edumall.edu.vn.userstory.quiz.question.singlechoice.view;

/**
 * A single method that takes the SingleChoiceQuestionFragment instance to inject into.
 */
public interface SingleChoiceQuestionFragment_GeneratedInjector {
  void injectSingleChoiceQuestionFragment(SingleChoiceQuestionFragment singleChoiceQuestionFragment);
}
