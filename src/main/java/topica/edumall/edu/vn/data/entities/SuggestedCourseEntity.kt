/*
 * Suggested course with pricing, purchase and free flags, plus derived description text and an
 * icon URL.
 */
package topica.edumall.edu.vn.data.entities

data class SuggestedCourseEntity(
    val id: String,
    val title: String,
    val thumbnail: String,
    val description: List<String>,
    val pricing: PricingEntity,
    var isPurchased : Boolean = false,
    var isFree : Boolean = false
) {
    /**
     * Concatenates description entries with no separator, so an empty list yields an empty string.
     */
    val normalizeDescription: String
        get() = description.fold(
            "", operation = { old, new ->
                "$old$new"
            }
        )

    fun canBuy(): Boolean {
        return !isPurchased && !isFree
    }

    fun getIcon() : String {
        return if (thumbnail.startsWith("http")) thumbnail else "https:$thumbnail"
    }
}
