/*
 * Course data for a menu entry; views, isLiked, author and isPurchased are var so they can be
 * updated after construction, while the other fields stay fixed.
 */
package topica.edumall.edu.vn.data.entities

import topica.edumall.edu.vn.data.common.BaseModel

data class CourseForMenuEntity(
    val id: String,
    val productType: String,
    val name: String,
    val title: String,
    val introImage: String,
    val description: List<String>,
    var views: Int,
    val pricing: PricingEntity,
    var isLiked: Boolean,
    var author: AuthorEntity? = null,
    var isPurchased: Boolean = false,
    val isEnrolled: Boolean = false
) : BaseModel
