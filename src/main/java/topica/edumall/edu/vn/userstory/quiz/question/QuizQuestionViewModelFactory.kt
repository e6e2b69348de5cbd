/*
 * Singleton factory that builds the quiz question view model with a repository handed in
 * beforehand. inject must run before the first create call. Otherwise reading the lateinit field
 * throws UninitializedPropertyAccessException.
 */
package topica.edumall.edu.vn.userstory.quiz.question

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import topica.edumall.edu.vn.data.repositories.quiz.QuizRepository

object QuizQuestionViewModelFactory : ViewModelProvider.Factory {

    private lateinit var dependencies: QuizRepository

    fun inject(dependencies: QuizRepository) {
        this.dependencies = dependencies
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = modelClass
        // Any class assignable to QuizQuestionViewModel is accepted, but it must declare a public
        // constructor taking exactly one QuizRepository, or getConstructor throws
        // NoSuchMethodException.
        return if (QuizQuestionViewModel::class.java.isAssignableFrom(viewModel))
            viewModel
                .getConstructor(QuizRepository::class.java)
                .newInstance(dependencies)
        else
            throw IllegalStateException("ViewModel must extend InterestViewModel")
    }
}
