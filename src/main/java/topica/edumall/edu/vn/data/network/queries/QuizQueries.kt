/*
 * Submits a learner's answers for one evaluation and turns the server's reply into a
 * SubmitEvaluationResponse through QuizResultMapper. The mutation is enqueued asynchronously.
 * GraphQL errors, a null data payload and transport exceptions all end in onFailure without a
 * cause.
 */
package topica.edumall.edu.vn.data.network.queries

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import topica.SubmitQuizMutation
import topica.edumall.edu.vn.data.common.DataCallback
import topica.edumall.edu.vn.data.entities.quiz.result.SubmitEvaluationResponse
import topica.edumall.edu.vn.data.graphqlMapper.quiz.QuizResultMapper
import topica.edumall.edu.vn.data.network.ApolloClient
import topica.type.EvalAnswerInput

object QuizQueries {

    /**
     * evaluationPlanId is sent under the name evaluationId. productId comes before learningPlanId
     * in the signature but after it in the builder, which is harmless because the builder calls
     * are named.
     */
    @JvmStatic
    fun submitQuiz(client: ApolloClient, evaluationPlanId: String, productId: String, learningPlanId: String, answers: List<EvalAnswerInput>,callback: DataCallback<SubmitEvaluationResponse>) {
        val mutation = SubmitQuizMutation.builder()
            .evaluationId(evaluationPlanId)
            .learningPlanId(learningPlanId)
            .productId(productId)
            .answers(answers)
            .build()

        client.client.mutate(mutation).enqueue(object : ApolloCall.Callback<SubmitQuizMutation.Data>(){
            override fun onResponse(response: Response<SubmitQuizMutation.Data>) {
                // An answer with data goes back to the caller as the scored result.
                if(response.hasErrors() || response.data == null){
                    // Because hasErrors is checked first, a reply carrying both data and errors is
                    // still rejected.
                    callback.onFailure()
                } else callback.onSuccess(QuizResultMapper().map(response.data!!))
            }

            // The exception is not forwarded, so callers cannot tell a network error from a
            // rejected submission.
            override fun onFailure(e: ApolloException) {
                callback.onFailure()
            }
        })
    }
}
