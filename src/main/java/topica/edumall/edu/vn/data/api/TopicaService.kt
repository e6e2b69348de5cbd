/*
 * Fetches any full URL; @Streaming returns the body unbuffered, to read as a stream.
 */
package topica.edumall.edu.vn.data.api

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface TopicaService {
    @Streaming
    @GET
    suspend fun downloadFileWithDynamicUrlSync(@Url fileUrl: String): ResponseBody
}
