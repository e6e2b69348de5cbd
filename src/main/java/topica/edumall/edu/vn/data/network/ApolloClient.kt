/*
 * Wraps an Apollo GraphQL client whose OkHttp interceptor adds token, language, platform, region,
 * cache and version headers to each request. Header values are read from the mutable constructor
 * properties at send time. When those are empty, the values come from BundleKeysData and then from
 * fixed defaults, so later changes to these properties affect subsequent requests.
 */
package topica.edumall.edu.vn.data.network

import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import topica.edumall.edu.vn.data.common.BundleKeysData

class ApolloClient(
        baseUrl: String,
        var authorizationToken: String? = null,
        var countryCode: String? = null,
        var productSource: String? = null,
        var appVersion: String = "") {

    /**
     * Built once in init; queries and mutations are issued through it directly.
     */
    var client: com.apollographql.apollo.ApolloClient

    companion object {
        /**
         * System property holding the server address; when set (tests and the start command set
         * it to the backend stand-in on this machine) it replaces every client's baseUrl.
         */
        const val SERVER_URL_PROPERTY = "topica.serverUrl"
    }

    init {
        val okHttpClient =  OkHttpClient.Builder()
            .addInterceptor(Interceptor { chain ->
                val request = chain.request()

                val requestBuilder = request.newBuilder()
                requestBuilder.method(request.method, request.body)

                // With no token set, the BundleKeysData test token is copied into
                // authorizationToken, so later requests take the first branch while it stays
                // non-empty.
                if (!authorizationToken.isNullOrEmpty()) {
                    requestBuilder.addHeader("token", authorizationToken!!)
                } else if (!BundleKeysData.testToken.isNullOrEmpty()) {
                    authorizationToken = BundleKeysData.testToken
                    requestBuilder.addHeader("token", authorizationToken!!)
                }

                // Both headers always get the same value; e.g. with productSource empty here and
                // in BundleKeysData and a default locale language of "vi", both carry "vi".
                if (!productSource.isNullOrEmpty()) {
                    requestBuilder.addHeader("product-source", productSource!!)
                    requestBuilder.addHeader("accept-language", productSource!!)
                }else if (!BundleKeysData.productSource.isNullOrEmpty()) {
                    requestBuilder.addHeader("product-source", BundleKeysData.productSource)
                    requestBuilder.addHeader("accept-language", BundleKeysData.productSource)
                } else {
                    requestBuilder.addHeader("product-source", Locale.getDefault().language)
                    requestBuilder.addHeader("accept-language", Locale.getDefault().language)
                }

                requestBuilder.addHeader("platform", "android")

                // Region follows the same order: own countryCode, then BundleKeysData, then "vn"
                // when both are null or empty.
                if (!countryCode.isNullOrEmpty()) {
                    requestBuilder.addHeader("region", countryCode!!)
                } else if (!BundleKeysData.countryCode.isNullOrEmpty()) {
                    requestBuilder.addHeader("region", BundleKeysData.countryCode)
                } else {
                    requestBuilder.addHeader("region", "vn")
                }

                requestBuilder.addHeader("Cache-Control", "no-cache")
                requestBuilder.addHeader("x-app-version", appVersion)


                // System.getProperty returns null when http.agent is unset; the resulting
                // exception from addHeader is caught, so the request goes out without a user-agent
                // header.
                try {
                    requestBuilder.addHeader("user-agent", System.getProperty("http.agent"))
                } catch (t: Exception) {

                }


                val req = requestBuilder.build()
                // Apollo closes an error status's response before the app reads the server's errors
                // from its body (ExceptionExtensions), so that body is kept as a buffered copy.
                chain.proceed(req).let { if (it.isSuccessful) it else it.newBuilder().body(it.peekBody(Long.MAX_VALUE)).build() }
            })
            .readTimeout(120, TimeUnit.SECONDS)
            .build()

        // The system property is read only here, so setting it after construction does not
        // redirect this client.
        client = com.apollographql.apollo.ApolloClient.builder()
                .serverUrl(System.getProperty(SERVER_URL_PROPERTY) ?: baseUrl)
                .defaultHttpCachePolicy(HttpCachePolicy.NETWORK_FIRST)
                .defaultResponseFetcher(ApolloResponseFetchers.NETWORK_FIRST)
                .okHttpClient(
                        okHttpClient
                )
                .build()

    }


}
