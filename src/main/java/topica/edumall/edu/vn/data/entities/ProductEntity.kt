/*
 * Immutable data holder pairing a product's id, title and logo values.
 */
package topica.edumall.edu.vn.data.entities

data class ProductEntity(
    val id: String = "", val title: String = "", val logo: String = ""
)
