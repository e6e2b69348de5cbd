/*
 * Holds at most one process-wide LiveClassEventListener; each registration replaces the previous
 * one, and unRegisterListener clears it.
 */
package topica.edumall.edu.vn.userstory.liveclasses.utils

object LiveClassEventManager {

    var listener: LiveClassEventListener? = null

    fun registerListener(listener: LiveClassEventListener) {
        this.listener = listener
    }

    fun unRegisterListener() {
        listener = null
    }
}
