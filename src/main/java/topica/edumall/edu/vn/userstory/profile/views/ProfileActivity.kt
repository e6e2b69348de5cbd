/*
 * Hosts the profile screen. It binds a ProfileViewModel to the layout and receives background URLs
 * through ProfileMainToProfileCallbacks, forwarding each one to that view model. On resume it
 * checks a shared flag in BundleValues and, if the flag is set, clears it and relaunches itself.
 */
package topica.edumall.edu.vn.userstory.profile.views

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseDataBindingActivity
import topica.edumall.edu.vn.common.BundleValues
import topica.edumall.edu.vn.databinding.ActivityProfileBinding
import topica.edumall.edu.vn.userstory.profile.viewmodels.ProfileViewModel

class ProfileActivity : BaseDataBindingActivity<ActivityProfileBinding>(),
    ProfileMainToProfileCallbacks {
    override val contentView = R.layout.activity_profile

    override fun setup() {
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding.viewModel = viewModel
        // The lifecycle owner lets bound LiveData such as liveProfileUrl update the layout.
        binding.lifecycleOwner = this
    }

    override fun onResume() {
        super.onResume()
        if (BundleValues.ATTEMP_RESTART) {
            // Cleared before relaunching, so the new instance does not restart again.
            BundleValues.ATTEMP_RESTART = false
            finish()
            startActivity(newInstance(this))
        }
    }

    override fun setBackgroundUrl(url: String) {
        viewModel.setBackgroundProfile(url)
    }

    /**
     * Assigned in setup, which must run before setBackgroundUrl.
     */
    private lateinit var viewModel: ProfileViewModel

    companion object {
        fun newInstance(context: Context): Intent {
            return Intent(context, ProfileActivity::class.java)
        }

        fun restart(context: Context, attemptRestart: Boolean): Intent {
            val intent = Intent(context, ProfileActivity::class.java)
            intent.putExtra("attempt_restart", attemptRestart)
            return intent
        }

    }
}
