/*
 * Callback that fetches GlobalPref from Koin on each invocation, using the component it was built
 * with.
 */
package topica.edumall.edu.vn.userstory.coursedetails.views

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import topica.edumall.edu.vn.common.GlobalPref

// Resolves the global preferences from the root Koin scope.
class GlobalPrefProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> GlobalPref {
    /**
     * Whether repeated calls share one instance depends on how the Koin module declares
     * GlobalPref.
     */
    override fun invoke(): GlobalPref =
        callbacks.getKoin().get<GlobalPref>(qualifier, parameters)
}
