/*
 * Reports an async result: onSuccess with its value, or onFailure without details.
 */
package topica.edumall.edu.vn.data.common

interface DataCallback<T> {
    fun onSuccess(value: T)
    fun onFailure()
}
