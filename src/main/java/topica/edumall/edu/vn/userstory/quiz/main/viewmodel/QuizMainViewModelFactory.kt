/*
 * Singleton factory that builds QuizMainViewModel subclasses by reflection; inject must run before
 * create, because create hands the stored QuizRepository to the new instance.
 */
package topica.edumall.edu.vn.userstory.quiz.main.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import topica.edumall.edu.vn.data.repositories.quiz.QuizRepository

object QuizMainViewModelFactory : ViewModelProvider.Factory {
    private lateinit var dependencies: QuizRepository

    fun inject(dependencies: QuizRepository) {
        this.dependencies = dependencies
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!(QuizMainViewModel::class.java.isAssignableFrom(modelClass))){
            throw IllegalStateException("ViewModel must extend InterestViewModel")
        }
        // A subclass without a constructor taking only a QuizRepository makes getConstructor throw
        // here.
        return modelClass.getConstructor(QuizRepository::class.java).newInstance(dependencies)
    }
}
