/*
 * Callback that resolves UserLeadsRepository from Koin on demand, via the component supplied at
 * construction.
 */
package topica.edumall.edu.vn.userstory.coursedetails.views

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import topica.edumall.edu.vn.data.repositories.leads.UserLeadsRepository

// Resolves the user leads repository from the root Koin scope.
class UserLeadsRepositoryProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> UserLeadsRepository {
    /**
     * Lookup is deferred to each call, so nothing is resolved until invoke runs; Koin throws if no
     * matching definition exists.
     */
    override fun invoke(): UserLeadsRepository =
        callbacks.getKoin().get<UserLeadsRepository>(qualifier, parameters)
}
