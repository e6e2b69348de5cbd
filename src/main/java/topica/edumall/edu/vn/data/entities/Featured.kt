/*
 * Parcelable badge data: colors, icon and value text, all required non-null strings.
 */
package topica.edumall.edu.vn.data.entities

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Featured(
    val color: String,
    val textColor: String,
    val icon: String,
    val value: String
) : Parcelable
