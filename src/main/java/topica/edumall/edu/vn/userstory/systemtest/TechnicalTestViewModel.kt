/*
 * Shared through activity scope by the host activity and every test fragment. It holds the ids and
 * class state from the intent, the per-test fail flags, and observable download speed and step
 * data.
 */
package topica.edumall.edu.vn.userstory.systemtest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import topica.edumall.edu.vn.userstory.liveclasses.detail.views.LiveClassState

class TechnicalTestViewModel : ViewModel() {
    var micFail = false
    var audioFail = false
    var dataFail = false
    val dataDownloadSpeed = MutableLiveData<Long>()
    val dataStep = MutableLiveData<ArrayList<Int>>()
    var productId = ""
    var liveClassId = ""
    var classState = LiveClassState.NOT_STARTED

    init {
        dataStep.postValue(arrayListOf())
    }
}
