/*
 * Zero-argument callback that looks up the course detail repository through Koin each time it is
 * called.
 */
package topica.edumall.edu.vn.userstory.coursedetails.views

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import topica.edumall.edu.vn.data.repositories.coroutines.CourseDetailRepoCoroutine

// Resolves the course detail repository from the root Koin scope.
class CourseDetailRepoProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> CourseDetailRepoCoroutine {
    /**
     * A null qualifier picks the unnamed definition and null parameters pass none; Koin throws if
     * no matching definition exists.
     */
    override fun invoke(): CourseDetailRepoCoroutine =
        callbacks.getKoin().get<CourseDetailRepoCoroutine>(qualifier, parameters)
}
