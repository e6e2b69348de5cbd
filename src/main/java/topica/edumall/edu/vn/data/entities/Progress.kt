/*
 * Holds a completion result, durations and scores, and sends them between Android components
 * through a Parcel.
 */
package topica.edumall.edu.vn.data.entities

import android.os.Parcel
import android.os.Parcelable

data class Progress(
    val result: String = "",
    val completedDuration: Int = 0,
    val isCompleted: Boolean = false,
    val contentTotalScore: Double = 0.toDouble(),
    val contentTotalDuration: Int = 0,
    val evaluatedScore: Double = 0.toDouble()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(result)
        out.writeInt(completedDuration)
        // The Boolean is stored as an int, 1 for true and 0 for false, and read back with any
        // nonzero value meaning true.
        out.writeInt(if (isCompleted) 1 else 0)
        out.writeDouble(contentTotalScore)
        out.writeInt(contentTotalDuration)
        out.writeDouble(evaluatedScore)
    }

    companion object CREATOR : Parcelable.Creator<Progress> {
        override fun createFromParcel(parcel: Parcel): Progress {
            // Fields are read in the same order and with the same types that writeToParcel writes
            // them; any mismatch shifts every later value.
            return Progress(
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<Progress?> {
            return arrayOfNulls(size)
        }
    }
}
