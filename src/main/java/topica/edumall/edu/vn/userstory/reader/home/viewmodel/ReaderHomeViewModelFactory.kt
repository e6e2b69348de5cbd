/*
 * A singleton factory that builds ReaderHomeViewModel reflectively with one shared PdfRepository;
 * inject must run before create, or reading the lateinit field throws.
 */
package topica.edumall.edu.vn.userstory.reader.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import topica.edumall.edu.vn.data.repositories.reader.PdfRepository

object ReaderHomeViewModelFactory : ViewModelProvider.Factory {

    private lateinit var dependencies: PdfRepository

    fun inject(dependencies: PdfRepository) {
        this.dependencies = dependencies
    }

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (ReaderHomeViewModel::class.java.isAssignableFrom(modelClass)) {
            // The model class needs a public constructor taking exactly a PdfRepository, or
            // getConstructor throws.
            return modelClass.getConstructor(
                PdfRepository::class.java
            ).newInstance(dependencies)
        } else {
            throw IllegalStateException("ViewModel must extend InterestViewModel")
        }
    }
}
