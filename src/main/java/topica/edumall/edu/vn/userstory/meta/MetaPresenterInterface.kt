/*
 * Contract between the filter and sort view and its presenter. The view observes the LiveData
 * fields for progress, errors, empty state, filter categories and sorting options. It passes the
 * screen's inputs through the setters and reports start, item taps, apply and back through the
 * callbacks.
 */
package topica.edumall.edu.vn.userstory.meta

import androidx.lifecycle.MutableLiveData

import topica.edumall.edu.vn.data.entities.MetaEntity
import topica.edumall.edu.vn.ui.viewmodels.FilterViewModel
import topica.edumall.edu.vn.ui.viewmodels.SelectableViewModel

interface MetaPresenterInterface {

    val progressVisible: MutableLiveData<Boolean>
    val errorMessage: MutableLiveData<Int>
    val emptyListVisible: MutableLiveData<Boolean>
    val filters: MutableLiveData<List<FilterViewModel>>
    val sorting: MutableLiveData<List<SelectableViewModel>>

    fun setProgramId(programId: String)
    fun setSelectedFilters(filters: List<MetaEntity.Meta>?)
    fun setSelectedSorting(sorting: MetaEntity.Meta?)
    fun setCurrentSortingFrom(value: String)

    fun onStart()

    /**
     * The item is one filter value or sorting option, and its current selected flag is forwarded.
     */
    fun itemSelectionChanged(item: SelectableViewModel)
    fun onApplyClicked()
    fun onBackClicked()
}
