/*
 * Wraps a LiveData value so that observers act on it once, while peekContent can still read it at
 * any time.
 */
package topica.edumall.edu.vn.data.entities.baseEntities

import androidx.lifecycle.Observer

/**
 * LiveData value that is handed to an observer only once.
 */
open class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    /**
     * The first call returns the content and marks it handled. Every later call returns null.
     */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}

class EventObserver<T>(private val onEventUnhandledContent: (T?) -> Unit) : Observer<Event<T>> {
    override fun onChanged(event: Event<T>?) {
        // A null event, or one already handled, is skipped.
        event?.getContentIfNotHandled()?.let { onEventUnhandledContent(it) }
    }
}
