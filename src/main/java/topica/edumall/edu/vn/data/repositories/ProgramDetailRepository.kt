/*
 * Contract for loading a program's detail and its student stories by product id, each wrapped in
 * ResourceState.
 */
package topica.edumall.edu.vn.data.repositories

import topica.edumall.edu.vn.data.entities.Comment
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.program.ProgramDetailEntity

interface ProgramDetailRepository {
    suspend fun getProgramDetail(productId: String): ResourceState<ProgramDetailEntity>
    suspend fun getStudentStories(productId: String): ResourceState<List<Comment>>
}
