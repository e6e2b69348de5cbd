/*
 * Converts a quiz-detail GraphQL response into an EvaluationPlanEntity tree and replaces null
 * text, flags, scores and lists with fixed defaults. map passes the plan to mapDataToDomainModels,
 * which fills the header fields and hands the content list to mapToContent. That sends each
 * content item to mapToEvaluationUnit, which maps children through mapToSubEvaluation and then
 * mapToSubEvaluation1, so unit trees are at most three levels deep. mapToQuizType is a separate
 * public entry point for the quiz-type query. No state is kept between calls.
 */
package topica.edumall.edu.vn.data.graphqlMapper.quiz

import topica.GetQuizDetailQuery
import topica.GetQuizTypeQuery
import topica.edumall.edu.vn.data.entities.quiz.EvaluationPlanContent
import topica.edumall.edu.vn.data.entities.quiz.EvaluationPlanEntity
import topica.edumall.edu.vn.data.entities.quiz.EvaluationPlanType
import topica.edumall.edu.vn.data.entities.quiz.EvaluationUnit
import topica.edumall.edu.vn.data.entities.quiz.QuizOption
import topica.edumall.edu.vn.data.graphqlMapper.ResponseMapper
import topica.fragment.Sub

class QuizEvaluationMapper :
    ResponseMapper<GetQuizDetailQuery.Data, EvaluationPlanEntity> {
    override fun map(input: GetQuizDetailQuery.Data): EvaluationPlanEntity {
        return mapDataToDomainModels(input.evaluationPlan())
    }

    /**
     * A missing plan yields the entity's no-argument default. Otherwise id and type pass through
     * unchanged, title, description and code fall back to empty text, and duration falls back to
     * 0.
     */
    private fun mapDataToDomainModels(evaluationPlan: GetQuizDetailQuery.EvaluationPlan?): EvaluationPlanEntity {
        if (evaluationPlan == null)
            return EvaluationPlanEntity()
        return EvaluationPlanEntity(
            evaluationPlan.id(),
            evaluationPlan.title() ?: "",
            evaluationPlan.description() ?: "",
            evaluationPlan.duration() ?: 0,
            evaluationPlan.code() ?: "",
            content = mapToContent(evaluationPlan.content()),
            type = evaluationPlan.type()
        )
    }

    /**
     * Returns the default EvaluationPlanType when the quiz-type query has no plan, so callers get
     * an object rather than null.
     */
    fun mapToQuizType(evaluationPlanType: GetQuizTypeQuery.EvaluationPlan?): EvaluationPlanType {
        if (evaluationPlanType == null)
            return EvaluationPlanType()
        return EvaluationPlanType(id = evaluationPlanType.id(), type = evaluationPlanType.type())
    }

    /**
     * Content items whose evaluation unit is null are dropped, so the output can be shorter than
     * the input: three items with one null unit give two entries, and a null list gives an empty
     * one.
     */
    private fun mapToContent(content: List<GetQuizDetailQuery.Content>?): List<EvaluationPlanContent> {
        val listContent = mutableListOf<EvaluationPlanContent>()
        content?.forEach { item ->
            item.evaluationUnit()?.let {
                val evaluationPlanContent = EvaluationPlanContent(
                    evaluationUnit = mapToEvaluationUnit(it)
                )
                listContent.add(evaluationPlanContent)
            }
        }
        return listContent
    }

    /**
     * Null entries in the sub-evaluation list are skipped. A missing score defaults to 1, not 0,
     * so an unscored unit is still worth one point, and missing options become an empty list.
     */
    private fun mapToEvaluationUnit(evaluationUnit: GetQuizDetailQuery.EvaluationUnit): EvaluationUnit {
        val listSub = mutableListOf<EvaluationUnit>()
        evaluationUnit.subEvaluations()?.forEach { sub ->
            sub?.let {
                val subEvaluationUnit = mapToSubEvaluation(it)
                listSub.add(subEvaluationUnit)
            }
        }
        return EvaluationUnit(
            score = evaluationUnit.score() ?: 1,
            title = evaluationUnit.title() ?: "",
            image = evaluationUnit.image() ?: "",
            answers = evaluationUnit.answers() ?: listOf(),
            type = evaluationUnit.type(),
            multipleResponses = evaluationUnit.multipleResponses() ?: false,
            options = mapToQuizOption(evaluationUnit.options() ?: listOf()),
            id = evaluationUnit.id(),
            description = evaluationUnit.description() ?: "",
            audio = evaluationUnit.audio() ?: "",
            video = evaluationUnit.video() ?: "",
            isInstructionContent = evaluationUnit.isInstructionContent() ?: false,
            answersKey = evaluationUnit.answersKey() ?: "",
            subEvaluations = listSub,
        )
    }

    /**
     * Second level: every field is read from the shared Sub fragment rather than from the node,
     * with the same defaults as the top level. Its children are passed to mapToSubEvaluation1
     * without a null check.
     */
    private fun mapToSubEvaluation(subEvaluationUnit: GetQuizDetailQuery.SubEvaluation): EvaluationUnit {
        val listSub = mutableListOf<EvaluationUnit>()
        subEvaluationUnit.subEvaluations()?.forEach { sub ->
            listSub.add(mapToSubEvaluation1(sub))
        }
        return EvaluationUnit(
            score = subEvaluationUnit.fragments().sub().score() ?: 1,
            title = subEvaluationUnit.fragments().sub().title() ?: "",
            image = subEvaluationUnit.fragments().sub().image() ?: "",
            answers = subEvaluationUnit.fragments().sub().answers() ?: listOf(),
            type = subEvaluationUnit.fragments().sub().type(),
            multipleResponses = subEvaluationUnit.fragments().sub().multipleResponses() ?: false,
            options = mapToQuizOption1(subEvaluationUnit.fragments().sub().options() ?: arrayListOf()),
            id = subEvaluationUnit.fragments().sub().id(),
            description = subEvaluationUnit.fragments().sub().description() ?: "",
            audio = subEvaluationUnit.fragments().sub().audio() ?: "",
            video = subEvaluationUnit.fragments().sub().video() ?: "",
            isInstructionContent = subEvaluationUnit.fragments().sub().isInstructionContent() ?: false,
            answersKey = subEvaluationUnit.fragments().sub().answersKey() ?: "",
            subEvaluations = listSub
        )
    }

    /**
     * Deepest level handled, so subEvaluations is always an empty list here, which ends the
     * nesting.
     */
    private fun mapToSubEvaluation1(subEvaluationUnit: GetQuizDetailQuery.SubEvaluation1): EvaluationUnit {
        return EvaluationUnit(
            score = subEvaluationUnit.fragments().sub().score() ?: 1,
            title = subEvaluationUnit.fragments().sub().title() ?: "",
            image = subEvaluationUnit.fragments().sub().image() ?: "",
            answers = subEvaluationUnit.fragments().sub().answers() ?: listOf(),
            type = subEvaluationUnit.fragments().sub().type(),
            multipleResponses = subEvaluationUnit.fragments().sub().multipleResponses() ?: false,
            options = mapToQuizOption1(subEvaluationUnit.fragments().sub().options() ?: arrayListOf()),
            id = subEvaluationUnit.fragments().sub().id(),
            description = subEvaluationUnit.fragments().sub().description() ?: "",
            audio = subEvaluationUnit.fragments().sub().audio() ?: "",
            video = subEvaluationUnit.fragments().sub().video() ?: "",
            isInstructionContent = subEvaluationUnit.fragments().sub().isInstructionContent() ?: false,
            answersKey = subEvaluationUnit.fragments().sub().answersKey() ?: "",
            subEvaluations = listOf()
        )
    }


    /**
     * Builds options from the Sub fragment's option type, which both nested levels use. Order
     * defaults to 0 and isCorrect to false, and the input order of the options is kept.
     */
    private fun mapToQuizOption1(options: List<Sub.Option>): List<QuizOption> {
        val listOption = mutableListOf<QuizOption>()
        options.forEach { opt ->
            listOption.add(
                QuizOption(
                    id = opt.id(),
                    value = opt.content() ?: "",
                    content = opt.content() ?: "",
                    prefixContent = opt.prefixContent() ?: "",
                    order = opt.order() ?: 0,
                    isCorrect = opt.isCorrect() ?: false
                )
            )
        }
        return listOption
    }

    /**
     * The same conversion as mapToQuizOption1, applied to the top-level option type, whose
     * generated class differs from the fragment's even though the fields match.
     */
    private fun mapToQuizOption(options: List<GetQuizDetailQuery.Option>): List<QuizOption> {
        val listOption = mutableListOf<QuizOption>()
        options.forEach { opt ->
            listOption.add(
                QuizOption(
                    id = opt.id(),
                    value = opt.content() ?: "",
                    content = opt.content() ?: "",
                    prefixContent = opt.prefixContent() ?: "",
                    order = opt.order() ?: 0,
                    isCorrect = opt.isCorrect() ?: false
                )
            )
        }
        return listOption
    }


}
