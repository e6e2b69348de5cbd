/*
 * Koin definition that builds a ChangePasswordRepositoryImpl by resolving its one constructor
 * dependency from the scope.
 */
package topica.edumall.edu.vn.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import topica.edumall.edu.vn.data.repositories.ChangePasswordRepositoryImpl

internal object ChangePasswordRepositoryDefinition : Function2<Scope, DefinitionParameters, ChangePasswordRepositoryImpl> {

    /**
     * Ignores p, and each call constructs a fresh instance.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters) =
        ChangePasswordRepositoryImpl(scope.get())
}
