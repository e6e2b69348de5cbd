/*
 * Koin definition that builds a MediaUploadRepositoryImpl from two dependencies resolved from the
 * scope.
 */
package topica.edumall.edu.vn.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import topica.edumall.edu.vn.data.repositories.MediaUploadRepositoryImpl

internal object MediaUploadRepositoryDefinition : Function2<Scope, DefinitionParameters, MediaUploadRepositoryImpl> {

    /**
     * Each get() infers its type from the matching constructor parameter, and p is unused.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters) =
        MediaUploadRepositoryImpl(scope.get(), scope.get())
}
