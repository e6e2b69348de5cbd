/*
 * Builds the navigation action from the profile main screen to the basic info screen, carrying a
 * ProfileEntity. Callers get it only through the companion factory, and the argument Bundle is
 * assembled each time getArguments is asked for it.
 */
package topica.edumall.edu.vn.userstory.profile.fragments.main.views

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.data.entities.ProfileEntity

class ProfileMainFragmentDirections private constructor() {
    private data class ActionProfileMainFragmentToBasicInfoFragment(
        val profileEntity: ProfileEntity
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_profileMainFragment_to_basicInfoFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The type check runs at runtime: Parcelable wins, Serializable is the fallback, and a
            // type that is neither fails here with UnsupportedOperationException instead of at
            // compile time.
            if (Parcelable::class.java.isAssignableFrom(ProfileEntity::class.java)) {
                // The receiving screen must read the argument under this same "profileEntity" key.
                result.putParcelable("profileEntity", this.profileEntity as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProfileEntity::class.java)) {
                result.putSerializable("profileEntity", this.profileEntity as Serializable)
            } else {
                throw UnsupportedOperationException(ProfileEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionProfileMainFragmentToBasicInfoFragment(profileEntity: ProfileEntity):
                NavDirections = ActionProfileMainFragmentToBasicInfoFragment(profileEntity)
    }
}
