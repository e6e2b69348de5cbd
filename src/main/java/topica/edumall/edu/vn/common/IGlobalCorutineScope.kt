/*
 * A CoroutineScope that also exposes launch, returning the started Job.
 */
package topica.edumall.edu.vn.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

interface IGlobalCorutineScope:CoroutineScope {
    fun launch(block: suspend CoroutineScope.() -> Unit): Job
}
