/*
 * Suspending contract for media uploads. It covers getting a signed upload URL for a service and
 * file name, sending a request body to an upload URL, and finalizing an upload by media ID, with
 * each result wrapped in ResourceState.
 */
package topica.edumall.edu.vn.data.repositories

import okhttp3.RequestBody

import topica.edumall.edu.vn.data.entities.MediaEntity
import topica.edumall.edu.vn.data.entities.MediaSignedUploadEntity
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState

interface MediaUploadRepository {

    suspend fun getMediaUploadUrl(service: String, name: String) : ResourceState<MediaSignedUploadEntity>

    /**
     * size defaults to null, so callers may leave it out.
     */
    suspend fun uploadFile(uploadUrl: String, requestBody: RequestBody, size: String? = null) : ResourceState<Boolean>

    suspend fun finalizeMediaUpload(mediaId: String) : ResourceState<MediaEntity>

}
