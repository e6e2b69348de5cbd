/*
 * Builds Retrofit proxies for TopicaService and FileUploadApi from one shared Retrofit instance,
 * each created on first access and then reused.
 */
package topica.edumall.edu.vn.data.network

import retrofit2.Retrofit
import topica.edumall.edu.vn.data.api.FileUploadApi
import topica.edumall.edu.vn.data.api.TopicaService

class ApiManager(private val retrofit: Retrofit) {

    val topicaServiceApi: TopicaService by lazy {
        retrofit.create(TopicaService::class.java)
    }

    val fileUploadApi: FileUploadApi by lazy {
        retrofit.create(FileUploadApi::class.java)
    }
}
