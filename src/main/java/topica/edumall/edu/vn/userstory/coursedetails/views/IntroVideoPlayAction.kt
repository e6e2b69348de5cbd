/*
 * Click handler that opens the course's intro video in a player chosen by its video type.
 */
package topica.edumall.edu.vn.userstory.coursedetails.views

import android.view.View
import topica.edumall.edu.vn.base.utils.VideoPlayerUtils
import topica.edumall.edu.vn.data.entities.CourseDetailEntity
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState

internal class IntroVideoPlayAction(private val activity: CourseDetailActivity, private val state: ResourceState<CourseDetailEntity>) : (View) -> Unit {
    override fun invoke(view: View) {
        // Requires a Success state with a non-null body, else the cast or !! throws; a null
        // productId becomes an empty string.
        VideoPlayerUtils.checkVideoTypeAndOpenPlayer(activity, (state as ResourceState.Success<CourseDetailEntity>).body!!.introLink, activity.productId ?: "")
    }
}
