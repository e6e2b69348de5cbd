/*
 * Root of the category, subcategory and topic tree; mutable isSelected defaults false.
 */
package topica.edumall.edu.vn.data.entities.interest.category

data class Category(
    val courseCount: Int,
    val subCategories: List<SubCategory>,
    val tag: TagCategory,
    var isSelected: Boolean = false,
)
