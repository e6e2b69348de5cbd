/*
 * A singleton ViewModelProvider.Factory holds five repositories and a GlobalPref that inject
 * supplies. It hands them, through reflection, to a six-argument constructor of
 * ProgramDetailViewModel or a subclass. inject must run before create; otherwise reading an unset
 * lateinit field throws UninitializedPropertyAccessException. Because it is an object, every view
 * model it builds shares the same injected instances until inject is called again.
 */
package topica.edumall.edu.vn.userstory.program.programdetails.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.repositories.coroutines.ICourseDetailRepository
import topica.edumall.edu.vn.data.repositories.leads.UserLeadsRepository
import topica.edumall.edu.vn.data.repositories.program.EnrollmentRepository
import topica.edumall.edu.vn.data.repositories.program.ProgramRepository
import topica.edumall.edu.vn.data.repositories.review.ReviewRepository

object ProgramDetailViewModelFactory : ViewModelProvider.Factory {
    private lateinit var programRepository: ProgramRepository
    private lateinit var enrollmentRepository: EnrollmentRepository
    private lateinit var reviewRepository: ReviewRepository
    private lateinit var userLeadsRepository: UserLeadsRepository
    private lateinit var courseDetailRepository: ICourseDetailRepository
    private lateinit var pref: GlobalPref

    /**
     * Sets all six dependencies at once, and each call overwrites the previous ones for every
     * later create.
     */
    fun inject(
        programRepository: ProgramRepository,
        enrollmentRepository: EnrollmentRepository,
        reviewRepository: ReviewRepository,
        userLeadsRepository: UserLeadsRepository,
        courseDetailRepository: ICourseDetailRepository,
        pref: GlobalPref
    ) {
        this.programRepository = programRepository
        this.enrollmentRepository = enrollmentRepository
        this.reviewRepository = reviewRepository
        this.userLeadsRepository = userLeadsRepository
        this.courseDetailRepository = courseDetailRepository
        this.pref = pref
    }

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Accepts ProgramDetailViewModel or any subclass. The class needs a public constructor
        // with exactly these six parameter types in this order, or getConstructor throws
        // NoSuchMethodException.
        if (ProgramDetailViewModel::class.java.isAssignableFrom(modelClass)) {
            return modelClass.getConstructor(
                ProgramRepository::class.java,
                EnrollmentRepository::class.java,
                ReviewRepository::class.java,
                UserLeadsRepository::class.java,
                ICourseDetailRepository::class.java,
                GlobalPref::class.java
            ).newInstance(
                programRepository,
                enrollmentRepository,
                reviewRepository,
                userLeadsRepository,
                courseDetailRepository,
                pref
            )
        } else {
            // Any unrelated ViewModel class fails here instead of being built without its
            // dependencies.
            throw IllegalStateException("ViewModel must extend ProgramDetailViewModel")
        }
    }
}
