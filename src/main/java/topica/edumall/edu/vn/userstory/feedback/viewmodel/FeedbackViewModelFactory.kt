/*
 * Singleton factory that builds FeedbackViewModel from the repository and preferences passed to
 * inject(), which must run before create(), or reading the lateinit fields throws.
 */
package topica.edumall.edu.vn.userstory.feedback.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.repositories.review.ReviewRepository

object FeedbackViewModelFactory : ViewModelProvider.Factory {
    //dependency
    private lateinit var reviewRepository: ReviewRepository
    private lateinit var pref: GlobalPref

    fun inject(reviewRepository: ReviewRepository,
               pref: GlobalPref
    ) {
        this.reviewRepository = reviewRepository
        this.pref = pref
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Subclasses are accepted too, but each must declare a public constructor taking exactly
        // these two types, or getConstructor throws NoSuchMethodException.
        if (FeedbackViewModel::class.java.isAssignableFrom(modelClass)) {
            return modelClass.getConstructor(
                ReviewRepository::class.java,
                GlobalPref::class.java
            ).newInstance(reviewRepository, pref)
        }
        throw IllegalStateException("ViewModel must extend FeedbackViewModel")
    }

}
