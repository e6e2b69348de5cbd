/*
 * Converts the interests query response into InterestEntity objects, each carrying its tag,
 * counts, and lists of skill and tool views. map hands the interest list to mapDataToDomainModels,
 * which builds each interest's tag and then calls mapToSkillEntities and mapToToolEntities. Those
 * two helpers share one shape, turning each item's tag and counts into an InterestViewEntity.
 */
package topica.edumall.edu.vn.data.graphqlMapper

import topica.GetInteresetQuery
import topica.edumall.edu.vn.data.entities.interest.InterestEntity
import topica.edumall.edu.vn.data.entities.interest.InterestTagEntity
import topica.edumall.edu.vn.data.entities.interest.InterestViewEntity
import topica.edumall.edu.vn.data.entities.interest.InterestViewTagEntity

class InterestMapper : ResponseMapper<GetInteresetQuery.Data, List<InterestEntity>> {
    override fun map(input: GetInteresetQuery.Data): List<InterestEntity> {
        return this.mapDataToDomainModels(input.interests())
    }

    /**
     * A null interest list gives an empty result, and entries keep response order. Missing tag
     * text becomes an empty string and missing numbers become 0.
     */
    private fun mapDataToDomainModels(interests: List<GetInteresetQuery.Interest>?): List<InterestEntity> {
        val domainModelData = mutableListOf<InterestEntity>()

        interests?.forEach {
            val interestTagEntities = InterestTagEntity(
                id = it.tag().id() ?: "",
                name = it.tag().name() ?: "",
                description = it.tag().description() ?: "",
                imageURL = it.tag().imageURL() ?: "",
                color = it.tag().color() ?: "",
                slug = it.tag().slug() ?: "",
                position = it.tag().position() ?: 0,
            )
            // The interest's own position is read from its tag's position, so both hold the same
            // value, defaulting to 0.
            domainModelData.add(
                InterestEntity(
                    tag = interestTagEntities,
                    courseCount = it.courseCount() ?: 0,
                    viewCount = it.viewCount() ?: 0,
                    position = it.tag().position() ?: 0,
                    programCount = it.programCount() ?: 0,
                    skills = mapToSkillEntities(it.skills()),
                    tools = mapToToolEntities(it.tools()),
                )
            )
        }
        return domainModelData
    }

    /**
     * Always returns a list, which is empty when skills is null. In each view tag, id, name and
     * slug pass through unchanged, while color and imageURL default to empty strings and the
     * counts default to 0.
     */
    private fun mapToSkillEntities(skills: List<GetInteresetQuery.Skill>?): ArrayList<InterestViewEntity> {
        val list = ArrayList<InterestViewEntity>()
        skills?.forEach {
            val tag = InterestViewTagEntity(
                id = it.tag().id(),
                name = it.tag().name(),
                color = it.tag().color() ?: "",
                imageURL = it.tag().imageURL() ?: "",
                slug = it.tag().slug(),
            )

            val skillEntity = InterestViewEntity(
                tag = tag,
                viewCount = it.viewCount() ?: 0,
                courseCount = it.courseCount() ?: 0,
            )
            list.add(skillEntity)
        }
        return list
    }

    /**
     * Mirrors mapToSkillEntities for tools: null input yields an empty list, and each tool keeps
     * its position in the response.
     */
    private fun mapToToolEntities(tools: List<GetInteresetQuery.Tool>?): ArrayList<InterestViewEntity> {
        val list = ArrayList<InterestViewEntity>()
        tools?.forEach {
            val tag = InterestViewTagEntity(
                id = it.tag().id(),
                name = it.tag().name(),
                color = it.tag().color() ?: "",
                imageURL = it.tag().imageURL() ?: "",
                slug = it.tag().slug(),
            )

            val toolEntity = InterestViewEntity(
                tag = tag,
                viewCount = it.viewCount() ?: 0,
                courseCount = it.courseCount() ?: 0,
            )
            list.add(toolEntity)
        }
        return list
    }
}
