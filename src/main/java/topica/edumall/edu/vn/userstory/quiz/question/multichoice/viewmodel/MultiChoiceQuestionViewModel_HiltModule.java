/*
 * Binds MultiChoiceQuestionViewModel_AssistedFactory into the string-keyed map of view model
 * factories that lives in the activity-retained component, under the view model's full class name.
 */
package topica.edumall.edu.vn.userstory.quiz.question.multichoice.viewmodel;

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
    topLevelClass = MultiChoiceQuestionViewModel.class
)
public interface MultiChoiceQuestionViewModel_HiltModule {
  /**
   * The key must match the view model's fully qualified name exactly; if the class moves package
   * or is renamed, this string has to change with it.
   */
  @Binds
  @IntoMap
  @StringKey("topica.edumall.edu.vn.userstory.quiz.question.multichoice.viewmodel.MultiChoiceQuestionViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(MultiChoiceQuestionViewModel_AssistedFactory factory);
}
