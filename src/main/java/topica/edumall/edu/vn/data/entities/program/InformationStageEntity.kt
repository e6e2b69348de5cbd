/*
 * Carries an information stage's text and contact fields; every parameter has a default, so it can
 * be built with no arguments.
 */
package topica.edumall.edu.vn.data.entities.program

data class InformationStageEntity(
    val id: String = "",
    val title: String? = null,
    val description: String? = null,
    val name: String? = null,
    val phone: String? = null,
    val designation: String? = null
)
