/*
 * Runs the data-download step of the technical test and passes its result on through the
 * activity-scoped view model. It first marks any microphone or audio failure from earlier steps,
 * then downloads a test file on the IO dispatcher. Meanwhile, a loop on the view lifecycle scope
 * adds to the dataStep list every 200 ms to drive the segmented progress bar. The elapsed time, or
 * Long.MAX_VALUE on failure, goes to dataDownloadSpeed, whose observer sets dataFail and moves on
 * to TestPassFragment.
 */
package topica.edumall.edu.vn.userstory.systemtest.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.data.network.ApolloClient
import topica.edumall.edu.vn.base.abstracts.BaseViewBindingFragment
import topica.edumall.edu.vn.base.views.SegmentedProgressBar
import topica.edumall.edu.vn.databinding.FragmentDataTestBinding
import topica.edumall.edu.vn.userstory.systemtest.TechnicalTestActivity
import topica.edumall.edu.vn.userstory.systemtest.TechnicalTestViewModel

class DataTestFragment : BaseViewBindingFragment<FragmentDataTestBinding>() {
    /**
     * activityViewModels shares this instance with the activity and its other fragments, which is
     * how micFail and audioFail arrive here.
     */
    private val viewModel : TechnicalTestViewModel by activityViewModels()

    override val contentView: Int
        get() = R.layout.fragment_data_test

    override fun setBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDataTestBinding {
        return FragmentDataTestBinding.inflate(inflater)

    }

    /**
     * setupView calls requireView, so this must run once the view exists.
     */
    override fun setup() {
        initListeners()
        setupView()
        startObserver()
    }

    fun startObserver() {
        // For example, 1800 ms leaves dataFail false, and Long.MAX_VALUE makes it true.
        viewModel.dataDownloadSpeed.observe(this) { downloadSpeed ->
            // A download taking 2.5 s or longer counts as a failed data test
            viewModel.dataFail = downloadSpeed >= 2500
            (activity as TechnicalTestActivity).goToFragment(TestPassFragment())
        }

        viewModel.dataStep.observe(this) { step ->
            requireView().findViewById<SegmentedProgressBar>(R.id.data_freq)
                .setEnabledDivisions(step)
        }
    }

    private fun setupView() {
        if (viewModel.micFail) {
            requireView().findViewById<ImageView>(R.id.mic_icon).setImageResource(R.drawable.ic_test_fail)
        }
        if (viewModel.audioFail) {
            requireView().findViewById<ImageView>(R.id.audio_icon).setImageResource(R.drawable.ic_test_fail)
        }

        downloadWithProgress()
    }

    private fun downloadWithProgress() {
        // The server address setting, when given, points the test file at that server.
        val url = System.getProperty(ApolloClient.SERVER_URL_PROPERTY)?.let { it.substringBefore("/graphql") + "/files/test-file" }
            ?: "https://downloads.example/product/test-file"
        // The start time is taken before launching, so the measured time includes coroutine
        // scheduling as well as the transfer.
        val startTime = System.currentTimeMillis()

        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val client = OkHttpClient()
                val req = Request.Builder()
                        .url(url)
                        .build()
                var isDownloaded = false
                var downloadCounter = 0
                async(Dispatchers.IO) {
                    try {
                        // peekBody(Long.MAX_VALUE) reads the entire body, so the timer covers the
                        // full download, and use closes the response afterwards.
                        FirebasePerfOkHttpClient.execute(client.newCall(req)).use { response ->
                            response.peekBody(Long.MAX_VALUE)
                        }
                    } catch (e: IOException) {
                        isDownloaded = true
                        // A failed download is reported as too slow to pass.
                        viewModel.dataDownloadSpeed.postValue(Long.MAX_VALUE)
                        return@async
                    }
                    isDownloaded = true
                    viewModel.dataDownloadSpeed.postValue(System.currentTimeMillis() - startTime)
                }

                // Advance the progress bar every 200 ms until the download finishes
                while (!isDownloaded) {
                    // The counter grows by 2 on each tick, so after about one second the list
                    // holds 2, 4, 6, 8 and 10.
                    downloadCounter += 2
                    val steps = viewModel.dataStep.value
                    // If dataStep has no value yet, nothing is added and null is posted.
                    steps?.add(downloadCounter)
                    viewModel.dataStep.postValue(steps)
                    delay(200)
                }
            } catch (e: Exception) {
                // Rethrowing cancellation lets the coroutine stop when the view is destroyed
                // instead of posting a failed result.
                if (e is CancellationException) throw e
                // Posting Long.MAX_VALUE still triggers the observer, so the flow moves on to
                // TestPassFragment, and since it is above 2500, dataFail becomes true.
                viewModel.dataDownloadSpeed.postValue(Long.MAX_VALUE)
            }
        }
    }

    private fun initListeners() {
    }
}
