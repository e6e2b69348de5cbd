/*
 * Maps the details of one TOEIC level into a program level entity, including pricing, enrollment
 * and purchase flags and the first learning plan. Helper functions convert pricing, the plan's
 * objectives and its call-to-action items. A missing part gives null, a false flag or an empty id.
 * Colors and image URLs go through DataUtils normalizers before they are stored.
 */
package topica.edumall.edu.vn.data.graphqlMapper.program

import topica.edumall.edu.vn.data.common.DataUtils
import topica.edumall.edu.vn.data.entities.LearningPlan
import topica.edumall.edu.vn.data.entities.PricingEntity
import topica.edumall.edu.vn.data.entities.program.LevelCta
import topica.edumall.edu.vn.data.entities.program.ProgramLevelEntity
import topica.edumall.edu.vn.data.graphqlMapper.ResponseMapper
import topica.userstory.program.GetToeicLevelQuery

class GetToeicLevelMapper : ResponseMapper<GetToeicLevelQuery.Data, ProgramLevelEntity> {
    override fun map(input: GetToeicLevelQuery.Data): ProgramLevelEntity =
        input.productDetails().mapDataToDomainModels()

    /**
     * If productDetails is null, id becomes "", the three flags become false and every other field
     * is null. The plain null fills the argument that follows startDate. Enrollment state comes
     * from enrollment(), but the purchase, expiry and expiry-date values come from myCourse().
     */
    private fun GetToeicLevelQuery.ProductDetails?.mapDataToDomainModels(): ProgramLevelEntity =
        ProgramLevelEntity(
            id = this?.id() ?: "",
            title = this?.title(),
            name = this?.name(),
            levelType = this?.levelType(),
            textColor = DataUtils.normalizeColor(this?.textColor()),
            introImageUrl = DataUtils.normalizeAvatarUrl(this?.introImage()),
            introLink = this?.introLink(),
            learningPlan = mapToLearningPlan(this?.learningPlans()?.firstOrNull()),
            pricing = mapToPricing(this?.pricing()),
            startDate = this?.startDate()?.toString(),
            null,
            isEnrolled = this?.enrollment()?.isEnrolled() ?: false,
            isPurchased = this?.myCourse()?.isPurchased() ?: false,
            isExpired = this?.myCourse()?.isExpired() ?: false,
            expiredDate = this?.myCourse()?.expiresAt()?.toString()
        )

    /**
     * A missing discount percentage becomes 0.0, while the other price fields are copied
     * unchanged.
     */
    private fun mapToPricing(pricing: GetToeicLevelQuery.Pricing?): PricingEntity? {
        return if (pricing == null) null
        else PricingEntity(
            currencyCode = pricing.currencyCode(),
            androidPrice = pricing.androidPrice(),
            androidSellingPrice = pricing.androidSellingPrice(),
            androidDiscount = pricing.androidDiscount(),
            androidDiscountPercentage = pricing.androidDiscountPercentage() ?: 0.0
        )
    }

    /**
     * Keeps only summary titles that are non-empty, so titles ["A", "", null] give ["A"]. A plan
     * with no summary gives null rather than an empty list.
     */
    private fun GetToeicLevelQuery.LearningPlan?.mapToObjectives(): List<String>? =
        this?.summary()
            ?.filter { value -> !value.title().isNullOrEmpty() }
            ?.map { value -> value.title() ?: "" }

    /**
     * Only the first learning plan reaches here. If levelCtas is null the entity gets null, and
     * each CTA icon URL is normalized like the other images.
     */
    private fun mapToLearningPlan(learningPlan: GetToeicLevelQuery.LearningPlan?): LearningPlan? {
        return if (learningPlan == null) null
        else LearningPlan(
            objectives = learningPlan.mapToObjectives(),
            levelCtas = learningPlan.levelCtas()?.map{ levelCta ->
                LevelCta(
                    id = levelCta._id(),
                    content = levelCta.content(),
                    contentIconUrl = DataUtils.normalizeAvatarUrl(levelCta.contentIcon()),
                    description = levelCta.description(),
                    title = levelCta.title(),
                    type = levelCta.type()
                )
            }
        )
    }

}
