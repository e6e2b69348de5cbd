/*
 * Nullable call-to-action fields, all defaulting to null, so LevelCta() builds an empty instance.
 */
package topica.edumall.edu.vn.data.entities.program

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import topica.edumall.edu.vn.data.common.BaseModel

@Parcelize
data class LevelCta(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    val type: String? = null,
    val content: MutableList<String>? = null,
    val contentIconUrl: String? = null

) : Parcelable, BaseModel
