/*
 * Koin definition for SignInRepository that resolves its single constructor argument from the
 * given scope.
 */
package topica.edumall.edu.vn.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import topica.edumall.edu.vn.data.repositories.SignInRepository

internal object SignInRepositoryDefinition : Function2<Scope, DefinitionParameters, SignInRepository> {

    /**
     * Ignores p; each invocation returns a new SignInRepository.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters) =
        SignInRepository(scope.get())
}
