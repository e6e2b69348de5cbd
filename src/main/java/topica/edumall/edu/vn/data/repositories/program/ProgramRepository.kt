/*
 * Declares the suspending program operations: detail lookups by product id, a suggested level and
 * batch filters by program id, a paged and sorted batch search, and a level lookup, with each
 * result inside a ResourceState.
 */
package topica.edumall.edu.vn.data.repositories.program

import topica.edumall.edu.vn.data.entities.LearningPlan
import topica.edumall.edu.vn.data.entities.MetaEntity
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.interest.courselist.FilterColumn
import topica.edumall.edu.vn.data.entities.interest.courselist.SortColumn
import topica.edumall.edu.vn.data.entities.program.ProgramDetailEntity
import topica.edumall.edu.vn.data.entities.program.ProgramLevelEntity
import topica.edumall.edu.vn.data.entities.program.ToeicBatchList

interface ProgramRepository {
    suspend fun getProgramDetail(productId: String): ResourceState<ProgramDetailEntity>

    suspend fun getToeicProgramDetail(productId: String): ResourceState<ProgramDetailEntity>
    /**
     * This call and getToeicLevel also wrap their ResourceState in an Event.
     */
    suspend fun getSuggestedLevelForProgram(programId: String): Event<ResourceState<LearningPlan>>
    suspend fun getToeicBatchFilters(programId: String): ResourceState<List<MetaEntity.Meta>>
    /**
     * The filter and sort columns choose and order the batches, while page and size pick which
     * slice of them comes back in the ToeicBatchList.
     */
    suspend fun getToeicBatches(
        filters: List<FilterColumn>,
        sort: List<SortColumn>,
        page: Int,
        size: Int
    ): ResourceState<ToeicBatchList>

    suspend fun getToeicLevel(levelId: String): Event<ResourceState<ProgramLevelEntity>>
}
