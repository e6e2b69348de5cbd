/*
 * Callback that resolves PropertyAnalytics through Koin using the stored component, qualifier and
 * parameters.
 */
package topica.edumall.edu.vn.userstory.coursedetails.views

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import topica.edumall.edu.vn.base.utils.PropertyAnalytics

// Resolves the analytics helper from the root Koin scope.
class PropertyAnalyticsProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> PropertyAnalytics {
    /**
     * Koin throws at this call if no definition matches the type and qualifier; null parameters
     * mean none are supplied.
     */
    override fun invoke(): PropertyAnalytics =
        callbacks.getKoin().get<PropertyAnalytics>(qualifier, parameters)
}
