/*
 * Holds one course's display data as a BaseModel, with nullable fields mostly defaulting to empty
 * strings or null; getIcon derives the icon URL from image.
 */
package topica.edumall.edu.vn.data.entities

import topica.edumall.edu.vn.data.common.BaseModel

class CourseViewModel(
    val id: String? = "",
    val productType: String? = "",
    val image: String? = "",
    val imageLandscape: String? = "",
    val title: String? = "",
    var pricing: PricingEntity? = null,
    val featured: List<Featured>? = null,
    val wishlistId: String? = "",
    val description: String = "",
    val category: List<String> = listOf(),
    val authors: String? = null,
    val isFree: Boolean = false,
    val isPurchase: Boolean = false,
    val type: Int = 0,
    val miniBanner: String? = null) : BaseModel {
    // Protocol-relative image URLs get an "https:" prefix
    fun getIcon(): String? {
        return if (image == null || image.startsWith("http")) {
            image
        } else {
            "https:$image"
        }
    }

}
