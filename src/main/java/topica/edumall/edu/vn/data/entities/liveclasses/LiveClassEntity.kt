/*
 * Holds one live class record where only id is required. Every other field is nullable and has a
 * default, so callers can build it from partial data. Defaults apply only when an argument is
 * omitted, so passing null for duration or isVisible keeps null, not 0 or false.
 */
package topica.edumall.edu.vn.data.entities.liveclasses

import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.AuthorEntity
import topica.edumall.edu.vn.data.entities.Avatar

data class LiveClassEntity constructor(
    val id: String,
    val title: String? = null,
    val urlFriendlyTitle: String? = null,
    val createdAt: String? = null,
    val type: String? = null,
    val content: String? = null,
    val description: String? = null,
    val difficultyLevel: Int? = 0,
    val duration: Int? = 0,
    val productId: String? = null,
    val status: String? = null,
    val authors: List<AuthorEntity>? = null,
    val originalLink: String? = null,
    val selfLink: String? = null,
    val avatar: Avatar? = null,
    val isVisible: Boolean? = false,
    val privilege: String? = null,
    val visibility: String? = null,
    val session: SessionStatusEntity? = null,
    val imageLandscape: String? = null
) : BaseModel
