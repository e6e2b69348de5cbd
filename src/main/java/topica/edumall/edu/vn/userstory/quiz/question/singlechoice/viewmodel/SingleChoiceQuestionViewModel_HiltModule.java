/*
 * Contributes SingleChoiceQuestionViewModel_AssistedFactory to the activity-retained component's
 * map of view model factories, with the view model's fully qualified class name as the map key.
 */
package topica.edumall.edu.vn.userstory.quiz.question.singlechoice.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
@OriginatingElement(
    topLevelClass = SingleChoiceQuestionViewModel.class
)
public interface SingleChoiceQuestionViewModel_HiltModule {
  /**
   * This key has to equal SingleChoiceQuestionViewModel's full name; renaming or moving that class
   * without editing the string leaves the factory under the old name.
   */
  @Binds
  @IntoMap
  @StringKey("topica.edumall.edu.vn.userstory.quiz.question.singlechoice.viewmodel.SingleChoiceQuestionViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SingleChoiceQuestionViewModel_AssistedFactory factory);
}
