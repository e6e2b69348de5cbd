/*
 * Builds CourseDetailViewModel instances for ViewModelProvider from repositories held in a
 * process-wide singleton. inject must run before the first create, because create reads lateinit
 * fields that throw UninitializedPropertyAccessException until they are set. create checks the
 * requested class, then finds its four-argument constructor by reflection and calls it.
 */
package topica.edumall.edu.vn.userstory.coursedetails.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import topica.edumall.edu.vn.data.repositories.MediaUploadRepository
import topica.edumall.edu.vn.data.repositories.ReactionRepository
import topica.edumall.edu.vn.data.repositories.coroutines.CourseDetailRepoCoroutine
import topica.edumall.edu.vn.data.repositories.leads.UserLeadsRepository

object CourseDetailViewModelFactory : ViewModelProvider.Factory {

    private lateinit var mediaUploadRepository: MediaUploadRepository

    private lateinit var repository: CourseDetailRepoCoroutine

    private lateinit var reactionRepository: ReactionRepository

    private lateinit var userLeadsRepository: UserLeadsRepository
    /**
     * Replaces all four repositories; a later call affects only view models created after it.
     */
    fun inject(
        mediaUploadRepository: MediaUploadRepository,
        repository: CourseDetailRepoCoroutine,
        reactionRepository: ReactionRepository,
        userLeadsRepository: UserLeadsRepository
    ) {
        this.mediaUploadRepository = mediaUploadRepository
        this.repository = repository
        this.reactionRepository = reactionRepository
        this.userLeadsRepository = userLeadsRepository
    }


    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // Accepts CourseDetailViewModel or a subclass of it; any other class is rejected.
        if (!CourseDetailViewModel::class.java.isAssignableFrom(modelClass)) {
            throw IllegalStateException("ViewModel must extend CourseDetailViewModel")
        }
        // The requested class must have a public constructor with exactly these parameter types in
        // this order, or getConstructor throws NoSuchMethodException.
        val con = modelClass.getConstructor(
            MediaUploadRepository::class.java,
            CourseDetailRepoCoroutine::class.java,
            ReactionRepository::class.java,
            UserLeadsRepository::class.java
        )
        return con.newInstance(
            mediaUploadRepository,
            repository,
            reactionRepository,
            userLeadsRepository
        )

    }
}
