/*
 * Describes one wishlisted course, carrying both the course id and its separate wishlist entry id,
 * plus display, pricing and author details.
 */
package topica.edumall.edu.vn.data.entities.userstory.profile.wishlist

import java.io.Serializable

import topica.edumall.edu.vn.data.entities.AuthorEntity
import topica.edumall.edu.vn.data.entities.Featured
import topica.edumall.edu.vn.data.entities.PricingEntity
import topica.edumall.edu.vn.data.entities.interest.program.Thumbnail

/**
 * Java serialization fails at runtime unless every non-null Thumbnail, PricingEntity, AuthorEntity
 * and Featured it holds is serializable too; thumbnail is its only mutable field.
 */
data class WishListCourseEntity(
    val id: String,
    val wishlistId: String,
    val webHost: String = "",
    val urlFriendlyTitle: String = "",
    val title: String? = null,
    var thumbnail: Thumbnail? = null,
    val pricing: PricingEntity? = null,
    val productType: String? = null,
    val introLink: String? = null,
    val url: String? = null,
    val rating: Double? = 0.0,
    val author: AuthorEntity? = null,
    val category: String = "",
    val isPurchase: Boolean = false,
    val featureTags: List<Featured> = listOf(),
    val miniBanner: String? = null
) : Serializable
