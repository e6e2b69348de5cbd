/*
 * Maps the finalize-upload mutation response to a MediaEntity; when the response has no
 * finalizeMediaUpload result, mediaId becomes an empty string and key, name and url are null.
 */
package topica.edumall.edu.vn.data.graphqlMapper

import topica.FinalizeMediaUploadMutation
import topica.edumall.edu.vn.data.entities.MediaEntity

class FinalizeMediaUploadMapper : ResponseMapper<FinalizeMediaUploadMutation.Data, MediaEntity> {
    override fun map(input: FinalizeMediaUploadMutation.Data): MediaEntity {
        return MediaEntity(
            mediaId = input.finalizeMediaUpload()?.mediaId() ?: "",
            key = input.finalizeMediaUpload()?.key(),
            name = input.finalizeMediaUpload()?.name(),
            url = input.finalizeMediaUpload()?.url()
        )
    }

}
