/*
 * Koin definition that builds an EnrollmentRepositoryImpl, taking its one constructor dependency
 * from the scope.
 */
package topica.edumall.edu.vn.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import topica.edumall.edu.vn.data.repositories.program.EnrollmentRepositoryImpl

internal object EnrollmentRepositoryDefinition : Function2<Scope, DefinitionParameters, EnrollmentRepositoryImpl> {

    /**
     * Ignores p and constructs a new instance on every call.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters) =
        EnrollmentRepositoryImpl(scope.get())
}
