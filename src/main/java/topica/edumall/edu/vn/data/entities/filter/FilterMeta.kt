/*
 * Parcelable holder for optional filters and sorting. Each field is written as an int flag, 0 for
 * null and 1 otherwise, and the nested object's own parcel data follows only when the flag is 1.
 * CREATOR reads the same flags in the same order.
 */
package topica.edumall.edu.vn.data.entities.filter

import android.os.Parcel
import android.os.Parcelable
import topica.edumall.edu.vn.data.common.BaseModel

class FilterMeta(
    val filters: Filters? = null,
    val sorting: Sorting? = null
) : BaseModel, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterMeta> = object : Parcelable.Creator<FilterMeta> {
            override fun createFromParcel(source: Parcel): FilterMeta {
                // The filters flag and body must be read before the sorting flag, matching
                // writeToParcel; reordering these arguments would misread the parcel.
                return FilterMeta(
                    if (source.readInt() == 0) {
                        null
                    } else {
                        Filters.CREATOR.createFromParcel(source)
                    },
                    if (source.readInt() == 0) {
                        null
                    } else {
                        Sorting.CREATOR.createFromParcel(source)
                    }
                )
            }

            override fun newArray(size: Int): Array<FilterMeta?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: null filters with sorting set writes 0, then 1, then the sorting data.
        if (filters == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            filters.writeToParcel(dest, flags)
        }

        if (sorting == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            sorting.writeToParcel(dest, flags)
        }
    }
}
