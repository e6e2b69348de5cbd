/*
 * Supplies ProgramListViewModel instances with two repositories held in a process-wide singleton.
 * inject must run before the first create, or reading the lateinit fields throws
 * UninitializedPropertyAccessException.
 */
package topica.edumall.edu.vn.userstory.interest.common.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import topica.edumall.edu.vn.data.repositories.ReactionRepository
import topica.edumall.edu.vn.data.repositories.interest.InterestsRepository

object ProgramListModelFactory : ViewModelProvider.Factory {

  private lateinit var interest: InterestsRepository
  private lateinit var reaction: ReactionRepository

  /**
   * A later call replaces the repositories for every ViewModel created afterwards.
   */
  fun inject(dependencies: InterestsRepository, reactionRepository: ReactionRepository) {
    interest = dependencies
    reaction = reactionRepository
  }

  override fun <T : ViewModel?> create(modelClass: Class<T>): T {
    if (ProgramListViewModel::class.java.isAssignableFrom(modelClass)) {
      // Reflection requires the requested class to declare a public constructor taking an
      // InterestsRepository and a ReactionRepository; otherwise NoSuchMethodException is thrown.
      val constructor = modelClass.getConstructor(
          InterestsRepository::class.java,
          ReactionRepository::class.java
      )
      return constructor.newInstance(
          interest,
          reaction
      )
    }
    // Reached for any class that is not assignable to ProgramListViewModel.
    throw IllegalStateException("ViewModel must extend InterestViewModel")
  }
}
