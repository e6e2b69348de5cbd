/*
 * Carries the details of one program as an immutable value: only id must be given, and the other
 * fields fall back to null, empty strings, 0 or false, so a partial record still builds.
 */
package topica.edumall.edu.vn.data.entities.program

import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.AuthorEntity
import topica.edumall.edu.vn.data.entities.LearningPlan
import topica.edumall.edu.vn.data.entities.PricingEntity

/**
 * Generated equality and copy cover every constructor field, including the lists and both flags.
 */
data class ProgramDetailEntity(
    val id: String,
    val title: String? = null,
    val textColor: String? = null,
    val audience: List<String>? = null,
    val productType: String? = null,
    val webHost: String = "",
    val urlFriendlyTitle: String = "",
    val headerImageUrl: String? = null,
    val secondaryImageUrl: String? = null,
    val overview: List<OverviewEntity>? = null,
    val objectives: List<String>? = null,
    val benefits: List<String>? = null,
    val partners: List<Partner>? = null,
    val authors: List<AuthorEntity>? = null,
    val duration: Int = 0,
    val programDuration: String? = null,
    val programDailyDuration: String? = null,
    val pricing: PricingEntity? = null,
    val isEnrolled: Boolean = false,//user đăng kí
    val isPurchased: Boolean = false,
    val learningPlans: List<LearningPlan>? = null,
) : BaseModel {

    /**
     * Being nested rather than inner, ProductInterest needs no enclosing ProgramDetailEntity to
     * build.
     */
    data class ProductInterest(
        val name: String? = null,
        val skills: List<String>? = null,
        val tools: List<String>? = null
    ) : BaseModel
}
