package topica.edumall.edu.vn.userstory.interest.home.views

import android.content.Context
import android.content.Intent

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseActivity

class InterestActivity : BaseActivity() {

    companion object {
        /**
         * Only builds the Intent; the caller is responsible for starting it.
         */
        fun newInstance(context: Context) = Intent(context, InterestActivity::class.java)
    }

    override val contentView = R.layout.activity_interest

    override fun setup() {
        // interestContainer must exist in activity_interest for this add to succeed. A recreated
        // activity keeps the fragment restored there.
        if (supportFragmentManager.findFragmentById(R.id.interestContainer) != null) return
        supportFragmentManager.beginTransaction()
                .add(R.id.interestContainer, InterestFragment())
                .commit()

    }
}
