/*
 * Singleton factory that builds BatchFilterViewModel with the ProgramRepository stored by inject.
 * inject must run before the first create, or reading the unset lateinit field throws.
 */
package topica.edumall.edu.vn.userstory.program.batch.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import topica.edumall.edu.vn.data.repositories.program.ProgramRepository

object BatchFilterViewModelFactory : ViewModelProvider.Factory {
    private lateinit var programRepository: ProgramRepository

    fun inject(
        programRepository: ProgramRepository
    ) {
        this.programRepository = programRepository
    }

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (BatchFilterViewModel::class.java.isAssignableFrom(modelClass)) {
            // Reflection needs a public constructor that takes exactly one ProgramRepository;
            // otherwise getConstructor throws NoSuchMethodException.
            val contr = modelClass.getConstructor(ProgramRepository::class.java)
            return contr.newInstance(programRepository)
        }
        throw IllegalStateException("ViewModel must extend BatchFilterViewModel")
    }
}
