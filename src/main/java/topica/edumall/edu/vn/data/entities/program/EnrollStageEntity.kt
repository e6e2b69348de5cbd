/*
 * Per-stage data for information, testing, plan, start and pay; each defaults to null.
 */
package topica.edumall.edu.vn.data.entities.program

data class EnrollStageEntity(
    val information: InformationStageEntity? = null,
    val testing: TestingStageEntity? = null,
    val plan: PlanStageEntity? = null,
    val start: StartStageEntity? = null,
    val pay: PayStageEntity? = null
)
