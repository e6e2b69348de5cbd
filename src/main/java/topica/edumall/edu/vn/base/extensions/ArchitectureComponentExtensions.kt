package topica.edumall.edu.vn.base.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.EventObserver

fun <T> LifecycleOwner.observe(liveData: LiveData<T>?, action: (T) -> Unit) {
    // A null liveData registers nothing, and null values never reach action.
    liveData?.observe(this, Observer { it?.let(action) })
}

/**
 * Null event contents are skipped before action runs.
 */
fun <T> LifecycleOwner.observeEvent(liveData: LiveData<Event<T>>, action: (T) -> Unit) =
    liveData.observe(this, EventObserver { it?.let(action) })

@JvmName("observeOn")
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>?, action: (T) -> Unit) = owner.observe(liveData, action)

@JvmName("observeEventOn")
fun <T> observeEvent(owner: LifecycleOwner, liveData: LiveData<Event<T>>, action: (T) -> Unit) = owner.observeEvent(liveData, action)
