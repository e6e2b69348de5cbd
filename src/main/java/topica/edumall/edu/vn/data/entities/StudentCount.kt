/*
 * Parcelable holder for a lifetime student count, zero when not supplied.
 */
package topica.edumall.edu.vn.data.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StudentCount(var lifetime: Int = 0) : Parcelable
