/*
 * Parcelable filter definition whose query and newQuery fields can be changed after creation.
 * writeToParcel writes the three strings, then the meta count and each meta item, then the query
 * string, and finally newQuery as an int. CREATOR reads everything back in exactly this sequence.
 */
package topica.edumall.edu.vn.data.entities.filter

import android.os.Parcel
import android.os.Parcelable
import topica.edumall.edu.vn.data.common.BaseModel

data class Filters(
    val id: String = "",
    val type: String = "",
    val typeDisplayName: String = "",
    val meta: List<Meta> = emptyList(),
    var query: String = "",
    var newQuery: Boolean = false
) : BaseModel, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Filters> = object : Parcelable.Creator<Filters> {
            override fun createFromParcel(source: Parcel): Filters {
                return Filters(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    ArrayList<Meta>().apply {
                        // The count written first says how many Meta items follow; a count of zero
                        // gives an empty list.
                        repeat(source.readInt()) {
                            add(Meta.CREATOR.createFromParcel(source))
                        }
                    },
                    source.readString()!!,
                    source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Filters?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type)
        dest.writeString(typeDisplayName)
        dest.writeInt(meta.size)
        meta.forEach {
            it.writeToParcel(dest, flags)
        }

        dest.writeString(query)
        // The Boolean is stored as 1 or 0; reading it back treats any non-zero value as true.
        dest.writeInt(if (newQuery) 1 else 0)
    }
}
