/*
 * Flattens a recording's six string fields into a Parcel and rebuilds the recording from it. The
 * Parcel stores values by position without names, so writeToParcel and createFromParcel must keep
 * the same field order.
 */
package topica.edumall.edu.vn.data.entities.liveclasses

import android.os.Parcel
import android.os.Parcelable

data class LiveClassRecordingEntity(
    val id: String? = "",
    val url: String? = null,
    val recordingStartDate: String? = null,
    val recordingEndDate: String? = null,
    val fileType: String? = null,
    val fileExtension: String? = null
) : Parcelable {

    /**
     * Writes fields in constructor order, and reordering these calls alone would swap fields when
     * read back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(url)
        out.writeString(recordingStartDate)
        out.writeString(recordingEndDate)
        out.writeString(fileType)
        out.writeString(fileExtension)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which Android looks up when unparceling.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<LiveClassRecordingEntity> {
            override fun createFromParcel(parcel: Parcel): LiveClassRecordingEntity {
                // Reads fields back by position, so an id written as null comes back null, not "".
                return LiveClassRecordingEntity(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<LiveClassRecordingEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
