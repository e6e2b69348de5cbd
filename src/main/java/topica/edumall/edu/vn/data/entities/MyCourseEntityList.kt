/*
 * Parcels a list of course records as a count followed by each record written inline. It rebuilds
 * the list by reading that count and then calling MyCourseEntity.CREATOR once per record.
 */
package topica.edumall.edu.vn.data.entities

import android.os.Parcel
import android.os.Parcelable

data class MyCourseEntityList (
    var list: MutableList<MyCourseEntity>
    ):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        list.forEach{
            // Inline writes carry no class name, which is why the reader calls
            // MyCourseEntity.CREATOR directly instead of using readParcelable.
            it.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MyCourseEntityList> {
            override fun createFromParcel(parcel: Parcel): MyCourseEntityList {

                val list = mutableListOf<MyCourseEntity>()
                for (i in 0 until parcel.readInt()) {
                   list.add( MyCourseEntity.CREATOR.createFromParcel(parcel))
                }
                return MyCourseEntityList(
                    list
                )
            }

            override fun newArray(size: Int): Array<MyCourseEntityList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
