/*
 * Turns enrollment GraphQL responses into program entities. map takes the getEnrollProcess result
 * and builds an EnrollProcessEntity from its id, a step-to-stage ordering list and a group of five
 * stages. Each stage helper returns null for a missing stage, while the group object is always
 * built. The public stages method works apart from map on GetEnrollmentQuery data, building Stages
 * through getInformation, getTesting and getResult. No state is kept between calls.
 */
package topica.edumall.edu.vn.data.graphqlMapper.program.enrollment

import com.google.gson.Gson
import topica.GetEnrollProcessQuery
import topica.GetEnrollmentQuery
import topica.edumall.edu.vn.data.entities.program.EnrollProcessEntity
import topica.edumall.edu.vn.data.entities.program.EnrollStageEntity
import topica.edumall.edu.vn.data.entities.program.Information
import topica.edumall.edu.vn.data.entities.program.InformationStageEntity
import topica.edumall.edu.vn.data.entities.program.PayStageEntity
import topica.edumall.edu.vn.data.entities.program.PlanStageEntity
import topica.edumall.edu.vn.data.entities.program.PositionMappingEntity
import topica.edumall.edu.vn.data.entities.program.Result
import topica.edumall.edu.vn.data.entities.program.Stages
import topica.edumall.edu.vn.data.entities.program.StartStageEntity
import topica.edumall.edu.vn.data.entities.program.Testing
import topica.edumall.edu.vn.data.entities.program.TestingStageEntity
import topica.edumall.edu.vn.data.graphqlMapper.ResponseMapper

class GetEnrollProcessMapper : ResponseMapper<GetEnrollProcessQuery.Data, EnrollProcessEntity> {
    override fun map(input: GetEnrollProcessQuery.Data): EnrollProcessEntity {
        return mapDataToDomainModels(input.getEnrollProcess())
    }

    private fun mapDataToDomainModels(input: GetEnrollProcessQuery.GetEnrollProcess?): EnrollProcessEntity {
        // A null response still gives an entity: id becomes "", ordering is null and every stage
        // in the group is null.
        val id = input?.id() ?: ""
        val orderings = mapToPositionMapping(input?.ordering())
        val stages = mapToEnrollStage(input?.stages())
        return EnrollProcessEntity(id, orderings, stages)
    }

    private fun mapToPositionMapping(ordering: List<GetEnrollProcessQuery.Ordering>?): List<PositionMappingEntity>? {
        // Each entry pairs a step with its stage in response order; nothing is sorted or
        // deduplicated.
        return ordering?.map { PositionMappingEntity(it.step(), it.stage()) }
    }

    private fun mapToEnrollStage(stages: GetEnrollProcessQuery.Stages?): EnrollStageEntity {
        // Always returns an object, even when stages is null; each of the five fields is then
        // null.
        return EnrollStageEntity(
            information = mapToInformation(stages?.information()),
            testing = mapToTesting(stages?.testing()),
            plan = mapToPlan(stages?.plan()),
            start = mapToStart(stages?.start()),
            pay = mapToPay(stages?.pay())
        )
    }

    private fun mapToInformation(information: GetEnrollProcessQuery.Information?): InformationStageEntity? {
        return information?.let {
            InformationStageEntity(
                id = it.id(),
                title = it.title(),
                description = it.description()
            )
        }
    }

    private fun mapToTesting(testing: GetEnrollProcessQuery.Testing?): TestingStageEntity? {
        return testing?.let {
            TestingStageEntity(
                id = it.id(),
                title = it.title(),
                description = it.description(),
                type = it.type(),
                quizId = it.quiz()?.id() ?: ""
            )
        }
    }

    private fun mapToPlan(plan: GetEnrollProcessQuery.Plan?): PlanStageEntity? {
        return plan?.let {
            PlanStageEntity(
                id = it.id(),
                title = it.title(),
                description = it.description()
            )
        }
    }

    private fun mapToStart(start: GetEnrollProcessQuery.Start?): StartStageEntity? {
        return start?.let {
            StartStageEntity(
                id = it.id(),
                title = it.title(),
                description = it.description()
            )
        }
    }

    private fun mapToPay(pay: GetEnrollProcessQuery.Pay?): PayStageEntity? {
        return pay?.let {
            PayStageEntity(
                id = it.id(),
                title = it.title(),
                description = it.description()
            )
        }
    }

    /**
     * Public and not called by map; callers holding GetEnrollmentQuery data use it directly, and
     * the result is null when stages is null.
     */
    fun stages(stages: GetEnrollmentQuery.Stages?): Stages? {
        return stages?.let {
            Stages(
                __typename = it.__typename(),
                information = getInformation(it.information()),
                testing = getTesting(it.testing())
            )
        }
    }

    private fun getInformation(information: GetEnrollmentQuery.Information?): Information? {
        return information?.let {
            Information(
                __typename = it.__typename(),
                id = it.id(),
                name = it.name(),
                phone = it.phone(),
                designation = it.designation()
            )
        }
    }

    private fun getTesting(testing: GetEnrollmentQuery.Testing?): Testing? {
        return testing?.let {
            Testing(
                __typename = it.__typename(),
                quiz = it.quiz(),
                result = getResult(it.result())
            )
        }
    }

    private fun getResult(result: Any?): Result? {
        // The untyped result is written to JSON text with LinkedHashMap as its declared type, then
        // read back as Result, so Result fields are filled by matching JSON key names; a new Gson
        // is built for each step.
        return Gson().fromJson(Gson().toJson(result, LinkedHashMap::class.java), Result::class.java)
    }
}
