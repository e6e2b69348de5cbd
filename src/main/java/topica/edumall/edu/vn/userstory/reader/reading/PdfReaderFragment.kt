/*
 * Renders one page of a PDF at a time with Android's PdfRenderer and lets the user step back and
 * forward. The renderer is opened in onStart from the URI argument and closed in onStop. Meanwhile
 * currentPageNumber carries the shown page across that stop and start cycle and, through the saved
 * state bundle, across recreation. showPage is the one place that swaps the open page, draws it
 * into a bitmap and updates the buttons and progress label.
 */
package topica.edumall.edu.vn.userstory.reader.reading

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import java.io.IOException
import timber.log.Timber
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.data.common.getColorCompat
import topica.edumall.edu.vn.databinding.FragmentPdfReaderBinding

private const val CURRENT_PAGE_INDEX_KEY = "topica.edumall.edu.vn.userstory.reader.reading.CURRENT_PAGE_INDEX_KEY"

private const val INITIAL_PAGE_INDEX = 0

class PDFReaderFragment : Fragment() {

  private lateinit var binding: FragmentPdfReaderBinding

  private lateinit var pdfRenderer: PdfRenderer

  private lateinit var currentPage: PdfRenderer.Page

  private var currentPageNumber: Int = INITIAL_PAGE_INDEX

  val pageCount: Int
    get() = pdfRenderer.pageCount

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View {
    binding = FragmentPdfReaderBinding.inflate(inflater)
    return binding.root
  }

  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Before a document has opened, taps do nothing; showPage drops out-of-range indexes.
    binding.lvBack.setOnClickListener { if (::currentPage.isInitialized) showPage(currentPage.index - 1) }
    binding.lvForward.setOnClickListener { if (::currentPage.isInitialized) showPage(currentPage.index + 1) }
    // Read here so onStart, which runs afterwards, reopens the restored page.
    currentPageNumber = savedInstanceState?.getInt(CURRENT_PAGE_INDEX_KEY, INITIAL_PAGE_INDEX) ?: INITIAL_PAGE_INDEX
  }

  override fun onStart() {
    super.onStart()
    val documentUri =
        arguments?.getString(DOCUMENT_URI_ARGUMENT)?.toUri()
            ?: return
    try {
      openRenderer(activity, documentUri)
      // openRenderer already opened this page, and showPage closes and reopens it to draw it.
      showPage(currentPageNumber)
    } catch (exception: IOException) {
      Timber.d("Exception opening document $exception")
    }
  }

  override fun onStop() {
    super.onStop()
    try {
      closeRenderer()
    } catch (exception: Exception) {
      Timber.d("Exception closing document $exception")
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    // Prefers the open page's index and falls back to the stored number when no page was ever
    // opened.
    outState.putInt(CURRENT_PAGE_INDEX_KEY, if (::currentPage.isInitialized) currentPage.index else currentPageNumber)
    super.onSaveInstanceState(outState)
  }

  @Throws(IOException::class)
  private fun openRenderer(
      context: Context?,
      documentUri: Uri,
  ) {
    context ?: return
    // The descriptor is opened read-only; PdfRenderer takes ownership of it once constructed.
    val input = context.contentResolver.openFileDescriptor(documentUri, "r") ?: return
    pdfRenderer = try {
      PdfRenderer(input)
    } catch (exception: Exception) {
      // The renderer did not take ownership on failure, so the descriptor is closed here before
      // the exception reaches onStart's log.
      input.close()
      throw exception
    }
    currentPage = pdfRenderer.openPage(currentPageNumber)
  }

  @Throws(IOException::class)
  private fun closeRenderer() {
    // Remember the shown page so that onStart reopens it.
    currentPageNumber = currentPage.index
    currentPage.close()
    pdfRenderer.close()
  }

  private fun showPage(index: Int) {
    // Example: with 5 pages, indexes -1 and 5 return here and leave the shown page unchanged.
    if (index < 0 || index >= pdfRenderer.pageCount) return

    // Close the current page before opening another one.
    currentPage.close()

    // Use `openPage` to open a specific page in PDF
    currentPage = pdfRenderer.openPage(index)

    // Important: the destination bitmap must be ARGB (not RGB).
    val bitmap = Bitmap.createBitmap(
      currentPage.width,
      currentPage.height,
      Bitmap.Config.ARGB_8888,
    )

    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.WHITE)
    canvas.drawBitmap(bitmap, 0f, 0f, null)

    currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
    binding.pdfPageView.setImageBitmap(bitmap)

    val pageCount = pdfRenderer.pageCount
    // For 3 pages at index 2, back is enabled and forward is not, since 3 < 3 is false.
    binding.lvBack.isEnabled = index != 0
    binding.lvForward.isEnabled = index + 1 < pageCount

    // Pages are shown one-based, so index 0 reads as page 1 of pageCount.
    val pageNumber = index + 1
    binding.tvProgress.text = getString(R.string.reader_progress_placeholder, pageNumber, pageCount)

    // The last page greys the forward control and the first page greys back; a one-page document
    // greys both.
    val colorGrey = getColorCompat(R.color.topica_grey)!!
    val colorYellow = getColorCompat(R.color.topica_yellow)!!
    if (pageNumber == pageCount) {
      binding.ivForward.setColorFilter(colorGrey)
      binding.tvForward.setTextColor(colorGrey)
    } else {
      binding.ivForward.setColorFilter(colorYellow)
      binding.tvForward.setTextColor(colorYellow)
    }

    if (pageNumber == 1) {
      binding.ivBack.setColorFilter(colorGrey)
      binding.tvBack.setTextColor(colorGrey)
    } else {
      binding.ivBack.setColorFilter(colorYellow)
      binding.tvBack.setTextColor(colorYellow)
    }
  }

  companion object {
    private const val DOCUMENT_URI_ARGUMENT = "DOCUMENT_URI_ARGUMENT"

    fun newInstance(documentUri: String): PDFReaderFragment {
      val instance = PDFReaderFragment()
      val args = Bundle().apply { putString(DOCUMENT_URI_ARGUMENT, documentUri) }
      instance.arguments = args
      return instance
    }
  }
}
