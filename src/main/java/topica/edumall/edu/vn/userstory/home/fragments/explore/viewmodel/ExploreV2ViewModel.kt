/*
 * Loads the explore screen's data (active menu, course lists, categories, top teachers and live
 * classes) from four repositories. Each getter launches a coroutine in viewModelScope, posts the
 * repository result into a LiveData and returns that LiveData at once, so an observer sees the
 * value only after the load finishes. Most getters reuse one field each, so repeated calls feed
 * the same stream. The course getters all call searchRepo.getHomeCourse and differ only in the
 * query passed and the stream they post into.
 */
package topica.edumall.edu.vn.userstory.home.fragments.explore.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import topica.edumall.edu.vn.data.entities.TopTeacherEntity
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.filter.CategoriesEntity
import topica.edumall.edu.vn.data.entities.interest.courselist.ResponseSearchCourses
import topica.edumall.edu.vn.data.entities.liveclasses.LiveClassQueryResponse
import topica.edumall.edu.vn.data.entities.menu.ActiveMenuEntity
import topica.edumall.edu.vn.data.entities.menu.BasicQuery
import topica.edumall.edu.vn.data.entities.menu.Ribbons
import topica.edumall.edu.vn.data.repositories.filter.CategoriesRepositoryInterface
import topica.edumall.edu.vn.data.repositories.filter.SearchCourseRepositoryInterface
import topica.edumall.edu.vn.data.repositories.liveclasses.LiveClassRepository
import topica.edumall.edu.vn.data.repositories.menu.ActiveMenuRepositoryInterface

class ExploreV2ViewModel(private val activeRepo: ActiveMenuRepositoryInterface, private val searchRepo: SearchCourseRepositoryInterface, private val categoriesRepo: CategoriesRepositoryInterface, private val liveClassRepo: LiveClassRepository) :
    ViewModel() {
    private val getActiveMenuLiveData = MutableLiveData<ResourceState<ActiveMenuEntity>>()
    private val getCoursesLiveData = MutableLiveData<Event<ResourceState<ResponseSearchCourses>>>()
    private val getComboCoursesLiveData = MutableLiveData<Event<ResourceState<ResponseSearchCourses>>>()
    private val getProgramCoursesLiveData = MutableLiveData<Event<ResourceState<ResponseSearchCourses>>>()
    private val getCategoriesLiveData = MutableLiveData<ResourceState<CategoriesEntity>>()
    private val getTopTeacherLiveData = MutableLiveData<ResourceState<TopTeacherEntity>>()
    private val getLiveClassesData = MutableLiveData<ResourceState<LiveClassQueryResponse>>()

    /**
     * Returns the same MutableLiveData that getCourse posts into, typed as mutable, so callers can
     * observe course results without starting a new load.
     */
    val courses get() =  getCoursesLiveData
    /**
     * Nothing in this class writes ribbonsList; it starts empty and holds only what callers put in
     * it.
     */
    var ribbonsList: MutableList<Ribbons> = ArrayList()

    fun getActiveMenu(): LiveData<ResourceState<ActiveMenuEntity>> {
        viewModelScope.launch {
            // postValue may be called from any thread; if two results are posted before the main
            // thread delivers, observers get only the last one.
            getActiveMenuLiveData.postValue(activeRepo.getActiveMenu())
        }
        return getActiveMenuLiveData
    }

    /**
     * A null query is passed on to the repository unchanged.
     */
    fun getCourse(basicQuery: BasicQuery? = null): LiveData<Event<ResourceState<ResponseSearchCourses>>> {
        viewModelScope.launch {
            getCoursesLiveData.postValue(searchRepo.getHomeCourse(basicQuery))
        }
        return getCoursesLiveData
    }

    fun getBestSellingCourse(basicQuery: BasicQuery? = null): LiveData<Event<ResourceState<ResponseSearchCourses>>> {
        // A fresh LiveData per call keeps each best-selling load apart from the shared course
        // streams and from other calls, so the caller must keep the returned object to see the
        // result.
        val data = MutableLiveData<Event<ResourceState<ResponseSearchCourses>>>()
        viewModelScope.launch {
            data.postValue(searchRepo.getHomeCourse(basicQuery))
        }
        return data
    }

    fun getComboCourse(basicQuery: BasicQuery? = null): LiveData<Event<ResourceState<ResponseSearchCourses>>> {
        viewModelScope.launch {
            // Combo and program results go to their own fields, so loads with different queries do
            // not overwrite the main course stream.
            getComboCoursesLiveData.postValue(searchRepo.getHomeCourse(basicQuery))
        }
        return getComboCoursesLiveData
    }

    fun getProgramCourse(basicQuery: BasicQuery? = null): LiveData<Event<ResourceState<ResponseSearchCourses>>> {
        viewModelScope.launch {
            getProgramCoursesLiveData.postValue(searchRepo.getHomeCourse(basicQuery))
        }
        return getProgramCoursesLiveData
    }

    fun getCategories(): LiveData<ResourceState<CategoriesEntity>> {
        viewModelScope.launch {
            getCategoriesLiveData.postValue(categoriesRepo.getCategories())
        }
        return getCategoriesLiveData
    }

    fun getTopTeacher(basicQuery: BasicQuery?): LiveData<ResourceState<TopTeacherEntity>> {
        viewModelScope.launch {
            // Top teachers come from the active menu repository, not the search repository.
            getTopTeacherLiveData.postValue(activeRepo.getTopTeacher(basicQuery))
        }
        return getTopTeacherLiveData
    }

    fun getLiveClassCourse(basicQuery: BasicQuery?): LiveData<ResourceState<LiveClassQueryResponse>> {
        viewModelScope.launch {
            getLiveClassesData.postValue(liveClassRepo.getLiveClassCourse(basicQuery))
        }
        return getLiveClassesData
    }
}
