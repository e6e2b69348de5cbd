/*
 * Turns the interactor's filter and sorting metadata into selectable view models for a filter and
 * sort screen, and returns the user's choice through the router. The init block subscribes to the
 * interactor's error, filter and sorting streams on the given lifecycle, and each result hides the
 * progress indicator. The setters store the program id, preselected filters, sorting and
 * sortingFrom on the interactor, and the selection checks below read the filter and sorting
 * selections from there. onStart shows progress and asks the interactor for metadata. Taps reach
 * the interactor as indices, and onApplyClicked logs the choice, sets the result and closes the
 * screen.
 */
package topica.edumall.edu.vn.userstory.meta

import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData

import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.base.utils.UserEvents
import topica.edumall.edu.vn.data.entities.MetaEntity
import topica.edumall.edu.vn.ui.viewmodels.FilterViewModel
import topica.edumall.edu.vn.ui.viewmodels.SelectableViewModel

class MetaPresenter(private val lifecycle: Lifecycle,
                    private val interactor: MetaInteractorInterface,
                    private val router: MetaRouterInterface,
                    private val analytics: PropertyAnalytics)
    : MetaPresenterInterface {

    override val progressVisible = MutableLiveData<Boolean>()
    override val errorMessage = MutableLiveData<Int>()
    override val emptyListVisible = MutableLiveData<Boolean>()
    override val filters = MutableLiveData<List<FilterViewModel>>()
    override val sorting = MutableLiveData<List<SelectableViewModel>>()

    init {
        // The lambda serves as the LifecycleOwner, so LiveData delivers updates only while the
        // lifecycle is active. postValue lets the interactor's streams emit from any thread.
        interactor.errorMessage.observe({ lifecycle }, { integer ->
            progressVisible.postValue(false)
            errorMessage.postValue(integer)
        })
        interactor.filters.observe({ lifecycle }, { metas ->
            val models: MutableList<FilterViewModel> = mutableListOf()
            metas?.forEach { meta ->
                val categoryModel = FilterViewModel(meta.displayName)
                meta.values.forEach { value ->
                    // a value is selected when the same category and value ids are among the selected filters
                    val isSelected = interactor.selectedFilters.firstOrNull { it.id == meta.id }?.values?.firstOrNull { it.id == value.id } != null
                    categoryModel.values.add(SelectableViewModel(value.displayName, isSelected))
                }
                models.add(categoryModel)
            }
            filters.postValue(models)
            progressVisible.postValue(false)
        })
        interactor.sorting.observe({ lifecycle }, { values ->
            val models = mutableListOf<SelectableViewModel>()
            // An option is marked when its id equals the selected sorting's id. With no selected
            // sorting, the comparison is against null.
            values?.forEach { val model = SelectableViewModel(it.displayName, it.id == interactor.selectedSorting?.id)
                models.add(model)
            }
            sorting.postValue(models)
            progressVisible.postValue(false)
        })
    }

    override fun setCurrentSortingFrom(value: String) {
        interactor.sortingFrom = value
    }

    override fun setProgramId(programId: String) {
        interactor.programId = programId
    }

    override fun setSelectedFilters(filters: List<MetaEntity.Meta>?) {
        // A null list keeps the interactor's current selection. Otherwise the list is copied into
        // a mutable list.
        filters?.let { interactor.selectedFilters = it.toMutableList() }
    }

    override fun setSelectedSorting(sorting: MetaEntity.Meta?) {
        interactor.selectedSorting = sorting
    }

    override fun onStart() {
        progressVisible.postValue(true)
        interactor.getMeta()
    }

    override fun itemSelectionChanged(item: SelectableViewModel) {
        // indexOf uses equals, so a category reports the first value equal to item. Example: item
        // as the third value of the second category calls filterSelectionChanged(1, 2, selected).
        // The same item is then looked up in the sorting list.
        filters.value?.forEachIndexed { categoryIndex, category ->
            val index = category.values.indexOf(item)
            if (index >= 0) {
                interactor.filterSelectionChanged(categoryIndex, index, item.selected)
            }
        }
        sorting.value?.let {
            val index = it.indexOf(item)
            if (index >= 0) {
                interactor.sortingSelectionChanged(index, item.selected)
            }
        }
    }

    override fun onApplyClicked() {
        val bundle = Bundle()
        // Each key is added only when there is something to report. Selected filters X and Y give
        // "X,Y". The event is fired even with an empty bundle.
        if (interactor.selectedFilters.isNotEmpty()) {
            bundle.putString("meta.displayName", interactor.selectedFilters.joinToString(",") { it.displayName })
        }
        if (interactor.selectedSorting != null) {
            bundle.putString("value.displayName", interactor.selectedSorting!!.displayName)
        }
        analytics.fireUserEvent(UserEvents.SELECT_FILTER, bundle, true)

        // The result is set before closeActivity, so it is in place when the activity finishes.
        router.setResultFiltersAndSorting(interactor.selectedFilters, interactor.selectedSorting, interactor.selectedIndex)
        router.closeActivity()
    }

    override fun onBackClicked() {
        router.closeActivity()
    }
}
