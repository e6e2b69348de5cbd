/*
 * Immutable menu record; ribbons may be null, unlike name and description.
 */
package topica.edumall.edu.vn.data.entities.menu

data class ActiveMenuEntity(
    val name: String,
    val description : String,
    val ribbons : List<Ribbons>?
)
