/*
 * Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (1.0.0-alpha, not served): what the generated
 * *ViewModel_AssistedFactory classes implement. One builds its view model for a SavedStateHandle.
 */
package androidx.hilt.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface ViewModelAssistedFactory<T extends ViewModel> {
  @NonNull
  T create(@NonNull SavedStateHandle handle);
}
