/*
 * Holds at most one lesson-completion callback, which a new registration replaces and
 * removeListener clears.
 */
package topica.edumall.edu.vn.userstory.coursedetails.videoplayers

object LessonPlayerListener {
    var listener: LessonPlayerCallbacks? = null

    fun addListener(listener: LessonPlayerCallbacks) {
        this.listener = listener
    }

    fun removeListener() {
        listener = null
    }
}
