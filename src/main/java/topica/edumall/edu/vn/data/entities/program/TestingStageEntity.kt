/*
 * Holds one testing stage with optional title, description and type, plus a quiz id.
 */
package topica.edumall.edu.vn.data.entities.program

import topica.type.TestingType

data class TestingStageEntity(
    val id: String = "",
    val title: String? = null,
    val description: String? = null,
    val type: TestingType? = null,
    val quizId: String = ""
)
