/*
 * Immutable record of a person's id, URL title, avatar, names and designation, passable anywhere a
 * BaseModel is expected.
 */
package topica.edumall.edu.vn.data.entities

import topica.edumall.edu.vn.data.common.BaseModel

data class Nodes(
        val id: String,
        val urlFriendlyTitle: String,
        val avatar: Avatar,
        val firstName: String,
        val lastName: String,
        val designation: String) : BaseModel
