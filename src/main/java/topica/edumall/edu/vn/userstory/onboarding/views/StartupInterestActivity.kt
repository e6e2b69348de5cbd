/*
 * Activity that hosts an OnBoardingInterestFragment in R.id.container, adding it only when the
 * container is empty. newInstance returns a plain intent with no extras.
 */
package topica.edumall.edu.vn.userstory.onboarding.views

import android.content.Context
import android.content.Intent

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseActivity
import topica.edumall.edu.vn.userstory.onboarding.fragments.interest.OnBoardingInterestFragment

class StartupInterestActivity : BaseActivity() {

    override val contentView: Int = R.layout.activity_startup_interest

    override fun setup() {
        // A recreated activity keeps the fragment restored in R.id.container.
        if (supportFragmentManager.findFragmentById(R.id.container) != null) return
        val oFragment = OnBoardingInterestFragment()
        supportFragmentManager.beginTransaction().also { tran ->
            tran.add(R.id.container, oFragment)
            // commit is asynchronous, so the fragment is attached on a later main-thread pass
            // rather than before setup returns.
            tran.commit()
        }
    }

    companion object {
        fun newInstance(context: Context): Intent = Intent(context, StartupInterestActivity::class.java)
    }

}
