/*
 * Koin definition that builds a LinkAccountRepositoryImpl by resolving its one constructor
 * dependency from the scope.
 */
package topica.edumall.edu.vn.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import topica.edumall.edu.vn.data.repositories.linkaccount.LinkAccountRepositoryImpl

internal object LinkAccountRepositoryDefinition : Function2<Scope, DefinitionParameters, LinkAccountRepositoryImpl> {

    /**
     * Ignores p, and each call constructs a fresh instance.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters) =
        LinkAccountRepositoryImpl(scope.get())
}
