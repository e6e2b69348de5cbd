package topica.edumall.edu.vn.data.entities.program

/**
 * The stages of an enrolment that the app reads back.
 */
data class Stages(
    val __typename: String = "",
    val information: Information? = null,
    val testing: Testing? = null
)
