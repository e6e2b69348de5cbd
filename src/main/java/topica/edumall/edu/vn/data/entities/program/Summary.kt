/*
 * Wraps the result of a program stage.
 */
package topica.edumall.edu.vn.data.entities.program

data class Summary(val result: Result)
