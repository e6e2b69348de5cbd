/*
 * Singleton factory that builds ResultPlacementQuizViewModel from two repositories kept in
 * object-wide state. inject must run before create, because create reads the lateinit fields and
 * throws if they are unset. create finds the two-argument constructor by reflection and passes the
 * stored repositories.
 */
package topica.edumall.edu.vn.userstory.quiz.submitquiz.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import topica.edumall.edu.vn.data.repositories.program.ProgramRepository
import topica.edumall.edu.vn.data.repositories.quiz.QuizRepository

object ResultPlacementQuizViewModelFactory : ViewModelProvider.Factory {
    private lateinit var dependencies: QuizRepository
    private lateinit var programRepository: ProgramRepository

    fun inject(dependencies: QuizRepository, programRepository: ProgramRepository) {
        ResultPlacementQuizViewModelFactory.dependencies = dependencies
        ResultPlacementQuizViewModelFactory.programRepository = programRepository
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (ResultPlacementQuizViewModel::class.java.isAssignableFrom(modelClass)) {
            // getConstructor needs a public constructor taking exactly QuizRepository and
            // ProgramRepository, or it throws NoSuchMethodException.
            return modelClass.getConstructor(QuizRepository::class.java, ProgramRepository::class.java).newInstance(dependencies, programRepository)
        } else throw IllegalStateException("ViewModel must extend InterestViewModel")
    }

}
