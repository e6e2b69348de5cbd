/*
 * Links a part id to its Summary; both fields are required and non-null.
 */
package topica.edumall.edu.vn.data.entities.program

data class Parts (
    val partId : String,
    val summary : Summary
)
