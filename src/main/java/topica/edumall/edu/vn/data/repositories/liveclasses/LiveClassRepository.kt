/*
 * Declares the data-access contract for live classes: course listings, date-bounded searches, one
 * user's session for a class, details by learning unit, and logging that a user left a class. Each
 * call suspends and returns its result wrapped in ResourceState.
 */
package topica.edumall.edu.vn.data.repositories.liveclasses

import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.liveclasses.LiveClassDetailEntity
import topica.edumall.edu.vn.data.entities.liveclasses.LiveClassQueryRequest
import topica.edumall.edu.vn.data.entities.liveclasses.LiveClassQueryResponse
import topica.edumall.edu.vn.data.entities.liveclasses.LiveClassSessionEntity
import topica.edumall.edu.vn.data.entities.liveclasses.LiveClassSessionRequest
import topica.edumall.edu.vn.data.entities.menu.BasicQuery

interface LiveClassRepository {
    /**
     * The query may be null; the implementation then sends the search without paging, filters or
     * sort.
     */
    suspend fun getLiveClassCourse(basicQuery: BasicQuery?): ResourceState<LiveClassQueryResponse>

    suspend fun getLiveClasses(request: LiveClassQueryRequest): ResourceState<LiveClassQueryResponse>

    suspend fun getLiveClassSession(request: LiveClassSessionRequest): ResourceState<LiveClassSessionEntity>

    suspend fun getLiveClassDetails(learningUnitId: String): ResourceState<LiveClassDetailEntity>

    suspend fun logLiveClassExit(liveClassId: String, signature: String): ResourceState<Boolean>
}
