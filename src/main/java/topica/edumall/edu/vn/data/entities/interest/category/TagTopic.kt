/*
 * Identity fields for a topic: id, name, slug and type strings.
 */
package topica.edumall.edu.vn.data.entities.interest.category

data class TagTopic(
    val id: String,
    val name: String,
    val slug: String,
    val type: String
)
