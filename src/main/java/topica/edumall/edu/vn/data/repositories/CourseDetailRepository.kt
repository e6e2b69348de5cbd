/*
 * Loads a course's details through CourseDetailQueries and converts the raw GraphQL ProductDetails
 * into a CourseDetailEntity before handing it to the caller's callback. The conversion flattens
 * the nesting. Each content item of every top-level learning plan becomes one LearningPlan,
 * holding LearningUnits built from that item's own nested plan content. Nullable fields get empty
 * or zero defaults, and query failures pass straight through.
 */
package topica.edumall.edu.vn.data.repositories

import topica.GetCourseDetailQuery
import topica.edumall.edu.vn.data.common.DataCallback
import topica.edumall.edu.vn.data.entities.CourseDetailEntity
import topica.edumall.edu.vn.data.entities.LearningPlan
import topica.edumall.edu.vn.data.entities.LearningPlans
import topica.edumall.edu.vn.data.entities.LearningUnit
import topica.edumall.edu.vn.data.entities.PricingEntity
import topica.edumall.edu.vn.data.network.ApolloClient
import topica.edumall.edu.vn.data.network.queries.CourseDetailQueries

class CourseDetailRepository(private val apolloClient: ApolloClient) : ICourseDetailRepository {
    override fun getCourseDetail(productId: String, callback: DataCallback<CourseDetailEntity>) {
        CourseDetailQueries.getCourseDetail(apolloClient, productId, object : DataCallback<GetCourseDetailQuery.ProductDetails> {
            override fun onSuccess(value: GetCourseDetailQuery.ProductDetails) {

                var learningPlans: ArrayList<LearningPlan> = arrayListOf()
                // Sums each top-level plan's progress.completedDuration, with a missing value
                // counting as 0; plans reporting 120, null and 30 give 150.
                var totalCompletedLearningUnit = 0

                value.learningPlans.forEach { learningPlan ->
                    totalCompletedLearningUnit += learningPlan.progress?.completedDuration?: 0
                    // The top-level plan itself is not kept as an entry, so the output list is
                    // flat. Two top-level plans with 3 and 2 content items yield 5 LearningPlans.
                    learningPlan.content?.forEach { content ->
                        val learningUnits: ArrayList<LearningUnit> = arrayListOf()
                        // A fresh list for each content item keeps units from mixing between
                        // plans. An item with no nested plan or content still yields a
                        // LearningPlan with an empty unit list.
                        content.learningPlan?.content?.forEach {
                            val learningUnitData = it.learningUnit
                            val evaluationPlanData = it.evaluationPlan
                            // A unit is added even when learningUnit is null; it then has null
                            // text fields and duration 0.
                            learningUnits.add(LearningUnit().apply {
                                type = learningUnitData?.type
                                title = learningUnitData?.title
                                url = learningUnitData?.url
                                duration = learningUnitData?.duration?: 0
                                privilege = learningUnitData?.privilege
                                description = learningUnitData?.description
                            })
                        }
                        learningPlans.add(LearningPlan().apply {
                            type = content.learningPlan?.type
                            title = content.learningPlan?.title
                            this.content = learningUnits
                        })
                    }
                }

                // Holds the slugs of hashTags.interests in response order; a null hashTags or
                // interests leaves it empty.
                val hashTags: ArrayList<String> = arrayListOf()
                value.hashTags?.interests?.forEach {
                    hashTags.add(it.slug)
                }

                var imageUrl = value.introImage
                if (!imageUrl.contains("https")) {
                    imageUrl = "https://${value.introImage}"
                }
                // Nullable scalar fields fall back to empty strings, 0 or empty lists, so the
                // entity holds no nulls for them. Pricing values are copied one to one from the
                // response.
                callback.onSuccess(CourseDetailEntity(
                    id = value.id,
                        androidProductId = value.androidProductId?: "",
                        link = value.introLink?: "",
                        thumbnail = imageUrl,
                        title = value.title?: "",
                        views = value.views?: 0,
                        duration = value.duration?: 0,
                        type = value.productType,
                        tags = arrayListOf(),
                        benefits = value.benefits?: arrayListOf(),
                        discounts = value.benefits?: arrayListOf(),
                        pricing = PricingEntity(
                            currencyCode = value.pricing.currencyCode,
                            androidPrice = value.pricing.androidPrice,
                            androidSellingPrice = value.pricing.androidSellingPrice,
                            androidDiscount = value.pricing.androidDiscount,
                        ),
                        content = LearningPlans(false,learningPlans),
                        completedLearningUnit = totalCompletedLearningUnit,
                    hashtags = hashTags
                ))
            }

            // Query failures are forwarded as they are, with no retry or extra detail.
            override fun onFailure() {
                callback.onFailure()
            }
        })
    }
}
