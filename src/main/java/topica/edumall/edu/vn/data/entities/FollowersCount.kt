/*
 * Parcelable lifetime follower count, which defaults to zero.
 */
package topica.edumall.edu.vn.data.entities

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FollowersCount (
    var lifetime: Int = 0
) :Parcelable
