/*
 * Contract between presenter and interactor for loading metadata and tracking the selected filters
 * and sorting.
 */
package topica.edumall.edu.vn.userstory.meta

import androidx.lifecycle.MutableLiveData

import topica.edumall.edu.vn.data.entities.MetaEntity

interface MetaInteractorInterface {
    val errorMessage: MutableLiveData<Int>
    val filters: MutableLiveData<List<MetaEntity.Meta>>
    val sorting: MutableLiveData<List<MetaEntity.Meta>>
    var selectedFilters: MutableList<MetaEntity.Meta>
    var selectedSorting: MetaEntity.Meta?
    var selectedIndex: Int
    /**
     * Chooses which repository request getMeta makes; programId accompanies it for batch requests.
     */
    var sortingFrom: String
    var programId: String

    fun getMeta()
    fun filterSelectionChanged(filtersIndex: Int, valuesIndex: Int, selected: Boolean)
    fun sortingSelectionChanged(index: Int, selected: Boolean)
}
