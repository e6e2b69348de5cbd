/*
 * Turns the GraphQL TOEIC program detail response into one ProgramDetailEntity. map hands
 * productDetails to mapDataToDomainModels, which reads each scalar with safe calls and passes each
 * list to a small helper. Each helper returns null when its list is null and otherwise maps items
 * in response order; only overviews are re-sorted. Learning plans nest two levels:
 * mapToLearningPlans builds the outer plans, and mapToLevels with mapToLearningPlan fills their
 * content entries. Nothing is stored between calls, so one instance can map any number of
 * responses.
 */
package topica.edumall.edu.vn.data.graphqlMapper.program

import com.google.gson.Gson
import topica.edumall.edu.vn.data.common.DataUtils
import topica.edumall.edu.vn.data.entities.AuthorEntity
import topica.edumall.edu.vn.data.entities.Avatar
import topica.edumall.edu.vn.data.entities.Highlight
import topica.edumall.edu.vn.data.entities.LearningPlan
import topica.edumall.edu.vn.data.entities.LearningPlanContent
import topica.edumall.edu.vn.data.entities.TotalDuration
import topica.edumall.edu.vn.data.entities.program.OverviewEntity
import topica.edumall.edu.vn.data.entities.program.Partner
import topica.edumall.edu.vn.data.entities.program.ProgramDetailEntity
import topica.edumall.edu.vn.data.graphqlMapper.ResponseMapper
import topica.userstory.program.GetToeicProgramDetailQuery

class GetToeicProgramDetailMapper : ResponseMapper<GetToeicProgramDetailQuery.Data, ProgramDetailEntity> {
    override fun map(input: GetToeicProgramDetailQuery.Data): ProgramDetailEntity {
        return mapDataToDomainModels(input.productDetails())
    }

    private fun mapDataToDomainModels(input: GetToeicProgramDetailQuery.ProductDetails?): ProgramDetailEntity {
        // A null productDetails still yields an entity: id, webHost and urlFriendlyTitle fall back
        // to "", the two flags to false, and every other field is null.
        val id = input?.id() ?: ""
        val title = input?.title()
        // The raw color goes to DataUtils.normalizeColor even when it is null, so that helper
        // decides the result for a missing color.
        val textColor = DataUtils.normalizeColor(input?.textColor())
        val audience = input?.audience()
        val productType = input?.productType()
        val webHost = input?.webHost() ?: ""
        val urlFriendlyTitle = input?.urlFriendlyTitle() ?: ""
        val portrait = input?.thumbnail()?.portrait()
        val secondaryImage = input?.secondaryImage()
        val overviews = mapToOverview(input?.overviews())
        val objectives = input?.objectives()
        val benefits = input?.benefits()
        val partners = mapToPartners(input?.partners())
        val authors = mapToAuthor(input?.authors())
        val isEnrolled = input?.enrollment()?.isEnrolled() ?: false
        val isPurchased = input?.myCourse()?.isPurchased() ?: false
        val learningPlans = mapToLearningPlans(input?.learningPlans())
        // The first fourteen arguments are positional and must follow the ProgramDetailEntity
        // constructor order; swapping two values of the same type would compile but misplace data.
        val valueEntity = ProgramDetailEntity(
            id, title, textColor, audience, productType, webHost, urlFriendlyTitle, portrait, secondaryImage, overviews, objectives, benefits, partners, authors,
            isEnrolled = isEnrolled, isPurchased = isPurchased, learningPlans = learningPlans
        )
        return valueEntity
    }

    private fun mapToOverview(overviews: List<GetToeicProgramDetailQuery.Overview>?): List<OverviewEntity>? {
        return overviews?.map {
            OverviewEntity(it.icon(), it.text(), it.order())
        }?.sortedBy { it.order }
    }

    /**
     * The outer plan sets only description, highlights, audienceHighLight and content; id, name,
     * tags and duration are set only on the nested plans built by mapToLearningPlan.
     */
    private fun mapToLearningPlans(learningPlans: List<GetToeicProgramDetailQuery.LearningPlan>?): List<LearningPlan>? {
        return learningPlans?.map {
            val audienceHighlight = it.audienceHighlight()
            val highlight = mapToHighlight(it.highlight())
            val description = it.description()
            val content = mapToLevels(it.content())
            LearningPlan(
                description = description, highlights = highlight, audienceHighLight = audienceHighlight, content = content
            )
        }
    }

    private fun mapToHighlight(highlight: List<GetToeicProgramDetailQuery.Highlight>?): List<Highlight>? {
        return highlight?.map {
            Highlight(it.icon(), it.text())
        }
    }

    private fun mapToLevels(content: List<GetToeicProgramDetailQuery.Content>?): List<LearningPlanContent>? {
        return content?.map {
            // Each content entry wraps exactly one nested plan, which is null when the response
            // gives none, so the list length always equals the content length.
            LearningPlanContent(mapToLearningPlan(it.learningPlan()))
        }
    }

    private fun mapToLearningPlan(learningPlan: GetToeicProgramDetailQuery.LearningPlan1?): LearningPlan? {
        return if (learningPlan != null) {
            val id = learningPlan.id()
            val alias = learningPlan.alias()
            val name = learningPlan.name()
            val title = learningPlan.title()
            val description = learningPlan.description()
            val listTags = learningPlan.tags()
            val comingSoon = learningPlan.comingSoon()
            // The untyped totalDuration value is turned into text and parsed by Gson into
            // TotalDuration; when the value is null, the text is null and Gson returns null.
            val totalDuration = Gson().fromJson(learningPlan.totalDuration()?.toString(), TotalDuration::class.java)
            LearningPlan(id = id, alias = alias, name = name, title = title, description = description, tags = listTags, totalDuration = totalDuration, comingSoon = comingSoon)
        } else {
            null
        }
    }

    private fun mapToPartners(partners: List<GetToeicProgramDetailQuery.Partner>?): List<Partner>? {
        return partners?.map {
            // Arguments are positional, so their order must match the Partner constructor: name,
            // image, url.
            Partner(it.name(), it.image(), it.url())
        }
    }

    private fun mapToAuthor(authors: List<GetToeicProgramDetailQuery.Author>?): List<AuthorEntity>? {
        return authors?.map {
            AuthorEntity(
                it.id(), it.name(), avatar = Avatar(DataUtils.normalizeAvatarUrl(it.avatar()?.url()))
            )
        }
    }
}
