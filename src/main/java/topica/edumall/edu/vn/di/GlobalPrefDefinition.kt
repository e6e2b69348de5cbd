/*
 * Koin definition for GlobalPref that resolves its single constructor argument from the scope.
 */
package topica.edumall.edu.vn.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import topica.edumall.edu.vn.common.GlobalPref

internal object GlobalPrefDefinition : Function2<Scope, DefinitionParameters, GlobalPref> {

    /**
     * Definition parameters p are ignored here.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters) =
        GlobalPref(scope.get())
}
