package topica.edumall.edu.vn.data.repositories.filter

import topica.edumall.edu.vn.data.entities.MetaEntity
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.interest.courselist.ResponseSearchCourses
import topica.edumall.edu.vn.data.entities.menu.BasicQuery
import topica.edumall.edu.vn.data.entities.menu.Filters

interface SearchCourseRepositoryInterface {

    /**
     * Fetch courses by page number and selected filters.
     * @param pageNumber: page in fetch courses.
     * @param selectedFilters: Applied filter list [Meta]
     */
    suspend fun getCourse(
        pageNumber: Int,
        selectedFilters: List<MetaEntity.Meta>?,
    ): ResourceState<ResponseSearchCourses>

    /**
     * Fetch searched courses by filter and sort order.
     */
    suspend fun getSearchCourse(
        basicQuery: BasicQuery?,
        filterApplied: List<Filters>?,
        pageNumber: Int
    ): ResourceState<ResponseSearchCourses>

    /**
     * Fetch courses according to the query in [basicQuery].
     */
    suspend fun getHomeCourse(
        basicQuery: BasicQuery?
    ): Event<ResourceState<ResponseSearchCourses>>

}
