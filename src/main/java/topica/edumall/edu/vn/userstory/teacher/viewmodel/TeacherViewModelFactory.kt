/*
 * Builds TeacherViewModel instances for ViewModelProvider from two repositories held in a
 * singleton. inject must run before the first create, or reading the lateinit fields throws
 * UninitializedPropertyAccessException.
 */
package topica.edumall.edu.vn.userstory.teacher.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import topica.edumall.edu.vn.data.repositories.ReactionRepository
import topica.edumall.edu.vn.data.repositories.teacher.TeacherRepository

object TeacherViewModelFactory : ViewModelProvider.Factory {

    private lateinit var teacherRepository: TeacherRepository
    private lateinit var reactionRepository: ReactionRepository

    fun inject(teacherRepository: TeacherRepository, reactionRepository: ReactionRepository) {
        this.teacherRepository = teacherRepository
        this.reactionRepository = reactionRepository
    }

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Accepts TeacherViewModel or a subclass, then calls by reflection a public constructor
        // that takes exactly these two repository types. A class without such a constructor makes
        // getConstructor throw NoSuchMethodException.
        if (TeacherViewModel::class.java.isAssignableFrom(modelClass)) {
            return modelClass.getConstructor(TeacherRepository::class.java, ReactionRepository::class.java)
                .newInstance(teacherRepository, reactionRepository)
        }
        throw IllegalStateException("ViewModel must extend TeacherViewModel")
    }
}
