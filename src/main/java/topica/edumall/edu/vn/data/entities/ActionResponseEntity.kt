/*
 * Holds an action's outcome: a success flag, which defaults to false, and an optional message.
 */
package topica.edumall.edu.vn.data.entities

data class ActionResponseEntity constructor(
    val success: Boolean? = false,
    val message: String? = null
) {
}
