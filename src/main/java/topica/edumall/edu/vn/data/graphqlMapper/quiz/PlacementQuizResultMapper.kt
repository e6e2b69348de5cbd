/*
 * Turns quiz-submission responses into an EvaluationForSubmitResult tree: a main summary, then
 * sections, each with a summary and parts, each part holding result figures and evaluation units.
 * map handles the testing-stage mutation, walking summary, sections and parts in turn. A part's
 * summary arrives as a loose map that mapToPartSummary parses by casting.
 * mapToPartSummaryForCourseQuiz handles the submit mutation instead, copying its single result
 * into one section holding one part, with empty-string ids and the same scores repeated at each
 * level.
 */
package topica.edumall.edu.vn.data.graphqlMapper.quiz

import java.math.BigDecimal
import topica.SubmitQuizMutation
import topica.UpdateTestingStageMutation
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
import topica.edumall.edu.vn.data.graphqlMapper.ResponseMapper

class PlacementQuizResultMapper : ResponseMapper<UpdateTestingStageMutation.Data, EvaluationForSubmitResult> {
    override fun map(input: UpdateTestingStageMutation.Data): EvaluationForSubmitResult {
        return mapDataToDomainModels(input.updateTestingStage())
    }

    private fun mapDataToDomainModels(result: UpdateTestingStageMutation.UpdateTestingStage?): EvaluationForSubmitResult {
        // A null stage gives a default result rather than a failure.
        if (result == null) return EvaluationForSubmitResult()
        // toMutableList copies the sections into a new mutable list.
        return EvaluationForSubmitResult(
                summary = mapToMainSummary(result.summary()),
                sections = mapToSectionList(result.sections()).toMutableList())
    }

    private fun mapToMainSummary(input: UpdateTestingStageMutation.Summary?): MainSummary {
        if (input == null) return MainSummary()
        // isPassed and correctAnswers are taken as-is with no fallback. Every other number falls
        // back to 0.0 or 0.
        return MainSummary(isPassed = input.isPassed,
                plusScore = input.plusScore() ?: 0.0,
                minusScore = input.minusScore() ?: 0.0,
                maxScore = input.maxScore() ?: 0.0,
                score = input.score() ?: 0.0,
                correctAnswers = input.correctAnswers(),
                totalQuestions = input.totalQuestions() ?: 0)

    }

    /**
     * A null input gives an empty list, never null, and source order is kept.
     */
    private fun mapToSectionList(input: List<UpdateTestingStageMutation.Section>?): List<Section> {
        val list = mutableListOf<Section>()
        if (input != null) {
            input.forEach {
                list.add(Section(sectionId = it.sectionId(),
                        sectionVariant = it.sectionVariant() ?: "",
                        summary = mapToSectionSummary(it.summary()),
                        parts = mapToPartsList(it.parts())))
            }
        }
        return list
    }

    /**
     * Follows the same fallback rules as mapToMainSummary, applied to the per-section summary
     * type.
     */
    private fun mapToSectionSummary(input: UpdateTestingStageMutation.Summary1?): SectionSummary {
        if (input == null) return SectionSummary()
        return SectionSummary(isPassed = input.isPassed,
                plusScore = input.plusScore() ?: 0.0,
                minusScore = input.minusScore() ?: 0.0,
                maxScore = input.maxScore() ?: 0.0,
                score = input.score() ?: 0.0,
                correctAnswers = input.correctAnswers(),
                totalQuestions = input.totalQuestions() ?: 0)
    }

    /**
     * Each part's raw summary object is passed to mapToPartSummary for parsing.
     */
    private fun mapToPartsList(input: List<UpdateTestingStageMutation.Part>?): List<PartSection> {
        val list = mutableListOf<PartSection>()
        if (input != null) {
            input.forEach {
                list.add(PartSection(partId = it.partId(), summary = mapToPartSummary(it.summary())))
            }
        }
        return list
    }

    // The part summary arrives as an untyped JSON map; any malformed field leaves the defaults in place.
    fun mapToPartSummary(input: Any): PartSummary {
        var resultSummaryPart = ResultSummaryPart()
        val evaluationUnits = mutableListOf<EvaluationUnitSummaryPart>()
        try {
            // The expected shape is a map holding a "result" map, which itself contains an
            // "answers" list, plus an "evaluationUnits" list of maps. Numbers must arrive as
            // BigDecimal. A missing key or a different type throws, and the catch below handles
            // it.
            val rawData = input as LinkedHashMap<String, Any>
            val rawResult = rawData["result"] as LinkedHashMap<String, Any>
            val rawAnswers = rawResult["answers"] as ArrayList<LinkedHashMap<String, Any>>
            val rawEvaluationUnits = rawData["evaluationUnits"] as ArrayList<LinkedHashMap<String, Any>>
            var answers = hashMapOf<String, ResultAnswer>()
            // Answers are keyed by evaluationUnitId, so a repeated id keeps the last entry. For
            // example, "u1" false followed by "u1" true leaves true.
            rawAnswers.forEach { answers[it["evaluationUnitId"] as String] = ResultAnswer(it["evaluationUnitId"] as String, it["isCorrect"] as Boolean) }
            // Units are parsed before the result. If one unit fails, the units already added stay
            // in evaluationUnits while the result remains default.
            rawEvaluationUnits.forEach {
                val options = mutableListOf<OptionEvaluationUnitSummaryPart>()
                val rawOptions = it["options"] as ArrayList<LinkedHashMap<String, Any>>
                rawOptions.forEach {
                    // toInt drops any fraction, so an order of 2.7 becomes 2.
                    options.add(OptionEvaluationUnitSummaryPart(it["id"] as String, it["isCorrect"] as Boolean, (it["order"] as BigDecimal).toInt()))
                }
                evaluationUnits.add(EvaluationUnitSummaryPart(it["id"] as String, it["type"] as String, options))
            }
            // Assigned only after answers, units and every result field have been read. A failure
            // anywhere before this point leaves the default ResultSummaryPart in place.
            resultSummaryPart = ResultSummaryPart(
                    isPassed = rawResult["isPassed"] as Boolean,
                    plusScore = (rawResult["plusScore"] as BigDecimal).toDouble(),
                    minusScore = (rawResult["minusScore"] as BigDecimal).toDouble(),
                    score = (rawResult["score"] as BigDecimal).toDouble(),
                    maxScore = (rawResult["maxScore"] as BigDecimal).toDouble(),
                    avgTime = (rawResult["avgTime"] as BigDecimal).toDouble(),
                    correctAnswers = (rawResult["correctAnswers"] as BigDecimal).toInt(),
                    totalQuestions = (rawResult["totalQuestions"] as BigDecimal).toInt(),
                    answersMap = answers
            )
        } catch (e: Exception) {
            // The exception is only printed, and the caller still receives a PartSummary built
            // from whatever was collected.
            e.printStackTrace()
        }
        return PartSummary(result = resultSummaryPart, evaluationUnits = evaluationUnits)
    }

    /**
     * Reads typed fields from the submit mutation, so null values fall back to false, 0 or 0.0
     * instead of throwing. Plus and minus scores are fixed at 0.0 rather than read.
     */
    fun mapToPartSummaryForCourseQuiz(
        input: SubmitQuizMutation.Data
    ): EvaluationForSubmitResult {
        var resultSummaryPart = ResultSummaryPart()
        val evaluationUnits = mutableListOf<EvaluationUnitSummaryPart>()
        try {
            // A null submitEvaluation makes both result and listEv null. The method still returns
            // one section and one part, with default scores and no units.
            val result = input.submitEvaluation()?.result()
            val listEv = input.submitEvaluation()?.evaluationUnits()
            listEv?.forEach {
                val options = mutableListOf<OptionEvaluationUnitSummaryPart>()
                val rawOptions = it.options()
                // A missing isCorrect becomes false and a missing order becomes 0.
                rawOptions?.forEach { op ->
                    options.add(
                        OptionEvaluationUnitSummaryPart(
                            op.id(),
                            op.isCorrect() ?: false, op.order() ?: 0
                        )
                    )
                }
                evaluationUnits.add(EvaluationUnitSummaryPart(it.id(), it.type(), options))
            }

            val resultAnswer = result?.answers()
            var answers = hashMapOf<String, ResultAnswer>()
            resultAnswer?.forEach {
                // As in mapToPartSummary, a repeated evaluationUnitId overwrites the earlier
                // answer.
                answers[it.evaluationUnitId()] =
                    ResultAnswer(it.evaluationUnitId(), it.isCorrect() ?: false)
            }
            resultSummaryPart = ResultSummaryPart(
                result?.isPassed() ?: false,
                plusScore = 0.0,
                minusScore = 0.0,
                score = result?.score() ?: 0.0,
                maxScore = result?.maxScore() ?: 0.0,
                avgTime = result?.avgTime() ?: 0.0,
                correctAnswers = result?.correctAnswers() ?: 0,
                totalQuestions = result?.totalQuestions() ?: 0,
                answersMap = answers
            )

            // The flat result is wrapped as one part with an empty partId, inside one section
            // whose id and variant are both empty.
            val sections = mutableListOf<Section>()
            val parts = mutableListOf<PartSection>()
            parts.add(
                PartSection(
                    "",
                    PartSummary(resultSummaryPart, evaluationUnits)
                )
            )
            // The section summary repeats the result's scores but carries no avgTime.
            sections.add(
                Section(
                    "",
                    "",
                    SectionSummary(
                        isPassed = result?.isPassed() ?: false,
                        plusScore = 0.0,
                        minusScore = 0.0,
                        score = result?.score() ?: 0.0,
                        maxScore = result?.maxScore() ?: 0.0,
                        correctAnswers = result?.correctAnswers() ?: 0,
                        totalQuestions = result?.totalQuestions() ?: 0
                    ),
                    parts
                )
            )
            // The main summary holds the same figures once more, so main, section and part totals
            // always match.
            return EvaluationForSubmitResult(
                MainSummary(
                    isPassed = result?.isPassed() ?: false,
                    plusScore = 0.0,
                    minusScore = 0.0,
                    score = result?.score() ?: 0.0,
                    maxScore = result?.maxScore() ?: 0.0,
                    correctAnswers = result?.correctAnswers() ?: 0,
                    totalQuestions = result?.totalQuestions() ?: 0,
                ), sections
            )
        } catch (e: Exception) {
            // Any exception discards the partially built lists and returns a default result.
            // Unlike mapToPartSummary, nothing is printed.
            return EvaluationForSubmitResult()
        }
    }
}
