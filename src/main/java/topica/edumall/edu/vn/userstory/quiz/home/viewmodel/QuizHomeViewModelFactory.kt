/*
 * A single process-wide factory builds QuizHomeViewModel with the repository stored by inject.
 * inject must run first, or reading the lateinit field throws. create accepts QuizHomeViewModel or
 * a subclass with a one-repository constructor and rejects any other class.
 */
package topica.edumall.edu.vn.userstory.quiz.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import topica.edumall.edu.vn.data.repositories.quiz.QuizRepository

object QuizHomeViewModelFactory : ViewModelProvider.Factory {
    private lateinit var dependencies: QuizRepository

    fun inject(dependencies: QuizRepository) {
        this.dependencies = dependencies
    }

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (QuizHomeViewModel::class.java.isAssignableFrom(modelClass)) {
            return modelClass.getConstructor(QuizRepository::class.java)
                .newInstance(dependencies)
        }
        throw IllegalStateException("ViewModel must extend InterestViewModel")
    }
}
