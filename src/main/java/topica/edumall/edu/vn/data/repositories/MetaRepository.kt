/*
 * Fetches filter and sorting metadata over GraphQL through MetaQueries callbacks and publishes the
 * results into three LiveData fields that every method shares. getMeta fills both filters and
 * sorting, while the other four fill only sorting, so the request that completes last decides what
 * sorting observers see. A failed request posts REQUEST_ERROR to error and leaves filters and
 * sorting unchanged. Results go through postValue, so a callback on any thread is delivered on the
 * main thread.
 */
package topica.edumall.edu.vn.data.repositories

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import topica.GetDiscussionMetaQuery
import topica.GetMetaQuery
import topica.GetMyCourseMetaQuery
import topica.GetProgramSortMetaQuery
import topica.GetWishlistMetaQuery
import topica.edumall.edu.vn.data.common.BundleKeysData
import topica.edumall.edu.vn.data.common.DataCallback
import topica.edumall.edu.vn.data.common.ErrorCode
import topica.edumall.edu.vn.data.entities.MetaEntity
import topica.edumall.edu.vn.data.network.ApolloClient
import topica.edumall.edu.vn.data.network.queries.MetaQueries

class MetaRepository(val baseUrl: String) : MetaRepositoryInterface {

    /**
     * Built once with no authorization token and used only by getMeta. The other fetches build a
     * new client on each call with BundleKeysData.testToken.
     */
    private val apolloClient = ApolloClient(baseUrl = baseUrl)
    override val filters = MutableLiveData<MetaEntity>()
    override val sorting = MutableLiveData<MetaEntity>()
    /**
     * Only ever receives REQUEST_ERROR here, so it does not show which request failed.
     */
    override val error = MutableLiveData<ErrorCode>()

    override fun getMeta() {
        MetaQueries.getMeta(apolloClient, object : DataCallback<GetMetaQuery.GetMeta> {
            override fun onFailure() {
                error.postValue(ErrorCode.REQUEST_ERROR)
            }

            override fun onSuccess(value: GetMetaQuery.GetMeta) {
                val gson = Gson()
                // The generated GraphQL object is serialized to JSON and parsed back into
                // MetaEntity, so Gson matches fields by name. A field with no matching JSON key is
                // left unset rather than causing an error.
                filters.postValue(gson.fromJson(gson.toJson(value.filters()), MetaEntity::class.java))
                sorting.postValue(gson.fromJson(gson.toJson(value.sorting()), MetaEntity::class.java))
            }
        })
    }

    override fun getMyCourseMeta() {
        val client = ApolloClient(baseUrl = baseUrl, authorizationToken = BundleKeysData.testToken)
        MetaQueries.getMyCourseMeta(
            client,
            object :
                DataCallback<GetMyCourseMetaQuery.GetMeta> {
                override fun onFailure() {
                    error.postValue(
                        ErrorCode.REQUEST_ERROR
                    )
                }

                override fun onSuccess(value: GetMyCourseMetaQuery.GetMeta) {
                    // Only the my-course sorting section is converted. It replaces any sorting
                    // value that getMeta or another method posted before.
                    val gson = Gson()
                    sorting.postValue(
                        gson.fromJson(
                            gson.toJson(
                                value.myCourseSorting()
                            ), MetaEntity::class.java
                        )
                    )
                }
            })
    }

    override fun getDiscussionMeta() {
        val client = ApolloClient(baseUrl = baseUrl, authorizationToken = BundleKeysData.testToken)
        MetaQueries.getDiscussionMeta(
            client,
            object : DataCallback<GetDiscussionMetaQuery.GetMeta> {
                override fun onFailure() {
                    error.postValue(ErrorCode.REQUEST_ERROR)
                }

                // Same pattern with the comment sorting section. It also overwrites the shared
                // sorting field.
                override fun onSuccess(value: GetDiscussionMetaQuery.GetMeta) {
                    val gson = Gson()
                    sorting.postValue(
                        gson.fromJson(
                            gson.toJson(
                                value.commentSorting()
                            ), MetaEntity::class.java
                        )
                    )
                }
            })
    }

    override fun getWishListMeta() {
        val client = ApolloClient(baseUrl = baseUrl, authorizationToken = BundleKeysData.testToken)
        MetaQueries.getWishlistMeta(
            client,
            object : DataCallback<GetWishlistMetaQuery.GetMeta> {
                override fun onFailure() {
                    error.postValue(
                        ErrorCode.REQUEST_ERROR
                    )
                }

                override fun onSuccess(value: GetWishlistMetaQuery.GetMeta) {
                    val gson = Gson()
                    sorting.postValue(
                        gson.fromJson(
                            gson.toJson(
                                value.wishlistSorting()
                            ), MetaEntity::class.java
                        )
                    )
                }
            })
    }

    /**
     * programId is passed to MetaQueries as the last argument, after the callback.
     */
    override fun getBatchMeta(programId: String) {
        val client = ApolloClient(baseUrl = baseUrl, authorizationToken = BundleKeysData.testToken)
        MetaQueries.getProgramSortMeta(
            client,
            object : DataCallback<GetProgramSortMetaQuery.GetProgramMeta> {
                override fun onFailure() {
                    error.postValue(
                        ErrorCode.REQUEST_ERROR
                    )
                }

                override fun onSuccess(value: GetProgramSortMetaQuery.GetProgramMeta) {
                    val gson = Gson()
                    // The list is built by hand instead of through the Gson round-trip. Each null
                    // id, column, displayName or operator becomes "", and each Meta gets an empty
                    // list, so an entry with column null and operator "x" becomes Meta(id, "",
                    // displayName, "x", []).
                    val sort = ArrayList<MetaEntity.Meta>()
                    value.sorting()?.forEach {
                        sort.add(
                            MetaEntity.Meta(
                                it.id() ?: "",
                                it.column() ?: "",
                                it.displayName() ?: "",
                                it.operator() ?: "",
                                arrayListOf()
                            )
                        )
                    }
                    // When sorting() is null the loop is skipped, and an entity holding three
                    // empty strings and an empty list is still posted.
                    sorting.postValue(MetaEntity("", "", "", sort))
                }
            }, programId
        )
    }
}
