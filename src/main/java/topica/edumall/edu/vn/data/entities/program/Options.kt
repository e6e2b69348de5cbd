/*
 * Answer option with its correctness and order; @Keep stops code shrinking from removing or
 * renaming it.
 */
package topica.edumall.edu.vn.data.entities.program

import androidx.annotation.Keep

@Keep
data class Options (
    val id : String,
    val isCorrect : Boolean,
    val order : Int
)
