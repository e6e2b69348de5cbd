/*
 * Implements QuizRepository on top of an Apollo GraphQL client. Queries fetch a plan and turn the
 * response into an entity through mapToEntity, with one mapper chosen per query. Submissions first
 * rebuild the caller's answers as generated input objects and then send a mutation. Each suspend
 * method returns the mapped ResourceState, but submitQuiz delegates to QuizQueries and relays the
 * outcome through the caller's callback. The only state kept is the injected client, and each call
 * creates a new mapper.
 */
package topica.edumall.edu.vn.data.repositories.quiz

import topica.GetPlacementTestQuery
import topica.GetQuizDetailQuery
import topica.GetQuizTypeQuery
import topica.SubmitQuizMutation
import topica.SubmitTermEvaluationMutation
import topica.UpdateTestingStageMutation
import topica.edumall.edu.vn.data.common.DataCallback
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.quiz.EvaluationPlanEntity
import topica.edumall.edu.vn.data.entities.quiz.EvaluationPlanType
import topica.edumall.edu.vn.data.entities.quiz.result.Answer
import topica.edumall.edu.vn.data.entities.quiz.result.SubmitEvaluationResponse
import topica.edumall.edu.vn.data.entities.quiz.submitevaluation.EvaluationForSubmit
import topica.edumall.edu.vn.data.entities.quiz.submitevaluation.EvaluationForSubmitResult
import topica.edumall.edu.vn.data.extensions.mapToEntity
import topica.edumall.edu.vn.data.graphqlMapper.PlacementTypeQuizResultMapper
import topica.edumall.edu.vn.data.graphqlMapper.quiz.GetPlacementTestMapper
import topica.edumall.edu.vn.data.graphqlMapper.quiz.PlacementQuizResultMapper
import topica.edumall.edu.vn.data.graphqlMapper.quiz.QuizEvaluationMapper
import topica.edumall.edu.vn.data.network.ApolloClient
import topica.edumall.edu.vn.data.network.queries.QuizQueries
import topica.type.AnswerInput
import topica.type.EvalAnswerInput
import topica.type.PartAnswerInput
import topica.type.SectionAnswerInput

class QuizRepositoryImpl(private val apolloClient: ApolloClient) : QuizRepository {

    /**
     * Builds a GetQuizDetailQuery for the id and passes the response to mapToEntity, whose lambda
     * converts the data with QuizEvaluationMapper.map.
     */
    override suspend fun getQuizDetails(id: String): ResourceState<EvaluationPlanEntity> {
        return apolloClient.client.query(
            GetQuizDetailQuery.builder().id(id).build()
        ).mapToEntity { data ->
            QuizEvaluationMapper().map(data)
        }
    }

    /**
     * Only the evaluationPlan field of the response is passed on, and it is mapped into an
     * EvaluationPlanType.
     */
    override suspend fun getQuizType(id: String): ResourceState<EvaluationPlanType> {
        return apolloClient.client.query(GetQuizTypeQuery.builder().id(id).build()).mapToEntity { data ->
            QuizEvaluationMapper().mapToQuizType(data.evaluationPlan())
        }
    }

    /**
     * Each id is fetched in turn, and each query is awaited before the next one starts. The result
     * therefore keeps input order and has one entry per id, duplicates included, and an empty list
     * gives an empty result.
     */
    override suspend fun getQuizDetailsList(id: List<String>): List<ResourceState<EvaluationPlanEntity>> {
        val list = arrayListOf<ResourceState<EvaluationPlanEntity>>()
        for (item in id) {
            list.add(getQuizDetails(item))
        }
        return list
    }

    /**
     * Has the same shape as getQuizDetails but uses the placement-test query and
     * GetPlacementTestMapper.
     */
    override suspend fun getPlacementTest(id: String): ResourceState<EvaluationPlanEntity> {
        return apolloClient.client.query(
            GetPlacementTestQuery.builder().id(id).build()
        ).mapToEntity { data ->
            GetPlacementTestMapper().map(data)
        }
    }

    override fun submitQuiz(
        evaluationPlanId: String,
        productId: String,
        learningPlanId: String,
        answers: List<Answer>,
        callback: DataCallback<SubmitEvaluationResponse?>
    ) {
        // Each Answer becomes one EvalAnswerInput that carries its evaluation unit id and its
        // answers, in input order.
        val listAnswers = arrayListOf<EvalAnswerInput>()
        for (answer in answers) {
            val input = EvalAnswerInput.builder().evaluationUnitId(answer.evaluationUnitId)
                .answers(answer.answers).build()
            listAnswers.add(input)
        }
        // The inner callback is typed non-null while the caller's callback accepts null. It
        // forwards success values and failures unchanged.
        QuizQueries.submitQuiz(
            apolloClient,
            evaluationPlanId,
            productId,
            learningPlanId,
            listAnswers,
            object : DataCallback<SubmitEvaluationResponse> {
                override fun onSuccess(value: SubmitEvaluationResponse) {
                    callback.onSuccess(value)
                }

                override fun onFailure() {
                    callback.onFailure()
                }
            })
    }

    override suspend fun submitCourseQuiz(evaluationForSubmit: EvaluationForSubmit): ResourceState<EvaluationForSubmitResult> {
        val productId = evaluationForSubmit.productId
        val evaluationPlanId = evaluationForSubmit.evaluationPlanId
        val learningPlanId = evaluationForSubmit.learningPlanId
        // Expects at least one section with at least one part. Only the answers under
        // sectionAnswers[0].parts[0] are sent with this mutation.
        val answers =
            evaluationForSubmit.sectionAnswers[0].parts[0].answers
        val listAnswers = arrayListOf<EvalAnswerInput>()
        // Destructuring takes the evaluation unit id as the first component and that unit's
        // answers as the second.
        for ((evaluationUnitId, unitAnswers) in answers) {
            val input =
                EvalAnswerInput.builder().evaluationUnitId(evaluationUnitId).answers(unitAnswers).build()
            listAnswers.add(input)
        }
        // The response is mapped with mapToPartSummaryForCourseQuiz, while submitEvaluation uses
        // PlacementQuizResultMapper.map.
        return apolloClient.client.mutate(
            SubmitQuizMutation.builder().learningPlanId(learningPlanId)
                .evaluationId(evaluationPlanId).productId(productId).answers(listAnswers).build()
        ).mapToEntity { data ->
            PlacementQuizResultMapper().mapToPartSummaryForCourseQuiz(data)
        }

    }

    /**
     * Unlike submitCourseQuiz, this sends every section and part and includes no learning plan id.
     */
    override suspend fun submitEvaluation(evaluationForSubmit: EvaluationForSubmit): ResourceState<EvaluationForSubmitResult> {
        // Sends product, plan, the answers of each section's parts, and start and end times.
        return apolloClient.client.mutate(
            UpdateTestingStageMutation.builder().productId(evaluationForSubmit.productId)
                .evaluationPlanId(evaluationForSubmit.evaluationPlanId)
                .answers(evaluationForSubmit.sectionAnswers.map { section ->
                    SectionAnswerInput.builder().sectionId(section.sectionId).parts(section.parts.map { part ->
                        PartAnswerInput.builder().partId(part.partId).answers(part.answers.map {
                            // The section, part and answer nesting is kept, and each level is
                            // mapped in order into its own input type.
                            AnswerInput.builder().evaluationUnitId(it.evaluationUnitId).answers(it.answers).build()
                        }).build()
                    }).build()
                })
                .startTime(evaluationForSubmit.startTime).endTime(evaluationForSubmit.endTime)
                .build()
        ).mapToEntity { data ->
            PlacementQuizResultMapper().map(data)
        }

    }

    /**
     * The answer conversion is left to getSectionAnswerInputList on the submit object, and the
     * result is mapped with PlacementTypeQuizResultMapper. The learning plan id comes from the
     * argument, not from evaluationForSubmit.
     */
    override suspend fun submitEvaluationForQuiz(
        evaluationForSubmit: EvaluationForSubmit,
        learningPlanId: String
    ): ResourceState<EvaluationForSubmitResult> {
        return apolloClient.client
            .mutate(
                SubmitTermEvaluationMutation.builder()
                    .productId(evaluationForSubmit.productId)
                    .learningPlanId(learningPlanId)
                    .evaluationPlanId(evaluationForSubmit.evaluationPlanId)
                    .answers(evaluationForSubmit.getSectionAnswerInputList())
                    .startTime(evaluationForSubmit.startTime)
                    .endTime(evaluationForSubmit.endTime)
                    .build()
            ).mapToEntity { data ->
                PlacementTypeQuizResultMapper().map(data)
            }

    }


}
