/*
 * Reads which entry point opened the activity from the "interestFrom" extra, falling back to
 * BundleValues.ONBOARDING. It also offers a short toast helper, and newInstance builds the
 * matching intent.
 */
package topica.edumall.edu.vn.userstory.onboarding.views

import android.content.Context
import android.content.Intent
import android.widget.Toast

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseActivity
import topica.edumall.edu.vn.common.BundleValues

class OnBoardingActivity : BaseActivity() {

    override val contentView: Int = R.layout.activity_on_boarding

    var FROM = BundleValues.ONBOARDING

    override fun setup() {
        // A missing or null extra resets FROM to the default each time setup runs.
        FROM = intent.getStringExtra("interestFrom") ?: BundleValues.ONBOARDING

    }

    /**
     * msg is a string resource id, which Toast resolves itself.
     */
    fun showToast(msg: Int) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    companion object {
        fun newInstance(context: Context, from: String): Intent {
            val intent = Intent(context, OnBoardingActivity::class.java)
            intent.putExtra("interestFrom", from)
            return intent
        }
    }

}
