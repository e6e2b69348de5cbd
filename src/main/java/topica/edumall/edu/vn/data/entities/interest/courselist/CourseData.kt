/*
 * Holds a titled tag with its list of string values and a parent interest name, and lets it cross
 * an Android Parcel. writeToParcel writes the four fields in one fixed order, and CREATOR reads
 * them back in that same order.
 */
package topica.edumall.edu.vn.data.entities.interest.courselist

import android.os.Parcel
import android.os.Parcelable

data class CourseData(
    val title: String,
    val tag: String,
    val values: List<String>,
    val interestParentName: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(tag)
        parcel.writeStringList(values)
        parcel.writeString(interestParentName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CourseData> {
            override fun createFromParcel(parcel: Parcel): CourseData {
                // The reads must match the write order exactly: title, tag, values, parent name. A
                // string read back as null makes the !! throw NullPointerException instead of
                // building a partial object.
                return CourseData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList() as List<String>,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CourseData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
