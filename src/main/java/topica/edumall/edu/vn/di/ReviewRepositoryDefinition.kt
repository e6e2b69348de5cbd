/*
 * Koin definition that builds a ReviewRepositoryImpl by resolving its one constructor dependency
 * from the scope.
 */
package topica.edumall.edu.vn.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import topica.edumall.edu.vn.data.repositories.review.ReviewRepositoryImpl

internal object ReviewRepositoryDefinition : Function2<Scope, DefinitionParameters, ReviewRepositoryImpl> {

    /**
     * Ignores p and constructs a new instance on every call.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters) =
        ReviewRepositoryImpl(scope.get())
}
