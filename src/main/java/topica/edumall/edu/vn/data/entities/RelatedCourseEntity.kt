/*
 * Holds a related course with its pricing and two purchase flags, which together decide whether it
 * can still be bought.
 */
package topica.edumall.edu.vn.data.entities

data class RelatedCourseEntity(
	val id : String,
	val title : String,
	val thumbnail : String,
	val description : List<String>,
	val pricingEntity: PricingEntity,
    var isPurchased: Boolean = false,
    var isFree: Boolean = false
) {

	/**
	 * Joins the parts with no separator, so an empty list yields an empty string.
	 */
	fun getNormalizeDescription(): String {
		var description = ""
		this.description.forEach {
			description += it
		}
		return description
	}

    fun canBuy(): Boolean {
		return !isPurchased && !isFree
	}

	fun getIcon(): String {
		return thumbnail
	}
}
