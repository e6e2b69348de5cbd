/*
 * Display and identity data for a category, including colour, position and several image URLs;
 * every field is an immutable string except the integer position.
 */
package topica.edumall.edu.vn.data.entities.interest.category

data class TagCategory(
    val bannerImageURL: String,
    val iconImageUrl: String,
    val selectedIconImageUrl: String,
    val color: String,
    val id: String,
    val imageURL: String,
    val mobileImageURL: String,
    val name: String,
    val position: Int,
    val slug: String,
    val type: String,
)
