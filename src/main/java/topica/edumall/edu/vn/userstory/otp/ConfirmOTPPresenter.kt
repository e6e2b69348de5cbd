/*
 * Sits between the view and the interactor, turning interactor results into a loading flag, error
 * message ids and the resend label, and deciding when the router closes the screen. Observers are
 * registered in `init` against the supplied lifecycle. A 60-second countdown also starts there, so
 * resend is blocked from creation. A failure to send or to verify stops the timer and closes the
 * screen with an error, while a received token is handed to the router as the result before
 * closing.
 */
package topica.edumall.edu.vn.userstory.otp

import android.os.CountDownTimer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.common.BundleKeys

class ConfirmOTPPresenter(
    private val lifecycle: Lifecycle,
    private val interactor: ConfirmOTPInteractorInterface,
    private val router: ConfirmOTPRouterInterface
) : ConfirmOTPPresenterInterface {

    private val TIMER = 60000L
    private val TIMER_INTERVAL = 1000L

    private var resendOTPTimer: CountDownTimer? = null
    private var resendOTPTimerIsRunning = false


    override val progressVisible: MutableLiveData<Boolean> = MutableLiveData()
    override val errorMessage: MutableLiveData<Int> = MutableLiveData()
    override val resendOTPText: MutableLiveData<Pair<Int, Int>> = MutableLiveData()

    init {

        // The `{ lifecycle }` lambda acts as the lifecycle owner, so these subscriptions follow
        // the activity's lifecycle.
        interactor.errorMessage.observe({ lifecycle }) {
            progressVisible.postValue(false)
            errorMessage.postValue(it)
            // Closes the screen only for a blank phone number, which cannot be corrected here.
            // Other errors, such as an empty code, leave it open.
            if (it == R.string.phone_empty_error) router.closeActivity()
        }

        interactor.codeSent.observe({ lifecycle }) {
            progressVisible.postValue(false)
            if (!it) {
                stopTimer()
                router.closeActivity()
                errorMessage.postValue(R.string.code_not_sent)
            }
        }

        interactor.phoneVerify.observe({ lifecycle }) {
            progressVisible.postValue(false)
            if (!it) {
                stopTimer()
                router.closeActivity()
                errorMessage.postValue(R.string.verification_failed)
            }
        }

        interactor.authToken.observe({ lifecycle }) {
            BundleKeys.testToken = it
            progressVisible.postValue(false)
            // The timer is stopped before closing, so it posts no further label updates.
            stopTimer()
            router.setResultToken(it)
            router.closeActivity()
        }

        startNewTimer()

    }

    override fun onBackClicked() {
        router.closeActivity()
    }

    override fun onStart() {
        progressVisible.postValue(true)
        interactor.requestOTP()
    }

    override fun confirmCode(code: String) {
        progressVisible.postValue(true)
        interactor.confirmOTP(code)
    }

    override fun resendCode() {
        // Taps during the countdown are ignored; `onFinish` clears the flag and allows the next
        // resend, which starts a fresh 60 seconds.
        if (!resendOTPTimerIsRunning) {
            progressVisible.postValue(true)
            interactor.resendOTP()
            startNewTimer()
        }
    }

    override fun onDestroy() {
        stopTimer()
    }

    private fun startNewTimer() {
        resendOTPTimer = object : CountDownTimer(TIMER, TIMER_INTERVAL) {
            override fun onFinish() {
                resendOTPTimerIsRunning = false
                resendOTPText.postValue(Pair(R.string.resend_otp, 0))
            }

            override fun onTick(p0: Long) {
                // Rounds the remaining seconds up. For example, 59,400 ms left shows 59 + 1 = 60,
                // and 400 ms left shows 1, so the label never shows 0 while the countdown runs.
                resendOTPText.postValue(Pair(R.string.resend_otp_in, (p0 / 1000 + 1).toInt()))
            }
        }
        // Set before `start`, so a resend tap arriving before the first tick is already blocked.
        resendOTPTimerIsRunning = true
        resendOTPTimer?.start()
    }

    private fun stopTimer() {
        resendOTPTimer?.cancel()
        resendOTPTimerIsRunning = false
    }
}
