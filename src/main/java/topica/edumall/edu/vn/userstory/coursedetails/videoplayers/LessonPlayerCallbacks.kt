/*
 * Declares the callback for reporting that a lesson video was completed.
 */
package topica.edumall.edu.vn.userstory.coursedetails.videoplayers

import topica.edumall.edu.vn.data.entities.LessonProgressEntity

interface LessonPlayerCallbacks {
    fun onLessonCompleted(lessonProgress: LessonProgressEntity?)
}
