/*
 * Pairs a string id with an optional Product and makes the pair Parcelable, nesting the product's
 * own fields inside the same parcel behind a presence flag.
 */
package topica.edumall.edu.vn.data.entities.activatecourses

import android.os.Parcel
import android.os.Parcelable

data class ActivateCourseEntity(
        var id: String = "",
        var product: Product? = null) : Parcelable {
    // A leading int flag tells whether the product follows (0 = null)
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else Product.CREATOR.createFromParcel(parcel)) {
    }

    /**
     * Writes id, then a 0/1 flag, then lets Product append its four strings to this same parcel,
     * which is why the constructor can hand the parcel straight to Product.CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        val product = product
        if (product == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            product.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActivateCourseEntity> {
        override fun createFromParcel(parcel: Parcel): ActivateCourseEntity {
            return ActivateCourseEntity(parcel)
        }

        override fun newArray(size: Int): Array<ActivateCourseEntity?> {
            return arrayOfNulls(size)
        }
    }
}
