/*
 * Turns a GraphQL interests response into InterestEntity objects, each carrying its tag, counts,
 * position and two lists of skills and tools. mapDataToDomainModels loops over the interests,
 * builds the tag first and then the entity, and hands skills and tools to two extension functions
 * of the same shape that both produce InterestViewEntity values. Nullable counts and optional text
 * fields fall back to 0 and empty strings. Ids, skill and tool names and slugs are forced with !!,
 * so a response missing them throws instead of giving a partial list.
 */
package topica.edumall.edu.vn.data.graphqlMapper.interest

import topica.GetInteresetQuery
import topica.edumall.edu.vn.data.entities.interest.InterestEntity
import topica.edumall.edu.vn.data.entities.interest.InterestTagEntity
import topica.edumall.edu.vn.data.entities.interest.InterestViewEntity
import topica.edumall.edu.vn.data.entities.interest.InterestViewTagEntity
import topica.edumall.edu.vn.data.graphqlMapper.ResponseMapper

class InterestMapper : ResponseMapper<GetInteresetQuery.Data, List<InterestEntity>> {

    override fun map(input: GetInteresetQuery.Data): List<InterestEntity> {
        return mapDataToDomainModels(input.interests())
    }

    /**
     * A null interests list returns an empty list; otherwise there is one entity per element in
     * input order, with nothing filtered out.
     */
    private fun mapDataToDomainModels(interests: List<GetInteresetQuery.Interest?>?): List<InterestEntity> {
        val interested = ArrayList<InterestEntity>()
        // The !! on the first tag access makes a null interest or tag id throw here, and the later
        // unguarded interest calls rely on that check having passed.
        interests?.forEach { interest ->

            val tag = InterestTagEntity(
                id = interest?.tag()?.id()!!,
                name = interest.tag().name(),
                description = interest.tag().description() ?: "",
                imageURL = interest.tag().imageURL() ?: "",
                slug = interest.tag().slug() ?: "",
                color = interest.tag().color() ?: ""
            )
            // Position is read from the interest's tag rather than the interest itself; a missing
            // value becomes 0.
            interested.add(
                InterestEntity(
                    courseCount = interest.courseCount() ?: 0,
                    viewCount = interest.viewCount() ?: 0,
                    programCount = interest.programCount() ?: 0,
                    skills = interest.skills().mapToSkillEntities(),
                    tools = interest.tools().mapToToolEntities(),
                    tag = tag,
                    position = interest.tag().position() ?: 0
                )
            )
        }
        return interested
    }

    /**
     * Each skill becomes one InterestViewEntity; a null list gives an empty ArrayList, while a
     * null skill, tag, id, name or slug throws. Image URL and color default to empty strings and
     * counts to 0.
     */
    private fun List<GetInteresetQuery.Skill?>?.mapToSkillEntities(): ArrayList<InterestViewEntity> {
        val skills = ArrayList<InterestViewEntity>()
        this?.forEach { skill ->
            skills.add(
                InterestViewEntity(
                    tag = InterestViewTagEntity(
                        id = skill?.tag()?.id()!!,
                        name = skill.tag()?.name()!!,
                        imageURL = skill.tag()?.imageURL() ?: "",
                        color = skill.tag()?.color() ?: "",
                        slug = skill.tag()?.slug()!!
                    ),
                    viewCount = skill.viewCount() ?: 0,
                    courseCount = skill.courseCount() ?: 0
                )
            )
        }
        return skills
    }

    /**
     * Mirrors the skill mapping field for field, so tools follow exactly the same null and default
     * rules as skills.
     */
    private fun List<GetInteresetQuery.Tool?>?.mapToToolEntities(): ArrayList<InterestViewEntity> {
        val tools = ArrayList<InterestViewEntity>()
        this?.forEach { tool ->
            tools.add(
                InterestViewEntity(
                    tag = InterestViewTagEntity(
                        id = tool?.tag()?.id()!!,
                        name = tool.tag()?.name()!!,
                        imageURL = tool.tag()?.imageURL() ?: "",
                        color = tool.tag()?.color() ?: "",
                        slug = tool.tag()?.slug()!!
                    ),
                    viewCount = tool.viewCount() ?: 0,
                    courseCount = tool.courseCount() ?: 0

                )
            )
        }
        return tools
    }
}
