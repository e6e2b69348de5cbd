/*
 * Stores an instructor's description and shows it in an expandable text view when the fragment's
 * view is set up.
 */
package topica.edumall.edu.vn.userstory.teacher.views

import com.borjabravo.readmoretextview.ReadMoreTextView
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseFragment
import topica.edumall.edu.vn.data.entities.InstructorProfileEntity

class TeacherProfileDetailsFragment : BaseFragment() {
    private var description = ""
    override val contentView: Int
        get() = R.layout.fragment_teacher_profile_details
    override fun setup() {
        // The text is copied only here, so a later setProfileData call updates the field but not
        // the shown view.
        requireView().findViewById<ReadMoreTextView>(R.id.about_text).text = description
    }

    /**
     * Null input leaves the stored description unchanged.
     */
    fun setProfileData(value: InstructorProfileEntity?) {
        value?.run {
            this@TeacherProfileDetailsFragment.description = this.description
        }

    }
}
