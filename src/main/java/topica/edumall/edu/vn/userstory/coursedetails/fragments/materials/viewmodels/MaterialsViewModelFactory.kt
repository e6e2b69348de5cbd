/*
 * A singleton factory builds MaterialsViewModel with a repository set through inject, which must
 * run before the first create because reading the lateinit field earlier throws.
 */
package topica.edumall.edu.vn.userstory.coursedetails.fragments.materials.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import topica.edumall.edu.vn.data.repositories.userstory.coursedetails.fragments.materials.MaterialRepository

object MaterialsViewModelFactory : ViewModelProvider.Factory {
    lateinit var materialRepository: MaterialRepository

    fun inject(materialRepository: MaterialRepository) {
        this.materialRepository = materialRepository
    }

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Any requested class assignable to MaterialsViewModel is built reflectively through a
        // constructor taking one repository.
        if (MaterialsViewModel::class.java.isAssignableFrom(modelClass)) {
            return modelClass.getConstructor(MaterialRepository::class.java)
                .newInstance(materialRepository)
        }

        throw IllegalStateException("ViewModel must extend MaterialsViewModel")
    }
}
