/*
 * Middle tier holding topics; the mutable isExpanded flag starts false and counts in equality.
 */
package topica.edumall.edu.vn.data.entities.interest.category

data class SubCategory(
    val courseCount: Int,
    val tag: TagSubCategory,
    val topics: List<Topic>,
    var isExpanded: Boolean = false,
)
