/*
 * Describes one sort key: a column name, a direction that defaults to ASC and an order number that
 * defaults to 1. It is parceled as the name, the direction's enum name and the number.
 */
package topica.edumall.edu.vn.data.entities.interest.courselist

import android.os.Parcel
import android.os.Parcelable

import topica.type.SortOperator

data class SortColumn(
    val name: String,
    val operator: SortOperator = SortOperator.ASC,
    val order: Int = 1
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // The direction is written by its constant name, so valueOf in CREATOR throws if that name
        // is missing from SortOperator.
        parcel.writeString(operator.name)
        parcel.writeInt(order)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SortColumn> {
            // Reads follow the write order: name, direction, then order as a plain int.
            override fun createFromParcel(parcel: Parcel): SortColumn {
                return SortColumn(
                    parcel.readString()!!,
                    SortOperator.valueOf(parcel.readString()!!),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<SortColumn?> {
                return arrayOfNulls(size)
            }
        }
    }
}
