/*
 * Holds the course detail for the lesson tab in a LiveData that the fragment both fills and
 * observes.
 */
package topica.edumall.edu.vn.userstory.coursedetails.fragments.lessons.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import topica.edumall.edu.vn.data.entities.CourseDetailEntity

class CourseDetailLessonViewModel : ViewModel(){
    val courseDetailEntityLive = MutableLiveData<CourseDetailEntity>()
}
