/*
 * Names an interest tab by its internal name and its display name.
 */
package topica.edumall.edu.vn.data.entities.interest

data class InterestTab(
    val name: String,
    val displayName: String
)
