/*
 * Pairs a learning unit id, which may be null, with its completed duration.
 */
package topica.edumall.edu.vn.data.entities

data class LessonProgressEntity (
    val learningUnitId: String?,
    val completedDuration: Int
)
