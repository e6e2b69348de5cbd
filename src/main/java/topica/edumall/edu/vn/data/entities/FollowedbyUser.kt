/*
 * Parcelable flag for whether the user follows; it defaults to false.
 */
package topica.edumall.edu.vn.data.entities

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FollowedbyUser (
    var isFollowed: Boolean = false
) : Parcelable
