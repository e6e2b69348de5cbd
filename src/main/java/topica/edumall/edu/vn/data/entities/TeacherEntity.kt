/*
 * Teacher record whose name, avatar, skills and designation fields are all nullable and default to
 * null when absent.
 */
package topica.edumall.edu.vn.data.entities

import topica.edumall.edu.vn.data.common.BaseModel

data class TeacherEntity(
    val name: String? = null,
    val userName: String? = null,
    val id: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val avatar: String? = null,
    val skills: List<String>? = null,
    val designation: String? = null
) : BaseModel
