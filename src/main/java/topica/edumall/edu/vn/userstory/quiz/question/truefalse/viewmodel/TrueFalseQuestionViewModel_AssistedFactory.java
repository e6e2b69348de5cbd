/*
 * Builds TrueFalseQuestionViewModel for Hilt's view model support: every create call returns a new
 * instance made with no arguments.
 */
package topica.edumall.edu.vn.userstory.quiz.question.truefalse.viewmodel;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import javax.inject.Inject;

public final class TrueFalseQuestionViewModel_AssistedFactory implements ViewModelAssistedFactory<TrueFalseQuestionViewModel> {
  @Inject
  TrueFalseQuestionViewModel_AssistedFactory() {
  }

  @Override
  @NonNull
  public TrueFalseQuestionViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle is not forwarded, so the view model gets no saved state from here.
    return new TrueFalseQuestionViewModel();
  }
}
