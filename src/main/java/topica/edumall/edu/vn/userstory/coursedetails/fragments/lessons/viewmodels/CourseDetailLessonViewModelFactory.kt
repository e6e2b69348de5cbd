/*
 * Creates CourseDetailLessonViewModel through the requested class's no-argument constructor, and
 * throws for any class that is neither that view model nor a subclass of it.
 */
package topica.edumall.edu.vn.userstory.coursedetails.fragments.lessons.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

object CourseDetailLessonViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {

        if (CourseDetailLessonViewModel::class.java.isAssignableFrom(modelClass))
            return modelClass.getConstructor().newInstance()

        throw IllegalStateException("ViewModel must extend CourseDetailLessonViewModel")
    }
}
