/*
 * Supplies QuizSubmitViewModel instances built with a repository that must be handed in through
 * inject before create is first called. Otherwise, reading the lateinit field throws.
 */
package topica.edumall.edu.vn.userstory.quiz.submit.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import topica.edumall.edu.vn.data.repositories.quiz.QuizRepository

object QuizSubmitViewModelFactory : ViewModelProvider.Factory {
    private lateinit var dependencies: QuizRepository

    fun inject(dependencies: QuizRepository) {
        QuizSubmitViewModelFactory.dependencies = dependencies
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T:ViewModel> create(modelClass: Class<T>) : T {
        // Accepts QuizSubmitViewModel or any class it is assignable from. The requested class must
        // have a public constructor taking exactly one QuizRepository.
        return if (QuizSubmitViewModel::class.java.isAssignableFrom(modelClass)) {
            modelClass.getConstructor(QuizRepository::class.java)        //We get the constructor of the passed class
                .newInstance(dependencies)
        } else {
            throw IllegalStateException("ViewModel must extend QuizSubmitViewModel")
        }
    }
}
