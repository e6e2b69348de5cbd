/*
 * Declares the metadata fetches and the LiveData they publish to. The fetch methods return
 * nothing, so callers observe filters, sorting and error for results.
 */
package topica.edumall.edu.vn.data.repositories

import androidx.lifecycle.MutableLiveData
import topica.edumall.edu.vn.data.common.ErrorCode
import topica.edumall.edu.vn.data.entities.MetaEntity

interface MetaRepositoryInterface {
    fun getMeta()
    fun getMyCourseMeta()
    fun getDiscussionMeta()
    fun getWishListMeta()
    fun getBatchMeta(programId: String)
    val filters: MutableLiveData<MetaEntity>
    val sorting: MutableLiveData<MetaEntity>
    val error: MutableLiveData<ErrorCode>

}
