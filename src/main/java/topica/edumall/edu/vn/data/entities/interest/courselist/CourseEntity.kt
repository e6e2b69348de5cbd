/*
 * Holds one course's listing data, with pricing and purchase flags. Helpers join the description
 * lines, decide whether the course is still for sale and add a scheme to the thumbnail link.
 * Parceling writes the fields in a fixed order, with the pricing written inline between the
 * strings and the two flags.
 */
package topica.edumall.edu.vn.data.entities.interest.courselist

import android.os.Parcel
import android.os.Parcelable

import topica.edumall.edu.vn.data.entities.PricingEntity

data class CourseEntity(
    val id: String,
    val title: String,
    var thumbnail: String,
    val description: List<String>,
    val pricing: PricingEntity,
    var isPurchased: Boolean = false,
    var isFree: Boolean = false
) : Parcelable {
    /**
     * Concatenates the lines with no separator, so ["a", "b"] gives "ab" and an empty list gives
     * "".
     */
    fun getNormalizeDescription(): String {
        var content = ""
        for (i in description) {
            content += i
        }

        return content
    }

    /**
     * Buyable only when neither flag is set; a free course that is not yet purchased still returns
     * false.
     */
    fun canBuy(): Boolean {
        return !isPurchased && !isFree;
    }

    fun getIcon(): String {
        return if (!thumbnail.contains("https") && !thumbnail.startsWith("http:", ignoreCase = true)) "https:${thumbnail}" else thumbnail
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(thumbnail)
        parcel.writeStringList(description)
        // Pricing writes its own fields at this spot, so CREATOR must read it right after the
        // description list.
        pricing.writeToParcel(parcel, flags)
        // Booleans are stored as 1 or 0 and read back as "not zero".
        parcel.writeInt(if (isPurchased) 1 else 0)
        parcel.writeInt(if (isFree) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseEntity> = object : Parcelable.Creator<CourseEntity> {
            override fun createFromParcel(parcel: Parcel): CourseEntity {
                return CourseEntity(
                    parcel.readString()!!,
                    parcel!!.readString()!!,
                    parcel!!.readString()!!,
                    parcel!!.createStringArrayList() as List<String>,
                    PricingEntity.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<CourseEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
