/*
 * Describes a live class with its session status, recordings, authors and learning plan; every
 * field is nullable and defaults to null, so any subset may be given.
 */
package topica.edumall.edu.vn.data.entities.liveclasses

import topica.edumall.edu.vn.data.entities.AuthorEntity
import topica.edumall.edu.vn.data.entities.LearningPlan

data class LiveClassDetailEntity(
    val id: String? = null,
    val title: String? = null,
    val duration: Int? = null,
    val webHost: String? = null,
    val benefits: List<String>? = null,
    val learningPlan: LearningPlan? = null,
    var author: List<AuthorEntity>? = null,
    var friendlyUrl: String? = null,
    var productId: String? = null,
    val liveClassSession: SessionStatusEntity? = null,
    var liveClassRecordings: List<LiveClassRecordingEntity>? = null
)
