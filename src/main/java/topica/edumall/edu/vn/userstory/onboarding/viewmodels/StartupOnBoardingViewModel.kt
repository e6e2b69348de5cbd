/*
 * Lifecycle view model that holds only a profile repository and has no members.
 */
package topica.edumall.edu.vn.userstory.onboarding.viewmodels

import androidx.lifecycle.ViewModel

import topica.edumall.edu.vn.data.repositories.ProfileRepositoryInterface

class StartupOnBoardingViewModel(private val repo: ProfileRepositoryInterface) : ViewModel()
