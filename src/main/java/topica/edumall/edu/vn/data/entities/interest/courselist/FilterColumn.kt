/*
 * Describes one filter: a column name, a comparison operator that defaults to EQ and the values to
 * compare against. It is parceled as the name, the operator's enum name and the string list, in
 * that order.
 */
package topica.edumall.edu.vn.data.entities.interest.courselist

import android.os.Parcel
import android.os.Parcelable

import topica.type.FilterOperator

data class FilterColumn(
    val name: String,
    val operator: FilterOperator = FilterOperator.EQ,
    val values: List<String>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // The operator is stored by its constant name and rebuilt with valueOf, which throws
        // IllegalArgumentException for a name FilterOperator no longer has.
        parcel.writeString(operator.name)
        parcel.writeStringList(values)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterColumn> {
            override fun createFromParcel(parcel: Parcel): FilterColumn {
                return FilterColumn(
                    parcel.readString()!!,
                    FilterOperator.valueOf(parcel.readString()!!),
                    parcel.createStringArrayList() as List<String>
                )
            }

            override fun newArray(size: Int): Array<FilterColumn?> {
                return arrayOfNulls(size)
            }
        }
    }
}
