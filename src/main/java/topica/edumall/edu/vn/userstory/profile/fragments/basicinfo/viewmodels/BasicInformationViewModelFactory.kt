/*
 * Gives BasicInformationViewModel the same reflective construction as the other factory. inject
 * keeps four dependencies in this singleton's lateinit fields, and create hands them to the view
 * model's four-argument constructor.
 */
package topica.edumall.edu.vn.userstory.profile.fragments.basicinfo.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.repositories.MediaUploadRepository
import topica.edumall.edu.vn.data.repositories.ProfileRepositoryInterface

object BasicInformationViewModelFactory : ViewModelProvider.Factory {
    private lateinit var repository: ProfileRepositoryInterface
    private lateinit var mediaUploadRepository: MediaUploadRepository
    private lateinit var pref: GlobalPref
    private lateinit var analytics: PropertyAnalytics

    /**
     * This must be called before the first create; otherwise the failure appears when create reads
     * repository.
     */
    fun inject(
        repository: ProfileRepositoryInterface,
        mediaUploadRepository: MediaUploadRepository,
        pref: GlobalPref,
        analytics: PropertyAnalytics
    ) {
        this.repository = repository
        this.mediaUploadRepository = mediaUploadRepository
        this.pref = pref
        this.analytics = analytics
    }

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (BasicInformationViewModel::class.java.isAssignableFrom(modelClass)) {
            // Exceptions thrown inside the view model's constructor reach the caller wrapped in
            // InvocationTargetException by newInstance.
            return modelClass.getConstructor(
                ProfileRepositoryInterface::class.java,
                MediaUploadRepository::class.java,
                GlobalPref::class.java,
                PropertyAnalytics::class.java
            ).newInstance(repository, mediaUploadRepository, pref, analytics)
        } else {
            // Any other requested class, including an unrelated ViewModel, is rejected here rather
            // than built.
            throw IllegalStateException("ViewModel must extend BasicInformationViewModel")
        }
    }
}
