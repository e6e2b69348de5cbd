/*
 * Builds BasicInfoViewModel instances by reflection, using dependencies stored beforehand in this
 * singleton. inject must run before create, because reading an unset lateinit field throws
 * UninitializedPropertyAccessException. Since the object is shared, a later inject replaces the
 * dependencies for every view model created after it.
 */
package topica.edumall.edu.vn.userstory.profile.fragments.basicinfo.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.repositories.MediaUploadRepository
import topica.edumall.edu.vn.data.repositories.ProfileRepositoryInterface

object BasicInfoViewModelFactory : ViewModelProvider.Factory {
    private lateinit var repository: ProfileRepositoryInterface
    private lateinit var mediaUploadRepository: MediaUploadRepository
    private lateinit var pref: GlobalPref
    private lateinit var analytics: PropertyAnalytics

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
        if (BasicInfoViewModel::class.java.isAssignableFrom(modelClass)) {
            // BasicInfoViewModel or any subclass is accepted, but it needs a public constructor
            // taking exactly these four types in this order, or getConstructor throws
            // NoSuchMethodException.
            return modelClass.getConstructor(
                ProfileRepositoryInterface::class.java,
                MediaUploadRepository::class.java,
                GlobalPref::class.java,
                PropertyAnalytics::class.java
            ).newInstance(repository, mediaUploadRepository, pref, analytics)
        } else {
            throw IllegalStateException("ViewModel must extend BasicInfoViewModel")
        }
    }
}
