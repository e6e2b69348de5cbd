/*
 * Parcelable title and description pair; both are nullable but default to empty strings.
 */
package topica.edumall.edu.vn.data.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import topica.edumall.edu.vn.data.common.BaseModel

@Parcelize
data class Summary (
    val title: String? = "",
    val description: String? = ""
): Parcelable, BaseModel
