/*
 * Koin definition for ProfileLinkingRepo that resolves its single constructor argument from the
 * given scope.
 */
package topica.edumall.edu.vn.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import topica.edumall.edu.vn.data.repositories.profilelinking.ProfileLinkingRepo

internal object ProfileLinkingRepoDefinition : Function2<Scope, DefinitionParameters, ProfileLinkingRepo> {

    /**
     * Ignores p and constructs a new instance on every call.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters) =
        ProfileLinkingRepo(scope.get())
}
