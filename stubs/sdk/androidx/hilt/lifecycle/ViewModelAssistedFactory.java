// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's ViewModelAssistedFactory (that alpha is not
// served): makes one ViewModel from its SavedStateHandle. A ViewModel's generated *_HiltModule binds
// its factory into a map keyed by the ViewModel's class name, which ViewModelFactoryModules reads.
package androidx.hilt.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface ViewModelAssistedFactory<T extends ViewModel> {
  @NonNull
  T create(@NonNull SavedStateHandle handle);
}
