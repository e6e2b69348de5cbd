/*
 * Hosts the PDF reader: a caller builds the Intent through newInstance, and setup reads its
 * extras, fills the toolbar title and adds a PDFReaderFragment for the document URI. The order in
 * setup matters, since setToolBar shows title and loadPdfReaderFragment passes documentUri, and
 * fetchArguments fills both.
 */
package topica.edumall.edu.vn.userstory.reader.reading

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.TextView
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewBindingActivity
import topica.edumall.edu.vn.databinding.ActivityPdfReaderBinding

class PdfReaderActivity : BaseViewBindingActivity<ActivityPdfReaderBinding>() {

  override val contentView: Int = R.layout.activity_pdf_reader

  private lateinit var toolbarTitle: TextView

  private var title: String = ""
  private var documentUri: String = ""

  override fun setup() {
    fetchArguments()
    setToolBar()
    loadPdfReaderFragment()
  }

  private fun fetchArguments() {
    // Missing extras become empty strings rather than null.
    documentUri = intent?.getStringExtra(DOCUMENT_URI).orEmpty()
    title = intent?.getStringExtra(TITLE).orEmpty()
  }

  private fun loadPdfReaderFragment() {
    // After recreation the fragment manager restores the existing fragment, so adding again would
    // stack a second reader in the container.
    if (supportFragmentManager.findFragmentById(R.id.pdf_container) != null) return
    supportFragmentManager.beginTransaction()
        .add(R.id.pdf_container, PDFReaderFragment.newInstance(documentUri))
        .commit()
  }

  private fun setToolBar() {
    toolbarTitle = binding.toolbarTop.findViewById(R.id.toolbar_title)
    setSupportActionBar(binding.toolbarTop)
    supportActionBar?.setHomeButtonEnabled(true) // for caret
    supportActionBar?.setDisplayHomeAsUpEnabled(true) // for caret
    supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
    // The default title is blanked so only the custom toolbar_title view shows text.
    supportActionBar?.title = ""
    toolbarTitle.text = title
  }

  /**
   * The up arrow acts as back and reports the event handled.
   */
  override fun onSupportNavigateUp(): Boolean {
    onBackPressed()
    return true
  }

  override fun setBinding(layoutInflater: LayoutInflater): ActivityPdfReaderBinding {
    return ActivityPdfReaderBinding.inflate(layoutInflater)
  }

  companion object {
    // Intent variables
    private const val DOCUMENT_URI = "DOCUMENT_URI"
    private const val TITLE = "title"

    fun newInstance(
        context: Context,
        documentUri: String,
        title: String,
    ) = Intent(context, PdfReaderActivity::class.java)
        .putExtra(DOCUMENT_URI, documentUri)
        .putExtra(TITLE, title)
  }
}
