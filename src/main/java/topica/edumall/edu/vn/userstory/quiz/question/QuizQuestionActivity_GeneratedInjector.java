package topica.edumall.edu.vn.userstory.quiz.question;

/**
 * A single method that takes the QuizQuestionActivity instance to inject into.
 */
public interface QuizQuestionActivity_GeneratedInjector {
  void injectQuizQuestionActivity(QuizQuestionActivity quizQuestionActivity);
}
