/*
 * Single-method callback that passes one value of type T to whoever implements it.
 */
package topica.edumall.edu.vn.ui.common

interface SimpleTempCallback<T> {
    fun onCall(value: T)
}
