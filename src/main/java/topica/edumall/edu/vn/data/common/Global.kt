package topica.edumall.edu.vn.data.common

import topica.edumall.edu.vn.data.entities.profile.InterestProfileEntity

/**
 * The signed-in user's interests, replaced whenever the profile is loaded.
 */
object Global {
    var interestList: List<InterestProfileEntity> = emptyList()
}
