/*
 * Pairs a media id with an optional URL for uploading it.
 */
package topica.edumall.edu.vn.data.entities

data class MediaSignedUploadEntity(
    val mediaId: String,
    val uploadUrl: String? = null
) {

}
