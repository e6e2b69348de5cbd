/*
 * Wraps a nullable list of categories in one object.
 */
package topica.edumall.edu.vn.data.entities.filter

class CategoriesEntity(
    val categories: List<Categories>?
)
