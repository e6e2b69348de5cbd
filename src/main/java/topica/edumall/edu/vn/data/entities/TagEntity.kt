/*
 * Parcelable tag that carries only a required, non-null title string.
 */
package topica.edumall.edu.vn.data.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TagEntity(
    val title: String
) : Parcelable
