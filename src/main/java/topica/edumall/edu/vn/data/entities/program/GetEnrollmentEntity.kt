/*
 * Wraps a single non-null enrollment under the getEnrollment key.
 */
package topica.edumall.edu.vn.data.entities.program

data class GetEnrollmentEntity(
     val getEnrollment: GetEnrollment
)
