/*
 * Parcelable pair of category and search strings. writeToParcel and CREATOR must handle the fields
 * in the same order, category and then search, or the two values come back swapped.
 */
package topica.edumall.edu.vn.data.entities.filter

import android.os.Parcel
import android.os.Parcelable
import topica.edumall.edu.vn.data.common.BaseModel

data class ElementId(val category: String = "", val search: String = "") :
    BaseModel, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ElementId> = object :
            Parcelable.Creator<ElementId> {
            override fun createFromParcel(source: Parcel): ElementId {
                // Reads the strings in the order they were written; the !! would throw on a null
                // string, but both fields are non-null when written.
                return ElementId(source.readString()!!, source.readString()!!)
            }

            override fun newArray(size: Int): Array<ElementId?>? {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(category)
        dest.writeString(search)
    }
}
