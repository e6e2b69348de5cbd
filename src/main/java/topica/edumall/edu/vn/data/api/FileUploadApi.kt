package topica.edumall.edu.vn.data.api

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Url

/**
 * Upload of a file to the signed address that GetMediaUploadUrlQuery hands out.
 */
interface FileUploadApi {
    @PUT
    fun uploadFile(
        @Header("Content-Type") fileType: String?,
        @Header("Content-Length") size: String?,
        @Url uploadUrl: String,
        @Body upload: RequestBody
    ): Call<Unit>
}
