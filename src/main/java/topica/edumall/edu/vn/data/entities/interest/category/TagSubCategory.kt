/*
 * Identity fields for a subcategory, shaped like TagTopic but kept separate.
 */
package topica.edumall.edu.vn.data.entities.interest.category

data class TagSubCategory(
    val id: String,
    val name: String,
    val slug: String,
    val type: String
)
