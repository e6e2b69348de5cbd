/*
 * Contract for a suspending instructor search taking free text and an optional BasicQuery whose
 * filters narrow the results.
 */
package topica.edumall.edu.vn.data.repositories.filter

import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.filter.InstructorsEntity
import topica.edumall.edu.vn.data.entities.menu.BasicQuery

interface GetInstructorsRepositoryInterface {
    suspend fun getInstructors(q: String, basicQuery: BasicQuery?): ResourceState<InstructorsEntity>
}
