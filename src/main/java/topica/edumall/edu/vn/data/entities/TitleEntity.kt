/*
 * Parcelable wrapper for a single nullable title, also usable as a BaseModel.
 */
package topica.edumall.edu.vn.data.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import topica.edumall.edu.vn.data.common.BaseModel

@Parcelize
data class TitleEntity(
    val title: String?
) : BaseModel, Parcelable
