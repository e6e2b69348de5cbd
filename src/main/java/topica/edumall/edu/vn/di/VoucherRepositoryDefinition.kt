/*
 * Koin definition that builds a VoucherRepositoryImpl by resolving its one constructor dependency
 * from the scope.
 */
package topica.edumall.edu.vn.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import topica.edumall.edu.vn.data.repositories.payment.VoucherRepositoryImpl

internal object VoucherRepositoryDefinition : Function2<Scope, DefinitionParameters, VoucherRepositoryImpl> {

    /**
     * Ignores p and constructs a new instance on every call.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters) =
        VoucherRepositoryImpl(scope.get())
}
