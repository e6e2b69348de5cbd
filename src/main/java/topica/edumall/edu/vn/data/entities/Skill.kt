/*
 * Holds a skill's id and name, both nullable. It parcels them as two strings written and read in
 * the same order.
 */
package topica.edumall.edu.vn.data.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * The no-arg constructor leaves both `id` and `name` null.
 */
class Skill() : Parcelable {
    var id: String? = null
    var name: String? = null

    constructor(id: String?, name: String?) : this() {
        this.id = id
        this.name = name
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Skill> {
            override fun createFromParcel(parcel: Parcel): Skill {
                // Reads `id` before `name`, matching the order in `writeToParcel`.
                return Skill(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Skill?> {
                return arrayOfNulls(size)
            }
        }
    }
}
