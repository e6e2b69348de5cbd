package topica.edumall.edu.vn.data.entities.filter

/**
 * topics is nullable, like the categories' subCategories.
 */
data class SubCategories(
    val tag: Tag,
    val courseCount: Int,
    val topics: List<Topics>?
)
