/*
 * Describes a course whose fields are mostly optional, and which can be passed around as a
 * Serializable value. Construction adds a scheme to the thumbnail URL, and whether the course is
 * free is worked out from its pricing.
 */
package topica.edumall.edu.vn.data.entities

import java.io.Serializable

import topica.edumall.edu.vn.data.common.BaseModel

class CourseEntity(
    val id: String,
    val score: Int? = null,
    val rating: Double? = null,
    val views: Int? = null,
    val title: String? = null,
    val isFree: Boolean? = null,
    val isNew: Boolean? = null,
    val level: String? = null,
    val pubishedAt: String? = null,
    thumbnail: String? = null,
    val description: List<String>? = null,
    val tags: List<String>? = null,
    val pricing: PricingEntity? = null,
    val createdBy: UserEntity? = null,
    val wishlistId: String? = null,
    val productType: String? = null
) : Serializable, BaseModel {
    var thumbnail: String? = thumbnail

    init {
        // Protocol-relative thumbnail URLs get an https scheme
        if (thumbnail != null && !thumbnail.startsWith("http")) {
            this.thumbnail = "https:${this.thumbnail}"
        }
    }

    /**
     * Reads only pricing, not isFree: true when pricing or its androidSellingPrice is null.
     */
    val isFreeCourse: Boolean
        get() = pricing?.androidSellingPrice == null
}
