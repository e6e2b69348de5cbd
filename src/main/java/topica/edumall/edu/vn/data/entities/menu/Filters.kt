/*
 * Parcelable filter spec; every field has an empty default, so Filters() constructs without
 * arguments.
 */
package topica.edumall.edu.vn.data.entities.menu

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Filters(
    val column: String = "",
    val values:  List<String> = mutableListOf(),
    val operator: String = "",
    val type: String = "",
): Parcelable
