/*
 * Downloads a PDF through the repository in a coroutine and publishes a progress flag and the
 * resulting URI as LiveData for an observer.
 */
package topica.edumall.edu.vn.userstory.reader.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.net.URI
import kotlinx.coroutines.launch
import topica.edumall.edu.vn.data.repositories.reader.PdfRepository

class ReaderHomeViewModel(private val repository: PdfRepository) : ViewModel() {

    val isProgressVisible = MutableLiveData<Boolean>()
    val pdfURLLiveData = MutableLiveData<URI>()

    fun savePDFtoInternalStorage(imageUrl: String) {
        isProgressVisible.postValue(true)
        viewModelScope.launch {
            // viewModelScope cancels this call if the ViewModel is cleared first.
            val pdfInternalUri = repository.downloadPdf(imageUrl)
            pdfURLLiveData.postValue(pdfInternalUri)
            isProgressVisible.postValue(false)
        }
    }
}
