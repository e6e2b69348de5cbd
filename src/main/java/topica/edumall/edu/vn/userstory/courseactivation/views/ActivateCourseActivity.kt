/*
 * Opens through getIntent. In setup it puts a new fragment into the container view of its layout.
 * The layout comes from attachBinding, which adds the inflated binding to the list that the base
 * class passes in.
 */
package topica.edumall.edu.vn.userstory.courseactivation.views

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseActivityVB
import topica.edumall.edu.vn.databinding.ActivityActivateCourseBinding
import topica.edumall.edu.vn.userstory.courseactivation.fragments.ActivateCourseFragment

/**
 * Host of ActivateCourseFragment, which enters the code and calls showLoading on this activity.
 */
class ActivateCourseActivity : BaseActivityVB<ActivityActivateCourseBinding>() {

    companion object {
        fun getIntent(context: Context) = Intent(context, ActivateCourseActivity::class.java)
    }

    override fun setup() {
        // The fragment is created with two empty strings as its arguments and is not added to the
        // back stack, so pressing back leaves the activity.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, ActivateCourseFragment.newInstance("", "")).commit()
    }

    override fun attachBinding(list: MutableList<ActivityActivateCourseBinding>, inflater: LayoutInflater) {
        list.add(ActivityActivateCourseBinding.inflate(inflater))
    }
}
