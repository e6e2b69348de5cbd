/*
 * Plugs the repository into MyActivityVM when ViewModelProvider asks for that class.
 */
package topica.edumall.edu.vn.userstory.myactivity.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import topica.edumall.edu.vn.data.repositories.myactivity.MyActivityRepository

/**
 * Builds MyActivityVM with the given repository; any other class is refused.
 */
@Suppress("UNCHECKED_CAST")
class MyActivityViewModelFactory(private val repository: MyActivityRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A supertype request such as ViewModel also matches. Other classes throw.
        if (modelClass.isAssignableFrom(MyActivityVM::class.java)) {
            return MyActivityVM(repository) as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
