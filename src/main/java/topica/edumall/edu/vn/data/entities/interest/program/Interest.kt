/*
 * Holds one interest's name and slug; data class equality compares both.
 */
package topica.edumall.edu.vn.data.entities.interest.program

data class Interest(
    val name:String,
    val slug: String
)
