package topica.edumall.edu.vn.data.entities.program

import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.LearningPlan
import topica.edumall.edu.vn.data.entities.PricingEntity

/**
 * One level of a program, with the user's enrolment and purchase state.
 */
data class ProgramLevelEntity(
    val id: String,
    val title: String? = null,
    val name: String? = null,
    val levelType: String? = null,
    val textColor: String? = null,
    val introImageUrl: String? = null,
    val introLink: String? = null,
    val learningPlan: LearningPlan? = null,
    val pricing: PricingEntity? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val isEnrolled: Boolean = false,
    val isPurchased: Boolean = false,
    val isExpired: Boolean = false,
    val expiredDate: String? = null
) : BaseModel
