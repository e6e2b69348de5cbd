/*
 * Adds Retrofit extensions for reified service creation and for a new instance with another base
 * URL.
 */
@file:JvmName("ApiManagerKt")

package topica.edumall.edu.vn.data.network

import retrofit2.Retrofit

inline fun <reified T> Retrofit.createApi(): T = create(T::class.java)

fun Retrofit.updateBaseUrl(baseUrl: String): Retrofit {
    return this.newBuilder().baseUrl(baseUrl).build()
}
