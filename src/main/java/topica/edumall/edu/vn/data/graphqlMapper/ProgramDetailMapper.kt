/*
 * Converts the product-details query response into a ProgramDetailEntity, mapping partners,
 * authors, pricing and a learning-plan tree into LearningPlan and LearningPlanContent entities.
 * Control runs from map through one helper per field, and the plan tree descends four levels:
 * top-level plans, their content plans with description, tags and progress, then objective plans,
 * then course entries that carry only id, type, title and avatar and end the tree with null
 * content. Several fields are forced with !! or passed without null checks, so a missing
 * productDetails throws instead of yielding defaults.
 */
package topica.edumall.edu.vn.data.graphqlMapper

import topica.ProductDetailsQuery
import topica.edumall.edu.vn.data.common.DataUtils
import topica.edumall.edu.vn.data.entities.AuthorEntity
import topica.edumall.edu.vn.data.entities.Avatar
import topica.edumall.edu.vn.data.entities.LearningPlan
import topica.edumall.edu.vn.data.entities.LearningPlanContent
import topica.edumall.edu.vn.data.entities.LearningUnitProgress
import topica.edumall.edu.vn.data.entities.PricingEntity
import topica.edumall.edu.vn.data.entities.program.Partner
import topica.edumall.edu.vn.data.entities.program.ProgramDetailEntity

class ProgramDetailMapper : ResponseMapper<ProductDetailsQuery.Data, ProgramDetailEntity> {

    override fun map(input: ProductDetailsQuery.Data): ProgramDetailEntity {
        // productDetails() is asserted non-null, so a response without it makes map throw a
        // NullPointerException.
        return mapDataToDomainModels(input.productDetails()!!)
    }

    /**
     * Fields without a fallback pass null straight through; only webHost (becomes "") and duration
     * (becomes 0) receive defaults here.
     */
    private fun mapDataToDomainModels(productDetails: ProductDetailsQuery.ProductDetails): ProgramDetailEntity {
        return ProgramDetailEntity(
            id = productDetails.id(),
            title = productDetails.title(),
            webHost = productDetails.webHost() ?: "",
            urlFriendlyTitle = productDetails.urlFriendlyTitle(),
            objectives = productDetails.objectives(),
            productType = productDetails.productType(),
            duration = productDetails.duration() ?: 0,
            programDuration = productDetails.programDuration(),
            programDailyDuration = productDetails.programDailyDuration(),
            partners = mapToPartners(productDetails.partners()),
            benefits = productDetails.benefits(),
            authors = productDetails.authors()?.let { mapToAuthor(it) },
            pricing = mapToPricing(productDetails.pricing()),
            learningPlans = mapToLearningPlans(productDetails.learningPlans())
        )
    }

    /**
     * Turns hash-tag interests into ProductInterest entries with skill and tool names as strings;
     * a null hashTags or interests list gives null, and the string template turns a null name into
     * the text "null".
     */
    private fun mapToProductInterest(hashTags: ProductDetailsQuery.HashTags?): List<ProgramDetailEntity.ProductInterest>? {
        return hashTags?.interests()?.map {
            ProgramDetailEntity.ProductInterest(
                name = it.name(),
                skills = it.skills()?.map { item -> "${item.name()}" },
                tools = it.tools()?.map { item -> "${item.name()}" },
            )
        }
    }

    /**
     * A null partner list stays null rather than becoming empty.
     */
    private fun mapToPartners(partners: List<ProductDetailsQuery.Partner>?): List<Partner>? {
        return partners?.map {
            Partner(it.name(), it.image())
        }
    }

    /**
     * Each avatar URL goes through DataUtils.normalizeAvatarUrl, which receives null when the
     * author has no avatar.
     */
    private fun mapToAuthor(authors: List<ProductDetailsQuery.Author>): List<AuthorEntity>? {
        return authors.map {
            AuthorEntity(
                id = it.id(),
                name = it.name(),
                avatar = Avatar(DataUtils.normalizeAvatarUrl(it.avatar()?.url())),
                interests = it.interests()?.map { item -> "${item.name()}" },
                designation = it.designation()
            )
        }
    }

    /**
     * Copies the currency code and the Android price, selling price and discount unchanged.
     */
    private fun mapToPricing(pricing: ProductDetailsQuery.Pricing): PricingEntity {
        return PricingEntity(
            currencyCode = pricing.currencyCode(),
            androidPrice = pricing.androidPrice(),
            androidSellingPrice = pricing.androidSellingPrice(),
            androidDiscount = pricing.androidDiscount()
        )
    }

    /**
     * Top level of the plan tree: each plan keeps its id, type, name and title, and its content is
     * mapped one level down.
     */
    private fun mapToLearningPlans(learningPlans: List<ProductDetailsQuery.LearningPlan>): List<LearningPlan> {
        return learningPlans.map {
            LearningPlan(
                id = it.id(),
                type = it.type(),
                name = it.name(),
                title = it.title(),
                content = mapToProgramDetailContent(it.content())
            )
        }
    }

    /**
     * A content item without a nested plan still becomes a LearningPlanContent, with a null
     * learningPlan, so the output list has as many entries as the input.
     */
    private fun mapToProgramDetailContent(contentList: List<ProductDetailsQuery.Content>?): List<LearningPlanContent>? {
        return contentList?.map {
            LearningPlanContent(
                learningPlan = if (it.learningPlan() == null) null else LearningPlan(
                    id = it.learningPlan()!!.id(),
                    type = it.learningPlan()!!.type(),
                    title = it.learningPlan()!!.title(),
                    description = it.learningPlan()!!.description(),
                    tags = it.learningPlan()!!.tags(),
                    progress = mapToLevelProgress(it.learningPlan()!!.progress()),
                    content = mapContentToObjectives(it.learningPlan()!!.content())
                )
            )
        }
    }

    /**
     * A null progress gives a zeroed record: result "", durations 0, scores 0.0 and isCompleted
     * false; a present result is turned into text with toString.
     */
    private fun mapToLevelProgress(progress: ProductDetailsQuery.Progress?): LearningUnitProgress {
        return LearningUnitProgress(
            result = progress?.result()?.toString() ?: "",
            completedDuration = progress?.completedDuration() ?: 0,
            isCompleted = progress?.isCompleted() ?: false,
            contentTotalScore = progress?.contentTotalScore() ?: 0.0,
            contentTotalDuration = progress?.contentTotalDuration() ?: 0,
            evaluatedScore = progress?.evaluatedScore() ?: 0.0,
        )
    }

    /**
     * Third level: each objective plan keeps its objectives list, and its course entries are
     * mapped by mapContentToCourses.
     */
    private fun mapContentToObjectives(levels: List<ProductDetailsQuery.Content1>?): List<LearningPlanContent>? {
        return levels?.map { learningPlanObjective ->
            LearningPlanContent(
                learningPlan = if (learningPlanObjective.learningPlan() == null) null else {
                    LearningPlan(
                        id = learningPlanObjective.learningPlan()!!.id(),
                        type = learningPlanObjective.learningPlan()!!.type(),
                        title = learningPlanObjective.learningPlan()!!.title(),
                        objectives = learningPlanObjective.learningPlan()!!.objectives(),
                        content = mapContentToCourses(learningPlanObjective.learningPlan()!!)
                    )
                }
            )
        }
    }

    /**
     * Last level: content is set to null so the tree ends here, and the avatar is the thumbnail's
     * circle image.
     */
    private fun mapContentToCourses(
        objective: ProductDetailsQuery.LearningPlan2
    ): List<LearningPlanContent>? {

        return objective.content()?.map {
            // A null element in the content list also yields an entry with a null learningPlan
            // instead of being skipped.
            LearningPlanContent(
                if (it?.learningPlan() == null) null else LearningPlan(
                    id = it.learningPlan()!!.id(),
                    type = it.learningPlan()!!.type(),
                    title = it.learningPlan()!!.title(),
                    avatar = it.learningPlan()!!.thumbnail()?.circle(),
                    content = null
                )
            )
        }

    }

}
