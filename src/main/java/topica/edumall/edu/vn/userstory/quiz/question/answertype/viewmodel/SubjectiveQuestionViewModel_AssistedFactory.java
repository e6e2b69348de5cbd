/*
 * Supplies Hilt's view model machinery with a factory for SubjectiveQuestionViewModel; each create
 * call builds a new instance with no arguments.
 */
package topica.edumall.edu.vn.userstory.quiz.question.answertype.viewmodel;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import javax.inject.Inject;

public final class SubjectiveQuestionViewModel_AssistedFactory implements ViewModelAssistedFactory<SubjectiveQuestionViewModel> {
  @Inject
  SubjectiveQuestionViewModel_AssistedFactory() {
  }

  @Override
  @NonNull
  public SubjectiveQuestionViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle is not passed on, so the view model gets no saved state through this
    // path.
    return new SubjectiveQuestionViewModel();
  }
}
