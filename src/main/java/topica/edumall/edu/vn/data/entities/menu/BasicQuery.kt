/*
 * Parcelable query holder whose fields all default to null; only searchText is reassignable.
 */
package topica.edumall.edu.vn.data.entities.menu

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BasicQuery(
    val name: String? = null,
    var searchText: String? = null,
    val displayText: String? = null,
    val query: Query? = null
): Parcelable
