/*
 * Converts the response of the term-evaluation submission mutation into a result entity tree: a
 * main summary, then sections that each carry a summary and parts, where each part holds a result
 * summary with an answer map plus its evaluation units and their options. Control runs top-down
 * from map through one helper per nesting level, and each call builds fresh lists, so no state is
 * shared between calls. Missing objects become default-constructed entities, and null numbers or
 * flags become 0, 0.0 or false, with two noted exceptions.
 */
package topica.edumall.edu.vn.data.graphqlMapper

import topica.SubmitTermEvaluationMutation
import topica.edumall.edu.vn.data.entities.quiz.submitevaluation.EvaluationForSubmitResult
import topica.edumall.edu.vn.data.entities.quiz.submitevaluation.EvaluationUnitSummaryPart
import topica.edumall.edu.vn.data.entities.quiz.submitevaluation.MainSummary
import topica.edumall.edu.vn.data.entities.quiz.submitevaluation.OptionEvaluationUnitSummaryPart
import topica.edumall.edu.vn.data.entities.quiz.submitevaluation.PartSection
import topica.edumall.edu.vn.data.entities.quiz.submitevaluation.PartSummary
import topica.edumall.edu.vn.data.entities.quiz.submitevaluation.ResultAnswer
import topica.edumall.edu.vn.data.entities.quiz.submitevaluation.ResultSummaryPart
import topica.edumall.edu.vn.data.entities.quiz.submitevaluation.Section
import topica.edumall.edu.vn.data.entities.quiz.submitevaluation.SectionSummary

class PlacementTypeQuizResultMapper :
    ResponseMapper<SubmitTermEvaluationMutation.Data, EvaluationForSubmitResult> {

    override fun map(input: SubmitTermEvaluationMutation.Data): EvaluationForSubmitResult {
        return mapDataToDomainModels(input.submitTermEvaluation())
    }

    /**
     * A null payload returns EvaluationForSubmitResult() with its constructor defaults, so callers
     * always get an object; the sections are copied into a MutableList for the result.
     */
    private fun mapDataToDomainModels(result: SubmitTermEvaluationMutation.SubmitTermEvaluation?): EvaluationForSubmitResult {
        if (result == null) {
            return EvaluationForSubmitResult()
        }

        return EvaluationForSubmitResult(
            summary = mapToMainSummary(result.summary()),
            sections = mapToSectionList(result.sections()).toMutableList()
        )
    }

    private fun mapToMainSummary(input: SubmitTermEvaluationMutation.Summary?): MainSummary {

        if (input == null)
            return MainSummary()

        // isPassed and correctAnswers pass through without a fallback, so a null from the response
        // stays null here, while the score fields fall back to 0.0 and totalQuestions to 0.
        return MainSummary(
            isPassed = input.isPassed,
            minusScore = input.minusScore() ?: 0.0,
            plusScore = input.plusScore() ?: 0.0,
            maxScore = input.maxScore() ?: 0.0,
            score = input.score() ?: 0.0,
            correctAnswers = input.correctAnswers(),
            totalQuestions = input.totalQuestions() ?: 0
        )
    }

    /**
     * A null section list yields an empty list, and input order is kept; a null sectionVariant
     * becomes an empty string.
     */
    private fun mapToSectionList(input: List<SubmitTermEvaluationMutation.Section>?): List<Section> {
        val list = mutableListOf<Section>()
        input?.forEach {
            list.add(
                Section(
                    sectionId = it.sectionId(),
                    sectionVariant = it.sectionVariant() ?: "",
                    summary = mapToSectionSummary(it.summary()),
                    parts = mapToPartsList(it.parts())
                )
            )
        }
        return list
    }

    /**
     * Applies the same defaulting as mapToMainSummary, but takes the separately generated Summary1
     * type, which is a distinct class and cannot be passed to that function.
     */
    private fun mapToSectionSummary(input: SubmitTermEvaluationMutation.Summary1?): SectionSummary {
        if (input == null)
            return SectionSummary()

        return SectionSummary(
            isPassed = input.isPassed,
            minusScore = input.minusScore() ?: 0.0,
            plusScore = input.plusScore() ?: 0.0,
            maxScore = input.maxScore() ?: 0.0,
            score = input.score() ?: 0.0,
            correctAnswers = input.correctAnswers(),
            totalQuestions = input.totalQuestions() ?: 0
        )
    }

    /**
     * A null parts list yields an empty list; each part's summary is built by mapToPartSummary.
     */
    private fun mapToPartsList(input: List<SubmitTermEvaluationMutation.Part>?): List<PartSection> {
        val list = mutableListOf<PartSection>()
        input?.forEach {
            list.add(
                PartSection(
                    partId = it.partId(),
                    summary = mapToPartSummary(it.summary())
                )
            )
        }
        return list
    }

    fun mapToPartSummary(input: SubmitTermEvaluationMutation.Summary2?): PartSummary {
        // Declared var so it can be replaced at the end of the try block; it keeps its default
        // when input is null or when anything in the block throws.
        var resultSummaryPart = ResultSummaryPart()
        val listEvaluationUnits = mutableListOf<EvaluationUnitSummaryPart>()

        if (input != null) {
            try {

                val resultSection = input.result()
                val listAnswer = resultSection?.answers()
                val evaluationUnits = input.evaluationUnits()

                // Answers are keyed by evaluation unit id, so a repeated id keeps the last entry:
                // answers [("a", null), ("a", true)] give {"a" -> ResultAnswer("a", true)}.
                val answers = hashMapOf<String, ResultAnswer>()
                listAnswer?.forEach {
                    val evaluationUnitId=it.evaluationUnitId()
                    answers[evaluationUnitId] =
                        ResultAnswer(evaluationUnitId, it.isCorrect ?: false)
                }

                evaluationUnits?.forEach { evaluationUnit ->
                    val listOption = mutableListOf<OptionEvaluationUnitSummaryPart>()
                    val options = evaluationUnit.options()
                    // Options are kept in the order received; order only defaults to 0 when null
                    // and is not used for sorting, while a null isCorrect becomes false.
                    options?.forEach { option ->
                        listOption.add(
                            OptionEvaluationUnitSummaryPart(
                                id = option.id(),
                                isCorrect = option.isCorrect ?: false,
                                order = option.order() ?: 0
                            )
                        )
                    }
                    listEvaluationUnits.add(
                        EvaluationUnitSummaryPart(
                            id = evaluationUnit.id(),
                            type = evaluationUnit.type(),
                            options = listOption
                        )
                    )
                }

                // Built only after both loops finish, so a failure earlier in the block leaves the
                // default ResultSummaryPart; if resultSection is null, every field takes its
                // fallback but the answer map is still attached.
                resultSummaryPart = ResultSummaryPart(
                    isPassed = resultSection?.isPassed ?: false,
                    plusScore = resultSection?.plusScore() ?: 0.0,
                    minusScore = resultSection?.minusScore() ?: 0.0,
                    maxScore = resultSection?.maxScore() ?: 0.0,
                    score = resultSection?.score() ?: 0.0,
                    correctAnswers = resultSection?.correctAnswers() ?: 0,
                    totalQuestions = resultSection?.totalQuestions() ?: 0,
                    answersMap = answers
                )
            } catch (e: Exception) {
                // The exception is printed and swallowed, and the part still returns, holding the
                // default result and any evaluation units added before the failure.
                e.printStackTrace()
            }
        }

        return PartSummary(resultSummaryPart, listEvaluationUnits)
    }

}
