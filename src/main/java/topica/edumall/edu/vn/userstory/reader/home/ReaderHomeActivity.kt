/*
 * Shows the title and description of a reading unit passed in the launching Intent, asks a view
 * model to save that unit's document to internal storage, and opens PdfReaderActivity with the
 * saved location when the start button is tapped. The view model's LiveData drives the progress
 * dialog and fills filePath. Until a location arrives, tapping start shows a toast instead of
 * opening the reader. Analytics events are sent when start is tapped and when the page is closed
 * with back.
 */
package topica.edumall.edu.vn.userstory.reader.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import org.koin.android.ext.android.inject
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.extensions.showShortToast
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.base.utils.UserEvents
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.entities.reader.ReaderInfo
import topica.edumall.edu.vn.data.network.ApiManager
import topica.edumall.edu.vn.data.repositories.reader.PdfRepositoryImpl
import topica.edumall.edu.vn.databinding.ActivityReaderHomeBinding
import topica.edumall.edu.vn.ui.dialogs.ProgressDialog
import topica.edumall.edu.vn.userstory.reader.home.viewmodel.ReaderHomeViewModel
import topica.edumall.edu.vn.userstory.reader.home.viewmodel.ReaderHomeViewModelFactory
import topica.edumall.edu.vn.userstory.reader.reading.PdfReaderActivity
import java.net.URI
import kotlin.LazyThreadSafetyMode

class ReaderHomeActivity : AppCompatActivity() {
    private val pref: GlobalPref by inject()
    private val apiManager by inject<ApiManager>()
    private val analytics: PropertyAnalytics by inject()
    private var readerInfo: ReaderInfo? = null

    lateinit var binding: ActivityReaderHomeBinding
    /**
     * Stays null until pdfURLLiveData emits, and the start button checks it again on every tap.
     */
    private var filePath: URI? = null

    private lateinit var viewModel: ReaderHomeViewModel
    private lateinit var progressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        progressDialog = ProgressDialog(supportFragmentManager)
        binding = ActivityReaderHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Order matters: updateUI fills readerInfo, which setupViewModel reads to request the
        // save, and the observers need the lateinit viewModel to be set first.
        updateUI()
        setupListener()
        setupViewModel()
        setupLiveDataObserver()
    }

    private fun updateUI() {
        // Null when the "reader_info" extra is missing; then the text views show empty strings and
        // no save is requested.
        readerInfo = intent.getParcelableExtra("reader_info")
        setToolBar()
        binding.tvTitle.text = readerInfo?.title ?: ""
        binding.tvDescription.text = readerInfo?.description ?: ""
    }

    private fun setupLiveDataObserver() {
        viewModel.isProgressVisible.observe(this) {
            if (it) progressDialog.show()
            else progressDialog.hide()
        }

        // Each emission replaces filePath, so a tap always uses the latest location.
        viewModel.pdfURLLiveData.observe(this) {
            filePath = it
        }
    }

    private fun setupViewModel() {
        val pdfRepository = PdfRepositoryImpl(pref.internalStoragePath, apiManager)
        // The factory must hold the repository before ViewModelProvider asks it to build the view
        // model.
        ReaderHomeViewModelFactory.inject(pdfRepository)
        viewModel = ViewModelProvider(
            this,
            ReaderHomeViewModelFactory
        ).get(ReaderHomeViewModel::class.java)

        // docUrl is handed to the view model, which reports progress and the resulting location
        // through the LiveData observed above.
        readerInfo?.let {
            viewModel.savePDFtoInternalStorage(it.docUrl)
        }
    }

    private fun setupListener() {
        binding.btnStart.setOnClickListener {
            filePath?.let {
                startActivity(
                    PdfReaderActivity.newInstance(
                        context = this,
                        documentUri = it.toString(),
                        title = readerInfo?.title ?: ""
                    )
                )
            } ?: kotlin.run {
                showShortToast(getString(R.string.no_pdf_attached_with_this_learning_unit))
            }
            // Sent on every tap, whether or not a document was available.
            sendAnalytics(UserEvents.START_READING)
        }
    }

    private fun setToolBar() {
        progressDialog = ProgressDialog(supportFragmentManager)
        setSupportActionBar(binding.toolbarTop)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        // An empty action bar title keeps the activity label off the toolbar, and tvTitle shows
        // the unit's title instead.
        supportActionBar?.title = ""
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation goes through onBackPressed, so the close event is sent here too.
        onBackPressed()
        return true
    }

    companion object {
        fun newInstance(context: Context, readerInfo: ReaderInfo): Intent {
            return Intent(context, ReaderHomeActivity::class.java).apply {
                // The key must match the one updateUI reads back.
                putExtra("reader_info", readerInfo)
            }
        }
    }

    private fun sendAnalytics(event: UserEvents) {
        // The timestamp is sent as the epoch milliseconds at send time, written as a string.
        val bundle = bundleOf(
            "product_id" to pref.pProductId,
            "timestamp" to System.currentTimeMillis().toString()
        )
        analytics.fireUserEvent(event, bundle, true)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Fired after the superclass call, so the event is sent even though the activity is
        // already finishing.
        sendAnalytics(UserEvents.CLOSE_READING_PAGE)
    }
}
