/*
 * Holds a tag's id, name, slug and type, with an optional image URL.
 */
package topica.edumall.edu.vn.data.entities.filter

data class Tag(val id: String,
               val imageURL: String = "",
               val name: String,
               val slug: String,
               val type: String)
