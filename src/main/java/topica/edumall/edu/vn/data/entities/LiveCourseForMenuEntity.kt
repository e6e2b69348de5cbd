/*
 * Carries a live course's id, image, description, title, duration and view count, plus an optional
 * author and its session, as a BaseModel.
 */
package topica.edumall.edu.vn.data.entities

import topica.edumall.edu.vn.data.common.BaseModel

data class LiveCourseForMenuEntity(
        val id: String,
        var duration: Int,
        val image: String,
        val description: String,
        var author: AuthorEntity? = null,
        var title: String,
        var views: Int,
        var session: LiveClassSession,
) : BaseModel
