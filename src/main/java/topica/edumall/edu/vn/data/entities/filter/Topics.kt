/*
 * Pairs a Tag with the number of courses counted for it.
 */
package topica.edumall.edu.vn.data.entities.filter

data class Topics(val tag: Tag,
                  val courseCount: Int)
