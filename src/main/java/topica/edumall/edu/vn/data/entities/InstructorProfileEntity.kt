/*
 * Holds an instructor's profile fields and counters plus an optional skill list, and flattens them
 * into a Parcel. writeToParcel writes ten scalar fields in declaration order, then a presence
 * flag, a count and each Skill. The private constructor must read in exactly that order, or later
 * fields shift and are misread.
 */
package topica.edumall.edu.vn.data.entities

import android.os.Parcel
import android.os.Parcelable

data class InstructorProfileEntity(
        var academicRank: String? = "",
        val major: String? = "",
        val function: String? = "",
        val work_unit: String? = "",
        val description: String = "",
        val degree: String? = "",
        val followers: Int = 0,
        val courseCount: Int = 0,
        val studentCount: Int = 0,
        val rating: String = "0",
        var skills: List<Skill>? = null): Parcelable {

    companion object CREATOR : Parcelable.Creator<InstructorProfileEntity> {
        override fun createFromParcel(parcel: Parcel): InstructorProfileEntity {
            return InstructorProfileEntity(parcel)
        }

        override fun newArray(size: Int): Array<InstructorProfileEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each read mirrors a write in writeToParcel; description and rating are written from non-null
     * fields, so the !! reads hold for parcels this class produced.
     */
    private constructor(parcel: Parcel) : this(
            academicRank = parcel.readString(),
            major = parcel.readString(),
            function = parcel.readString(),
            work_unit = parcel.readString(),
            description = parcel.readString()!!,
            degree = parcel.readString(),
            followers = parcel.readInt(),
            courseCount = parcel.readInt(),
            studentCount = parcel.readInt(),
            rating = parcel.readString()!!,
            skills = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<Skill>(size).apply {
                    repeat(size) {
                        add(Skill.CREATOR.createFromParcel(parcel))
                    }
                }
            }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(academicRank)
        parcel.writeString(major)
        parcel.writeString(function)
        parcel.writeString(work_unit)
        parcel.writeString(description)
        parcel.writeString(degree)
        parcel.writeInt(followers)
        parcel.writeInt(courseCount)
        parcel.writeInt(studentCount)
        parcel.writeString(rating)
        val list = skills
        // The flag keeps null distinct from empty: a null list writes just 0, while an empty list
        // writes 1 then 0.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

}
