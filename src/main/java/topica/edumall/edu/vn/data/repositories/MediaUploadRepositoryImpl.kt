/*
 * Wraps two GraphQL calls and one HTTP file upload as suspend functions that each return a
 * ResourceState. getMediaUploadUrl asks for a signed upload target by service and file name,
 * uploadFile sends a request body to a given URL, and finalizeMediaUpload sends a media id. The
 * class keeps no state beyond its two injected clients, so the caller decides how the three calls
 * are chained.
 */
package topica.edumall.edu.vn.data.repositories

import okhttp3.RequestBody
import topica.FinalizeMediaUploadMutation
import topica.GetMediaUploadUrlQuery
import topica.edumall.edu.vn.data.entities.MediaEntity
import topica.edumall.edu.vn.data.entities.MediaSignedUploadEntity
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.extensions.mapToEntity
import topica.edumall.edu.vn.data.extensions.s3CallToExtension
import topica.edumall.edu.vn.data.graphqlMapper.FinalizeMediaUploadMapper
import topica.edumall.edu.vn.data.graphqlMapper.GetMediaUploadUrlMapper
import topica.edumall.edu.vn.data.network.ApiManager
import topica.edumall.edu.vn.data.network.ApolloClient

class MediaUploadRepositoryImpl(
    private val apolloClient: ApolloClient,
    private val apiManager: ApiManager
) : MediaUploadRepository {

    override suspend fun getMediaUploadUrl(service: String, name: String): ResourceState<MediaSignedUploadEntity> {
        return apolloClient.client.query(
            GetMediaUploadUrlQuery.builder().let {
                it.service(service)
                it.name(name)
                it.build()
            }
        ).mapToEntity(
            mapper = { GetMediaUploadUrlMapper().map(it) }
        )
    }

    override suspend fun finalizeMediaUpload(mediaId: String): ResourceState<MediaEntity> {
        return apolloClient.client.mutate(
            FinalizeMediaUploadMutation.builder().let {
                it.mediaId(mediaId)
                it.build()
            }
        ).mapToEntity(
            mapper = { FinalizeMediaUploadMapper().map(it) }
        )
    }

    /**
     * fileType is taken from the body's media type as type plus "/" plus subtype, so "text/plain;
     * charset=utf-8" is sent as "text/plain" and a body with no content type sends null. The
     * identity mapper passes the Boolean result through unchanged.
     */
    override suspend fun uploadFile(uploadUrl: String, requestBody: RequestBody, size: String?): ResourceState<Boolean> {
        return apiManager.fileUploadApi.uploadFile(
            fileType = requestBody.contentType()?.let { it.type + "/" + it.subtype },
            size = size,
            uploadUrl = uploadUrl,
            upload = requestBody
        ).s3CallToExtension(
            mapper = { it }
        )
    }

}
