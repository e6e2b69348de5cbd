/*
 * Singleton ViewModelProvider.Factory that creates ToeicBatchViewModel from three dependencies
 * stored by inject. inject must run before create; otherwise reading an unset lateinit field
 * throws UninitializedPropertyAccessException. Every view model it creates shares the same
 * injected instances.
 */
package topica.edumall.edu.vn.userstory.program.batch.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.repositories.leads.UserLeadsRepository
import topica.edumall.edu.vn.data.repositories.program.ProgramRepository

object ToeicBatchViewModelFactory : ViewModelProvider.Factory {

    private lateinit var programRepository: ProgramRepository
    private lateinit var userLeadsRepository: UserLeadsRepository
    private lateinit var pref: GlobalPref

    fun inject(
        programRepository: ProgramRepository,
        userLeadsRepository: UserLeadsRepository,
        pref: GlobalPref
    ) {
        this.programRepository = programRepository
        this.userLeadsRepository = userLeadsRepository
        this.pref = pref
    }

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (ToeicBatchViewModel::class.java.isAssignableFrom(modelClass)) {
            // The requested class must declare a public constructor with exactly these three
            // parameter types in this order, or getConstructor throws. Any class that is not
            // ToeicBatchViewModel or a subclass falls through to the IllegalStateException.
            val contr = modelClass.getConstructor(
                ProgramRepository::class.java,
                UserLeadsRepository::class.java,
                GlobalPref::class.java
            )
            return contr.newInstance(programRepository, userLeadsRepository, pref)
        }
        throw IllegalStateException("ViewModel must extend ToeicBatchViewModel")
    }
}
