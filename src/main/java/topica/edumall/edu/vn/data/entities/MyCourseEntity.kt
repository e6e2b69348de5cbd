/*
 * Converts a course record to an Android Parcel and back. writeToParcel and
 * CREATOR.createFromParcel must visit the fields in the same order. Each nullable nested member is
 * preceded by an int flag, and the featured list also by its size. The learning plan is written
 * inline, while each featured item goes through writeParcelable and readParcelable.
 */
package topica.edumall.edu.vn.data.entities

import android.os.Parcel
import android.os.Parcelable

data class MyCourseEntity(
    val id: String,
    var title: String? = "",
    var avatar: String? = "",
    var avatarLandscape : String? = "",
    var authorName: String? = "",
    var categoryName: String = "",
    var myCourseLearningPlan: MyCourseLearningPlan? = null,
    var productType: String = "",
    var miniBanner: String = "",
    val featured: List<Featured>? = null

    ): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(avatar)
        parcel.writeString(avatarLandscape)
        parcel.writeString(authorName)
        parcel.writeString(categoryName)
        // Nullable members are preceded by a flag: 0 for null, 1 when present
        if (myCourseLearningPlan == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // This write carries no class name, so the reader must call
            // MyCourseLearningPlan.CREATOR directly at this same position.
            myCourseLearningPlan!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(productType)
        parcel.writeString(miniBanner)
        if (featured == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The size goes before the items so the reader knows how many to read. An empty list
            // writes flag 1 and size 0, and it reads back as an empty list, not null.
            parcel.writeInt(featured.size)
            featured.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MyCourseEntity> {
            override fun createFromParcel(parcel: Parcel): MyCourseEntity {
                return MyCourseEntity(
                    parcel.readString() ?: "",
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString() ?: "",
                    if(parcel.readInt() == 0) null else MyCourseLearningPlan.CREATOR.createFromParcel(parcel),
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    if(parcel.readInt() == 0) null else {
                        val featured = mutableListOf<Featured>()
                        // The range bound is read once before the first iteration, so the count is
                        // consumed ahead of the items; for example, a size of 2 reads exactly two
                        // items.
                        for (i in 0 until parcel.readInt()) {
                            featured.add(parcel.readParcelable<Featured>(Featured::class.java.classLoader)!!)
                        }
                        featured
                    }
                )
            }

            override fun newArray(size: Int): Array<MyCourseEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
