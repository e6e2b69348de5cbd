/*
 * Holds a product's id, title, thumbnail and teacher as non-null strings, makes them Parcelable,
 * and derives an absolute icon address from the thumbnail.
 */
package topica.edumall.edu.vn.data.entities.activatecourses

import android.os.Parcel
import android.os.Parcelable

data class Product(
        var id: String = "",
        var title: String = "",
        var thumbnail: String = "",
        var teacher: String = "") : Parcelable {
    /**
     * Reads the four strings in the order writeToParcel writes them; each !! holds for such
     * parcels because every field is a non-null String.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!) {
    }
    val icon: String
        get() {
            return if (thumbnail.startsWith("http")) {
                "$thumbnail"
            } else {
                "https:$thumbnail"
            }
        }
    /**
     * Any change to this order must be mirrored in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(thumbnail)
        parcel.writeString(teacher)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(parcel)
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }
}
