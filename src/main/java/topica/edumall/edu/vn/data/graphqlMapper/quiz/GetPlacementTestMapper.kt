/*
 * Converts the placement-test query result into a three-level EvaluationPlanEntity tree: the top
 * plan, its content plans, and each of those plans' own content. map hands off to
 * mapToDomainModels, which calls mapToContent, which in turn calls mapToQuizContent. Null text
 * becomes "", and null numbers become 0. Titles pass through toHtml, but descriptions do not.
 */
package topica.edumall.edu.vn.data.graphqlMapper.quiz

import topica.GetPlacementTestQuery
import topica.edumall.edu.vn.data.entities.quiz.EvaluationPlanContent
import topica.edumall.edu.vn.data.entities.quiz.EvaluationPlanEntity
import topica.edumall.edu.vn.data.extensions.toHtml
import topica.edumall.edu.vn.data.graphqlMapper.ResponseMapper

class GetPlacementTestMapper : ResponseMapper<GetPlacementTestQuery.Data, EvaluationPlanEntity> {
    override fun map(input: GetPlacementTestQuery.Data): EvaluationPlanEntity {
        return mapToDomainModels(input.evaluationPlan())
    }

    private fun mapToDomainModels(evaluationPlan: GetPlacementTestQuery.EvaluationPlan?): EvaluationPlanEntity {
        // A missing plan yields a default-constructed entity instead of a failure.
        if (evaluationPlan == null) return EvaluationPlanEntity()
        // The top-level id is passed as-is, while the nested levels fall back to "" for a missing
        // id.
        return EvaluationPlanEntity(
                id = evaluationPlan.id(),
            title = (evaluationPlan.title()?.toHtml() ?: ""),
                description = (evaluationPlan.description() ?: ""),
                duration = (evaluationPlan.duration() ?: 0),
                content = mapToContent(evaluationPlan.content())
        )
    }

    /**
     * A null list stays null rather than becoming empty. An item whose own plan is null still
     * produces an entity with id "" and duration 0, and sectionId repeats the id.
     */
    private fun mapToContent(content: List<GetPlacementTestQuery.Content>?): List<EvaluationPlanContent>? {
        return content?.map {
            EvaluationPlanContent(evaluationPlan = EvaluationPlanEntity(id = (it.evaluationPlan()?.id() ?: ""),
            title = (it.evaluationPlan()?.title()?.toHtml() ?: ""),
                    description = (it.evaluationPlan()?.description() ?: ""),
                    duration = (it.evaluationPlan()?.duration() ?: 0),
                    content = mapToQuizContent(it.evaluationPlan()?.content()),
                    sectionId = it.evaluationPlan()?.id()))
        }
    }

    /**
     * At the deepest level, partId repeats the id. Duration and content are not set here, so they
     * keep the entity's defaults.
     */
    private fun mapToQuizContent(content: List<GetPlacementTestQuery.Content1>?): List<EvaluationPlanContent>? {
        return content?.map {
            EvaluationPlanContent(evaluationPlan = EvaluationPlanEntity(
                    id = (it.evaluationPlan()?.id() ?: ""),
                    title = (it.evaluationPlan()?.title()?.toHtml() ?: ""),
                    description = (it.evaluationPlan()?.description() ?: ""),
                    partId = it.evaluationPlan()?.id()))
        }
    }
}
