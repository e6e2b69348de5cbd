/*
 * Holds a list divider that records only whether it spans the full line. It parcels that flag as a
 * single int.
 */
package topica.edumall.edu.vn.data.entities

import android.os.Parcel
import android.os.Parcelable
import topica.edumall.edu.vn.data.common.BaseModel

data class SeparatorModel(
    val isFullLine: Boolean = false
) : BaseModel, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is written as an int, 1 or 0, and read back in `createFromParcel`.
        parcel.writeInt(if (isFullLine) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SeparatorModel> {
            override fun createFromParcel(parcel: Parcel): SeparatorModel {
                // Any nonzero int reads back as a full line.
                return SeparatorModel(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<SeparatorModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
