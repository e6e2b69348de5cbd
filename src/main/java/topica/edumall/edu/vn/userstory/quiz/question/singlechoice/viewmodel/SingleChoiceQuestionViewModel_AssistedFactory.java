/*
 * Creates SingleChoiceQuestionViewModel for Hilt's view model factory; each create call returns a
 * new, argument-free instance.
 */
package topica.edumall.edu.vn.userstory.quiz.question.singlechoice.viewmodel;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import javax.inject.Inject;

public final class SingleChoiceQuestionViewModel_AssistedFactory implements ViewModelAssistedFactory<SingleChoiceQuestionViewModel> {
  @Inject
  SingleChoiceQuestionViewModel_AssistedFactory() {
  }

  @Override
  @NonNull
  public SingleChoiceQuestionViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle is ignored, so no saved state reaches the view model by this route.
    return new SingleChoiceQuestionViewModel();
  }
}
