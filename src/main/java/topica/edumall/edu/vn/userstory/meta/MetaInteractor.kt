/*
 * Loads filter and sorting metadata and keeps the user's current choice among it. On creation it
 * subscribes to the repository's LiveData for the given lifecycle, reposting meta lists and
 * turning any error into one string resource. getMeta picks the request from sortingFrom, and
 * results arrive later through those subscriptions. The selection methods index into the latest
 * posted lists, so they change nothing until data has loaded.
 */
package topica.edumall.edu.vn.userstory.meta

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.common.BundleValues
import topica.edumall.edu.vn.data.entities.MetaEntity
import topica.edumall.edu.vn.data.repositories.MetaRepositoryInterface

class MetaInteractor(
    private val lifecycle: Lifecycle,
    private val repository: MetaRepositoryInterface
) : MetaInteractorInterface {

    override val errorMessage: MutableLiveData<Int> = MutableLiveData()
    override val filters: MutableLiveData<List<MetaEntity.Meta>> = MutableLiveData()
    override val sorting: MutableLiveData<List<MetaEntity.Meta>> = MutableLiveData()
    /**
     * Holds copies of groups and values, matched to the loaded ones by id rather than by identity.
     */
    override var selectedFilters: MutableList<MetaEntity.Meta> = ArrayList()
    override var selectedSorting: MetaEntity.Meta? = null
    /**
     * -1 together with a null selectedSorting means no sorting is chosen.
     */
    override var selectedIndex: Int = -1
    override var sortingFrom: String = BundleValues.SEARCH
    override var programId: String = ""

    init {
        // A lambda serves as the LifecycleOwner; postValue lets the repository emit from any
        // thread.
        repository.error.observe({ lifecycle }, {
            errorMessage.postValue(R.string.something_went_wrong)
        })
        repository.filters.observe({ lifecycle }, {
            filters.postValue(it?.meta)
        })
        repository.sorting.observe({ lifecycle }, {
            sorting.postValue(it?.meta)
        })
    }

    override fun getMeta() {
        // Any other value, including the SEARCH default, uses the general request; programId
        // matters only for BATCH.
        when (sortingFrom) {
            BundleValues.MY_COURSE -> repository.getMyCourseMeta()
            BundleValues.DISCUSSION -> repository.getDiscussionMeta()
            BundleValues.WISHLIST -> repository.getWishListMeta()
            BundleValues.BATCH -> repository.getBatchMeta(programId)
            else -> repository.getMeta()
        }
    }

    override fun filterSelectionChanged(filtersIndex: Int, valuesIndex: Int, selected: Boolean) {
        val filterMeta = filters.value?.get(filtersIndex)
        val valueMeta = filterMeta?.values?.get(valuesIndex)

        if (filterMeta != null && valueMeta != null) {
            // Lookups by id make selection idempotent: selecting the same value twice adds it
            // once.
            var selectedMeta = selectedFilters.firstOrNull { it.id == filterMeta.id }
            var selectedValueMeta: MetaEntity.Meta.Value? = selectedMeta?.values?.firstOrNull { valueMeta.id == it.id }

            if (selected) {
                if (selectedMeta == null) {
                    selectedMeta = MetaEntity.Meta(filterMeta)
                    selectedFilters.add(selectedMeta)
                }
                if (selectedValueMeta == null) {
                    selectedValueMeta = MetaEntity.Meta.Value(valueMeta)
                    selectedMeta.values.add(selectedValueMeta)
                }
            } else {
                if (selectedValueMeta != null) {
                    selectedMeta?.values?.remove(selectedValueMeta)
                    // A group is dropped once its last value is deselected: with A and B chosen,
                    // clearing A keeps it, clearing B removes it.
                    if (selectedMeta != null && selectedMeta.values?.isEmpty() == true) {
                        selectedFilters.remove(selectedMeta)
                    }
                }
            }
        }
    }

    override fun sortingSelectionChanged(index: Int, selected: Boolean) {
        val sortingMeta = sorting.value?.get(index)

        if (sortingMeta != null) {
            if (selected) {
                selectedIndex = index
                selectedSorting = sortingMeta
            } else {
                selectedIndex = -1
                selectedSorting = null
            }
        }
    }

}
