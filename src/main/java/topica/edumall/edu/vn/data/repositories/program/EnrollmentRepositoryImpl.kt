/*
 * Runs the enrollment operations over GraphQL. Each method builds an Apollo query or mutation for
 * the product id and sends it through the injected client. It then hands the resulting ApolloCall
 * to mapToEntity with a lambda that turns the typed response data into an entity. Reads use query
 * and state changes use mutate. The injected client is the only state shared between methods, and
 * each call builds its own request and mapper.
 */
package topica.edumall.edu.vn.data.repositories.program

import com.apollographql.apollo.ApolloCall

import topica.EnrollMutation
import topica.GetEnrollProcessQuery
import topica.GetEnrollmentQuery
import topica.UpdateInformationStageMutation
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.program.EnrollProcessEntity
import topica.edumall.edu.vn.data.entities.program.EnrollmentEntity
import topica.edumall.edu.vn.data.entities.program.GetEnrollment
import topica.edumall.edu.vn.data.entities.program.GetEnrollmentEntity
import topica.edumall.edu.vn.data.entities.program.InformationStageEntity
import topica.edumall.edu.vn.data.extensions.mapToEntity
import topica.edumall.edu.vn.data.graphqlMapper.program.enrollment.GetEnrollProcessMapper
import topica.edumall.edu.vn.data.network.ApolloClient

class EnrollmentRepositoryImpl(private val apolloClient: ApolloClient) : EnrollmentRepository {

    override suspend fun getEnrollProcess(productId: String): ResourceState<EnrollProcessEntity> {
        val query =
            GetEnrollProcessQuery.builder().productId(productId).build()
        val apolloCall: ApolloCall<GetEnrollProcessQuery.Data> = apolloClient.client.query(query)

        // The lambda only maps response data, and mapToEntity yields the ResourceState returned
        // here; a fresh GetEnrollProcessMapper is made for each response.
        return apolloCall.mapToEntity {
            GetEnrollProcessMapper().map(it)
        }
    }

    override suspend fun updateInformation(
        productId: String,
        info: InformationStageEntity
    ): Event<ResourceState<EnrollmentEntity>> {
        // Missing name, phone or designation values are sent as empty strings, so the mutation
        // always gets all three arguments.
        val mutation = UpdateInformationStageMutation
            .builder()
            .productId(productId)
            .name(info.name ?: "")
            .phone(info.phone ?: "")
            .designation(info.designation ?: "")
            .build()
        val apolloCall: ApolloCall<UpdateInformationStageMutation.Data> =
            apolloClient.client.mutate(mutation)
        // The mapped ResourceState is wrapped in an Event to match the interface's return type for
        // this call.
        val response =
            Event(apolloCall.mapToEntity {
                // The id is set to empty because only status and currentStage are read from this
                // response; if updateInformationStage() or enrollment() is null, both fields end
                // up null.
                EnrollmentEntity(
                    id = "",
                    status = it.updateInformationStage()?.enrollment()?.status(),
                    currentStage = it.updateInformationStage()?.enrollment()?.currentStage()
                )
            })

        return response
    }

    override suspend fun enroll(productId: String): ResourceState<EnrollmentEntity> {
        val mutation = EnrollMutation
            .builder()
            .productId(productId)
            .build()
        val apolloCall: ApolloCall<EnrollMutation.Data> = apolloClient.client.mutate(mutation)
        val response = apolloCall.mapToEntity {
            // Only currentStage is read from the enroll response, and status is not passed, so the
            // entity gets whatever default EnrollmentEntity declares for it.
            EnrollmentEntity(
                id = "",
                currentStage = it.enroll()?.enrollment()?.currentStage()
            )
        }
        return response
    }

    override suspend fun getEnrollment(productId: String): ResourceState<GetEnrollmentEntity> {
        val query = GetEnrollmentQuery
            .builder()
            .productId(productId)
            .build()
        val apolloCall: ApolloCall<GetEnrollmentQuery.Data> = apolloClient.client.query(query)
        return apolloCall.mapToEntity {
            // Each field calls getEnrollment() again through safe calls, so a null enrollment
            // gives null id, status and currentStage. Stages reuse the mapper from
            // getEnrollProcess and receive a null list in that case.
            GetEnrollmentEntity(
                GetEnrollment(
                    id = it.getEnrollment()?.id(),
                    status = it.getEnrollment()?.status(),
                    currentStage = it.getEnrollment()?.currentStage(),
                    stages = GetEnrollProcessMapper().stages(it.getEnrollment()?.stages())
                )
            )
        }
    }
}
