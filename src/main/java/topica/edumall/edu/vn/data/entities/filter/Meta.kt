/*
 * Filter group that can travel between screens as a Parcelable. writeToParcel writes its fields in
 * a fixed order, and CREATOR reads them back in that same order to rebuild the group.
 */
package topica.edumall.edu.vn.data.entities.filter

import android.os.Parcel
import android.os.Parcelable

import topica.edumall.edu.vn.data.common.BaseModel

/**
 * One filter group: a column, its operator and the values to choose from.
 */
data class Meta(
    val id: String = "",
    val column: String = "",
    val displayName: String = "",
    val operator: String = "",
    var values: List<Values> = emptyList(),
    var position: Int = 0,
    var seeMore: Boolean = false
) : BaseModel, Parcelable {

    /**
     * createFromParcel reads the fields in this order, so any field added here must be added there
     * at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(column)
        parcel.writeString(displayName)
        parcel.writeString(operator)
        // The list is read back with Values' companion as its creator.
        parcel.writeTypedList(values)
        parcel.writeInt(position)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when it unparcels.
     */
    companion object CREATOR : Parcelable.Creator<Meta> {
        /**
         * Each readString()!! expects the non-null strings written above. A missing string throws
         * here.
         */
        override fun createFromParcel(parcel: Parcel): Meta = Meta(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.createTypedArrayList(Values)!!,
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<Meta?> = arrayOfNulls(size)
    }
}
