/*
 * Declares the suspending enrollment operations, each keyed by a product id, that load the
 * enrollment process, submit stage information, enroll and read back an enrollment, with every
 * result returned inside a ResourceState.
 */
package topica.edumall.edu.vn.data.repositories.program

import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.program.EnrollProcessEntity
import topica.edumall.edu.vn.data.entities.program.EnrollmentEntity
import topica.edumall.edu.vn.data.entities.program.GetEnrollmentEntity
import topica.edumall.edu.vn.data.entities.program.InformationStageEntity

interface EnrollmentRepository {
    suspend fun getEnrollProcess(productId: String): ResourceState<EnrollProcessEntity>
    /**
     * Unlike the other calls, this one also wraps its ResourceState in an Event.
     */
    suspend fun updateInformation(productId: String, info: InformationStageEntity): Event<ResourceState<EnrollmentEntity>>
    suspend fun enroll(productId: String): ResourceState<EnrollmentEntity>

    suspend fun getEnrollment(productId: String): ResourceState<GetEnrollmentEntity>
}
