/*
 * Maps the upload-URL query response to a MediaSignedUploadEntity, using an empty mediaId and a
 * null uploadUrl when getMediaUploadUrl returns nothing.
 */
package topica.edumall.edu.vn.data.graphqlMapper

import topica.GetMediaUploadUrlQuery
import topica.edumall.edu.vn.data.entities.MediaSignedUploadEntity

class GetMediaUploadUrlMapper : ResponseMapper<GetMediaUploadUrlQuery.Data, MediaSignedUploadEntity> {
    override fun map(input: GetMediaUploadUrlQuery.Data): MediaSignedUploadEntity {
        return MediaSignedUploadEntity(
            mediaId = input.getMediaUploadUrl()?.mediaId() ?: "",
            uploadUrl = input.getMediaUploadUrl()?.uploadUrl()
        )
    }

}
