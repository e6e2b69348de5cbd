/*
 * Carries one media item and writes it to an Android Parcel so it can pass between components;
 * CREATOR rebuilds it.
 */
package topica.edumall.edu.vn.data.entities

import android.os.Parcel
import android.os.Parcelable

data class MediaEntity(
    val mediaId: String,
    val key: String? = null,
    val name: String? = null,
    val url:String?=null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Strings are written in constructor order, and createFromParcel reads them back in that
        // same order.
        out.writeString(mediaId)
        out.writeString(key)
        out.writeString(name)
        out.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaEntity> {
        override fun createFromParcel(parcel: Parcel): MediaEntity {
            // If the first string is null, the !! assertion throws.
            return MediaEntity(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MediaEntity?> {
            return arrayOfNulls(size)
        }
    }

}
