/*
 * Builds a menu ribbon from a menu layout and its basic query, turning the query into the filter,
 * sort and size params at construction time. The init block takes the item shape from the layout.
 * It then round-trips `basicQuery.query()` through Gson JSON into a `BasicQueryEntity` and
 * rebuilds `FilterType` and `SortType` entries from it. While doing so it rewrites the interest
 * filter's values from `userInterest`. The item lists and `teachers` are left as passed in.
 */
package topica.edumall.edu.vn.data.entities

import com.google.gson.Gson
import topica.GetMenuQuery
import topica.edumall.edu.vn.data.common.BaseModel
import topica.type.FilterOperator
import topica.type.FilterType
import topica.type.LayoutShape
import topica.type.RibbonBehaviour
import topica.type.SortOperator
import topica.type.SortType

data class Ribbon(
    var title: String,
    var valueType: String,
    var childType: String? = null,

    var behaviour: RibbonBehaviour,
    var description: String,
    var layout: GetMenuQuery.Layout,
    var basicQuery: GetMenuQuery.BasicQuery,
    var itemShape: LayoutShape = LayoutShape.CIRCLE,

    // Các list item khác nhau
    var courseItemList: MutableList<CourseForMenuEntity> = mutableListOf(),
    var programItemList: MutableList<CourseForMenuEntity> = mutableListOf(),
    var liveItemList: MutableList<LiveCourseForMenuEntity> = mutableListOf(),

    // Params
    var filters: MutableList<FilterType> = mutableListOf(),
    var sort: MutableList<SortType> = mutableListOf(),

    var size: Int = 0,
    var isFirst: Boolean = false,
    var teachers: List<TeacherEntity> = emptyList(),
    val userInterest: String?
) : BaseModel {

    init {
        // The CIRCLE default on `itemShape` is always replaced here by the layout's shape.
        itemShape = layout.shape()

        val gson = Gson()
        // Serialising to JSON and parsing back maps the query onto `BasicQueryEntity` by JSON
        // field names. If that yields null, `filters` and `sort` stay as passed and `size` becomes
        // 0.
        val jsonString = gson.toJson(basicQuery.query())
        val basicQueryEntity = gson.fromJson(jsonString, BasicQueryEntity::class.java)
        basicQueryEntity?.filters?.forEach {
            // The column match ignores case, so only the interest-slug filter gets its values
            // rewritten.
            if(it.column.equals("hashTags.interests.slug.keyword", true)) {
                // With no user interest, only the first value is kept, e.g. [a, b] becomes [a]. An
                // empty list stays empty.
                if(userInterest.isNullOrBlank()) {
                    val first = it.values.firstOrNull()
                    it.values.clear()
                    first?.let { second -> it.values.add(second) }
                } else {
                    // With a user interest, it becomes the filter's only value, whatever was there
                    // before.
                    it.values.clear()
                    it.values.add(userInterest)
                }
            }
            // Entries are appended, so any filters passed to the constructor come first.
            filters.add(
                FilterType.builder()
                    .column(it.column)
                    .operator(FilterOperator.safeValueOf(it.operator))
                    .values(it.values)
                    .build()
            )
        }

        basicQueryEntity?.sort?.forEach {
            sort.add(
                SortType.builder()
                    .column(it.column)
                    .operator(SortOperator.safeValueOf(it.operator))
                    .order(it.order)
                    .build()
            )
        }
        size = basicQueryEntity?.size ?: 0
    }
}
