/*
 * Runs a fifteen-minute countdown, posting the remaining time as text to liveCountDown each second
 * and FINISH when the timer ends; the timer is cancelled when the ViewModel is cleared.
 */
package topica.edumall.edu.vn.userstory.payment.paymentmethods.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import topica.edumall.edu.vn.data.repositories.payment.PaymentRepository

class PromptPayViewModel(private val repository: PaymentRepository) : ViewModel() {

    private var countDown = 900

    val liveCountDown = MutableLiveData<String>()

    private val timer = object : CountDownTimer(900000, 1000) {
        override fun onFinish() {
            liveCountDown.postValue("FINISH")
        }

        override fun onTick(millisUntilFinished: Long) {
            // Counts its own seconds instead of reading millisUntilFinished: the first tick takes
            // 900 to 899, which shows as 00 : 14 : 59.
            countDown--
            val minute = countDown / 60
            val second = countDown % 60
            val minuteStr = if (minute < 10) "0$minute" else "$minute"
            val secondStr = if (second < 10) "0$second" else "$second"
            liveCountDown.postValue("00 : $minuteStr : $secondStr")
        }
    }

    fun startCountDown() {
        countDown = 900
        liveCountDown.postValue("00 : 15 : 00")
        timer.start()
    }

    override fun onCleared() {
        super.onCleared()
        timer.cancel()
    }
}
