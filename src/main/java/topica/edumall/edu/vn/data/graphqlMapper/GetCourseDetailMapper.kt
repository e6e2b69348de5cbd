/*
 * Converts a course-detail query response into a CourseDetailEntity. map delegates to
 * mapDataToDomainModels, which first walks the nested plans, flattening each plan's content
 * entries into LearningPlan objects with their LearningUnits while summing completed durations. It
 * then collects skill and tool hashtags from interests, and finally copies product fields with
 * defaults for nulls. The running totals and the flattened list are local variables filled during
 * the walk and read only when the entity is built at the end.
 */
package topica.edumall.edu.vn.data.graphqlMapper

import topica.GetCourseDetailQuery
import topica.edumall.edu.vn.data.common.DataUtils
import topica.edumall.edu.vn.data.entities.CourseDetailEntity
import topica.edumall.edu.vn.data.entities.LearningPlan
import topica.edumall.edu.vn.data.entities.LearningPlans
import topica.edumall.edu.vn.data.entities.LearningUnit
import topica.edumall.edu.vn.data.entities.LearningUnitProgress
import topica.edumall.edu.vn.data.entities.PricingEntity
import topica.edumall.edu.vn.data.entities.interest.courselist.ColumnNames
import topica.edumall.edu.vn.data.entities.interest.courselist.CourseData
import topica.edumall.edu.vn.data.entities.liveclasses.LiveClassRecordingEntity

class GetCourseDetailMapper : ResponseMapper<GetCourseDetailQuery.Data, CourseDetailEntity> {
    override fun map(input: GetCourseDetailQuery.Data): CourseDetailEntity {
        // A null productDetails makes mapDataToDomainModels return null, so the !! throws
        // NullPointerException here instead of returning an entity.
        return mapDataToDomainModels(productDetails = input.productDetails())!!

    }

    /**
     * Returns null only when productDetails is null; otherwise nullable fields fall back to
     * defaults such as an empty string, zero or false.
     */
    private fun mapDataToDomainModels(productDetails: GetCourseDetailQuery.ProductDetails?): CourseDetailEntity? {
        var learningPlan = arrayListOf<LearningPlan>()
        // Sum of completedDuration over completed units in all plans; for units with 120 completed
        // and 300 not completed, the result is 120.
        var totalDuration = 0
        var totalContentCount = 0
        val content = arrayListOf<LearningUnit>()
        var productID = ""
        productDetails?.learningPlans()?.let {
            productID = productDetails.id()
            totalDuration = 0
            totalContentCount = 0
            it.forEach { plan ->
                content.clear()
                val numberOfTotal = plan.totalContentCount() ?: 0
                val rating = plan.numRate()
                // Each course entry becomes one LearningPlan, so the output list is flattened
                // across all outer plans.
                plan.content()?.forEach { course ->
                    val contentLearning = arrayListOf<LearningUnit>()
                    var isCompleted = false
                    course.learningPlan()?.content()?.forEach {
                        var duration = 0
                        var lp: GetCourseDetailQuery.LearningUnit? = null
                        var evaluationPlan: GetCourseDetailQuery.EvaluationPlan? = null
                        // An entry can hold a learning unit, an evaluation plan or both; fields of
                        // an absent learning unit fall back to null or defaults below.
                        if(it.learningUnit() != null) {
                            lp = it.learningUnit()
                        }
                        if(it.evaluationPlan() != null) {
                            evaluationPlan = it.evaluationPlan()
                        }

                        if (lp?.progress()?.isCompleted() == true) {
                            isCompleted = true

                        }
                        // Only completed units add to totalDuration; isCompleted is reset after
                        // each unit at the end of this loop, so it never carries over to the next
                        // one.
                        if (isCompleted) {
                            duration = lp?.progress()?.completedDuration() ?: 0
                            totalDuration += duration
                        }
                        // learningPlanId is the outer plan's id, while evaluationPlanId comes from
                        // the course entry and quizId from the evaluation plan.
                        contentLearning.add(
                            LearningUnit(
                                productId = productID,
                                id = lp?.id(),
                                learningUnitId = lp?.id(),
                                learningPlanId = plan.id(),
                                title = lp?.title(),
                                content = lp?.content(),
                                type = lp?.type(),
                                url = lp?.url(),
                                docUrl = lp?.docUrl()?.url(),
                                duration = lp?.duration() ?: 0,
                                description = lp?.description(),
                                privilege = lp?.privilege(),
                                status = lp?.status() ?: "",
                                progress = LearningUnitProgress(
                                    result = lp?.progress()?.result()?.toString() ?: "",
                                    completedDuration = lp?.progress()?.completedDuration() ?: 0,
                                    isCompleted = lp?.progress()?.isCompleted() ?: false,
                                    contentTotalScore = lp?.progress()?.contentTotalScore() ?: 0.0,
                                    contentTotalDuration = lp?.progress()?.contentTotalDuration() ?: 0,
                                    evaluatedScore = lp?.progress()?.evaluatedScore() ?: 0.0
                                ),
                                evaluationPlanId = course.evaluationPlanId(),
                                isEvaluationPlan = evaluationPlan != null,
                                evaluationPlanTitle = evaluationPlan?.title() ?: "",
                                liveClassRecordings = lp?.liveClassRecording()?.recordings()?.map { r ->
                                    LiveClassRecordingEntity(
                                        id = r._id(), url = r.media()?.url()
                                    )
                                },
                                quizId = evaluationPlan?.id()
                            )
                        )
                        isCompleted = false
                    }
                    // The LearningPlan takes the outer plan's id but its type and title from the
                    // course's nested learningPlan.
                    learningPlan.add(
                        LearningPlan(
                            id = plan.id(), type = course.learningPlan()?.type(), title = course.learningPlan()?.title(), learningUnits = contentLearning
                        )
                    )
                    isCompleted = false
                }
                // Overwritten by each plan, so the last plan's count wins: plans reporting 5 and 8
                // give 8, and a missing count gives 0.
                totalContentCount = numberOfTotal
            }
        }

        // Skills and tools are both tagged with the skills column; each entry carries the item's
        // slug in a list and the parent interest's slug, and items with a null name are skipped.
        val webHashTags = arrayListOf<CourseData>()
        productDetails?.hashTags()?.let { h ->
            h.interests()?.forEach {
                it.skills()?.forEach { s ->
                    val tag = s.name()
                    if (tag != null) webHashTags.add(CourseData(tag, ColumnNames.skillsColumn, mutableListOf(s.slug()), it.slug()))
                }

                it.tools()?.forEach { t ->
                    val tag = t.name()
                    if (tag != null) webHashTags.add(CourseData(tag, ColumnNames.skillsColumn, mutableListOf(t.slug()), it.slug()))
                }
            }
        }
        // Checked after the loops, which do nothing when productDetails is null.
        val pro = productDetails ?: return null

        // Prices use the Android value, then the Apple one, then 0.0; authorId is the first
        // author's id or an empty string.
        return CourseDetailEntity(
            id = pro.id(),
            androidProductId = pro.androidProductId() ?: "",
            programId = pro.programId(),
            thumbnail = DataUtils.normalizeAvatarUrl(pro.thumbnail()?.landscape()),
            introImage = DataUtils.normalizeAvatarUrl(pro.introImage()),
            introLink = pro.introLink() ?: "",
            title = pro.title() ?: "",
            views = pro.views() ?: 0,
            duration = pro.duration() ?: 0,
            productType = pro.productType(),
            type = pro.type(),
            courseCurrentDuration = totalDuration,
            tags = webHashTags,
            description = pro.description() ?: arrayListOf(),
            benefits = pro.benefits() ?: arrayListOf(),
            pricing = PricingEntity(
                androidPrice = pro.pricing().androidPrice() ?: pro.pricing().applePrice() ?: 0.0,
                androidSellingPrice = pro.pricing().androidSellingPrice() ?: pro.pricing().appleSellingPrice() ?: 0.0,
                androidDiscount = pro.pricing().androidDiscount() ?: pro.pricing().appleDiscount() ?: 0.0,
                currencyCode = pro.currencySymbol()
            ),
            learningPlans = LearningPlans(isNew = false, learningPlans = learningPlan),
            numRate = pro.rating() ?: 0.0,
            createdAt = pro.createdAt()?.toString() ?: "",
            updatedAt = pro.updatedAt()?.toString() ?: "",
            shortDesc = pro.shortDescriptionEditor() ?: "",
            webhost = pro.webHost() ?: "",
            urlFriendlyTitle = pro.urlFriendlyTitle(),
            countryCode = pro.currencyCode(),
            expiresAt = pro.myCourse()?.expiresAt()?.toString(),
            authorId = pro.authors()?.getOrNull(0)?.id() ?: "",
            isPurchased = pro.myCourse()?.isPurchased() ?: false,
            totalContentCount = totalContentCount,
            isFree = pro.isFree() ?: false,
            isExpired = pro.myCourse()?.isExpired() ?: false,
            isLiked = pro.userLikeCourse()?.isLiked() ?: false,
            isTrial = pro.isTrial() ?: false)
    }
}
