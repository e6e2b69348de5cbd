/*
 * Koin definition for MyOrderRepository that resolves its single constructor argument from the
 * given scope.
 */
package topica.edumall.edu.vn.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import topica.edumall.edu.vn.data.repositories.userstory.myorders.MyOrderRepository

internal object MyOrderRepositoryDefinition : Function2<Scope, DefinitionParameters, MyOrderRepository> {

    /**
     * Ignores p and constructs a new instance on every call.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters) =
        MyOrderRepository(scope.get())
}
