package topica.edumall.edu.vn.data.entities.program

/**
 * The placement test stage: the quiz id and, once taken, its result.
 */
data class Testing(
    val __typename: String = "",
    val quiz: String? = null,
    val result: Result? = null
)
