/*
 * Lets Hilt's view model support build MultiChoiceQuestionViewModel: create returns a fresh
 * instance on every call, made with the no-argument constructor.
 */
package topica.edumall.edu.vn.userstory.quiz.question.multichoice.viewmodel;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import javax.inject.Inject;

public final class MultiChoiceQuestionViewModel_AssistedFactory implements ViewModelAssistedFactory<MultiChoiceQuestionViewModel> {
  @Inject
  MultiChoiceQuestionViewModel_AssistedFactory() {
  }

  @Override
  @NonNull
  public MultiChoiceQuestionViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle argument goes unused, so this view model receives no saved state from
    // here.
    return new MultiChoiceQuestionViewModel();
  }
}
