/*
 * Builds `EnrollmentViewModel` instances, including subclasses, by reflection and passes each one
 * the three repositories held by this singleton factory. `inject` must be called before the first
 * `create`. Otherwise reading any of the `lateinit` fields throws
 * `UninitializedPropertyAccessException`. Each later `inject` call replaces the repositories that
 * are used for every instance created afterwards.
 */
package topica.edumall.edu.vn.userstory.program.enrollment.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import topica.edumall.edu.vn.data.repositories.program.EnrollmentRepository
import topica.edumall.edu.vn.data.repositories.program.ProgramRepository
import topica.edumall.edu.vn.data.repositories.quiz.QuizRepository

object EnrollmentViewModelFactory : ViewModelProvider.Factory {

    private lateinit var enrollmentRepository: EnrollmentRepository
    private lateinit var quizRepository: QuizRepository
    private lateinit var programRepository: ProgramRepository

    fun inject(enrollmentRepository: EnrollmentRepository, quizRepository: QuizRepository, programRepository: ProgramRepository) {
        this.enrollmentRepository = enrollmentRepository
        this.quizRepository = quizRepository
        this.programRepository = programRepository
    }

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Accepts `EnrollmentViewModel` itself or any subclass, and rejects every other requested
        // class.
        if (!EnrollmentViewModel::class.java.isAssignableFrom(modelClass))
            throw IllegalStateException("ViewModel must extend EnrollmentViewModel")
        // The class needs a public constructor taking exactly `(EnrollmentRepository,
        // QuizRepository, ProgramRepository)` in that order. Otherwise `getConstructor` throws
        // `NoSuchMethodException`.
        return modelClass.getConstructor(EnrollmentRepository::class.java, QuizRepository::class.java, ProgramRepository::class.java).newInstance(enrollmentRepository, quizRepository, programRepository)
    }
}
