/*
 * Koin definition that builds a ReactionRepositoryImpl by resolving its one constructor dependency
 * from the scope.
 */
package topica.edumall.edu.vn.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import topica.edumall.edu.vn.data.repositories.ReactionRepositoryImpl

internal object ReactionRepositoryDefinition : Function2<Scope, DefinitionParameters, ReactionRepositoryImpl> {

    /**
     * Ignores p and constructs a new instance on every call.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters) =
        ReactionRepositoryImpl(scope.get())
}
