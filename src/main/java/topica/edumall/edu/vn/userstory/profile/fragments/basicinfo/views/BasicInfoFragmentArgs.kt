/*
 * Carries the one required ProfileEntity argument for the basic-info fragment and converts it to
 * and from a Bundle under the key "profileEntity". toBundle picks parcelable or serializable
 * storage from ProfileEntity's runtime type, and fromBundle reads the value back, rejecting a
 * missing key or a null value.
 */
package topica.edumall.edu.vn.userstory.profile.fragments.basicinfo.views

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import topica.edumall.edu.vn.data.entities.ProfileEntity

data class BasicInfoFragmentArgs(
    val profileEntity: ProfileEntity
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as a
        // parcel.
        if (Parcelable::class.java.isAssignableFrom(ProfileEntity::class.java)) {
            result.putParcelable("profileEntity", this.profileEntity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProfileEntity::class.java)) {
            result.putSerializable("profileEntity", this.profileEntity as Serializable)
        } else {
            throw UnsupportedOperationException(ProfileEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BasicInfoFragmentArgs {
            // The class loader is set before any read so the bundle can rebuild ProfileEntity from
            // the app's classes.
            bundle.classLoader = BasicInfoFragmentArgs::class.java.classLoader
            val __profileEntity: ProfileEntity?
            if (bundle.containsKey("profileEntity")) {
                if (Parcelable::class.java.isAssignableFrom(ProfileEntity::class.java) || Serializable::class.java.isAssignableFrom(
                        ProfileEntity::class.java
                    )
                ) {
                    // A stored null passes this nullable cast and is rejected by the check below.
                    __profileEntity = bundle.get("profileEntity") as ProfileEntity?
                } else {
                    throw UnsupportedOperationException(ProfileEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__profileEntity == null) {
                    throw IllegalArgumentException("Argument \"profileEntity\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key and a null value throw separate messages.
                throw IllegalArgumentException("Required argument \"profileEntity\" is missing and does not have an android:defaultValue")
            }
            return BasicInfoFragmentArgs(__profileEntity)
        }
    }
}
