/*
 * Category entry that pairs a tag with course and program counts and an optional list of
 * subcategories.
 */
package topica.edumall.edu.vn.data.entities.filter

import topica.edumall.edu.vn.data.common.BaseModel

data class Categories(
    val courseCount: Int,
    val programCount: Int,
    val tag: Tag,
    val subCategories: List<SubCategories>?
) : BaseModel
