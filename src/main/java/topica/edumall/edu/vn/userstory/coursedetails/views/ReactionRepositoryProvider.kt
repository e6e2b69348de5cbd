/*
 * Callback that returns a ReactionRepository resolved by Koin whenever it is invoked.
 */
package topica.edumall.edu.vn.userstory.coursedetails.views

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import topica.edumall.edu.vn.data.repositories.ReactionRepository

// Resolves the reaction repository from the root Koin scope.
class ReactionRepositoryProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ReactionRepository {
    /**
     * A null qualifier selects the unqualified definition; whether calls return one shared
     * repository depends on how the module declares it.
     */
    override fun invoke(): ReactionRepository =
        callbacks.getKoin().get<ReactionRepository>(qualifier, parameters)
}
