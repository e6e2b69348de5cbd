/*
 * Zero-argument callback that resolves MediaUploadRepository from Koin, passing along the optional
 * qualifier and parameters it was given.
 */
package topica.edumall.edu.vn.userstory.coursedetails.views

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import topica.edumall.edu.vn.data.repositories.MediaUploadRepository

// Resolves the media upload repository from the root Koin scope.
class MediaUploadRepositoryProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> MediaUploadRepository {
    /**
     * Resolution happens on every call, not at construction, so the definition only has to exist
     * by the time invoke runs.
     */
    override fun invoke(): MediaUploadRepository =
        callbacks.getKoin().get<MediaUploadRepository>(qualifier, parameters)
}
