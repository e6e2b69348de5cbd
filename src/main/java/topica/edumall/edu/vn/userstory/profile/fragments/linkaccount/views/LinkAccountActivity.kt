/*
 * Shows the user's linked social sign-in accounts and lets them link or unlink Google and
 * Facebook. setup hands the injected repository and this screen's auth manager to the factory,
 * builds the view model, loads the accounts and observes them to fill each provider row. Linking
 * resets and re-observes a chain of LiveData results: custom token, id token, then the link
 * result. Unlinking observes its own result and resets the tapped row. Activity results are passed
 * on to the auth manager.
 */
package topica.edumall.edu.vn.userstory.profile.fragments.linkaccount.views

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import kotlin.LazyThreadSafetyMode

import org.koin.android.ext.android.inject

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseActivity
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.extensions.observe
import topica.edumall.edu.vn.data.common.FirebaseAuthManager
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.repositories.linkaccount.LinkAccountRepository
import topica.edumall.edu.vn.userstory.profile.fragments.linkaccount.viewmodels.LinkAccountViewModel
import topica.edumall.edu.vn.userstory.profile.fragments.linkaccount.viewmodels.LinkAccountViewModelFactory

class LinkAccountActivity : BaseActivity() {

    companion object {
        /**
         * Builds an explicit intent with no extras, so this screen reads nothing from the intent
         * that starts it.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, LinkAccountActivity::class.java)
        }
    }

    /**
     * Each constant holds the toast text used by showToastMsg. Link results pick PROFILE_LINKED or
     * PROFILE_LINK_FAIL from the boolean body, and unlink results pick PROFILE_UNLINKED or
     * PROFILE_UNLINK_FAIL.
     */
    enum class STATUS(val msg: String) {
        PROFILE_LINKED("Profile Linked"),
        PROFILE_UNLINKED("Profile Unlinked"),
        PROFILE_LINK_FAIL("Profile couldn't be linked"),
        PROFILE_UNLINK_FAIL("Profile couldn't be unlinked"),
    }

    override val contentView: Int = R.layout.activity_link_account
    /**
     * Koin resolves this lazily on first access, which is in setup when it is passed to the
     * factory.
     */
    private val repo: LinkAccountRepository by inject()
    /**
     * Built with this activity instance, so each activity object has its own manager. The model
     * gets the same instance, and onActivityResult feeds results back into it.
     */
    private val firebaseAuthManager =
        FirebaseAuthManager(
            this,
            "YOUR_GOOGLE_WEB_CLIENT_ID"
        )

    private lateinit var viewModel: LinkAccountViewModel
    private var provider: String = ""

    override fun setup() {
        // The dependencies go to the factory object before ViewModelProvider may ask it to create
        // the model in the next statement.
        LinkAccountViewModelFactory.inject(repo, firebaseAuthManager)
        viewModel =
            ViewModelProvider(this, LinkAccountViewModelFactory).get(LinkAccountViewModel::class.java)

        // Must run after viewModel is assigned, because initView writes to the model and calls it.
        initView()
        setUpObservers()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.ic_left).setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.title_link_account)

        // The model outlives a recreated screen; it signs in through this screen's auth manager,
        // which receives the sign-in results.
        viewModel.firebaseAuthManager = firebaseAuthManager
        // The liveAccounts observer registered in setUpObservers hides this indicator on both
        // success and failure.
        showLoading(true)
        viewModel.loadAccounts()
    }

    private fun setUpObservers() {
        // Provider names match case-insensitively, so "Google" fills the Google row. Providers
        // other than google and facebook are skipped. An empty list leaves every row as the layout
        // defines it.
        observe(viewModel.liveAccounts) {
            showLoading(false)
            when (it) {
                is ResourceState.Success -> {
                    it.body.forEach { linkedAccounts ->
                        when {
                            linkedAccounts.provider.equals(
                                "google",
                                true
                            ) -> {
                                findViewById<TextView>(R.id.google_username).text =
                                    linkedAccounts.username
                                findViewById<TextView>(R.id.google_username).setTextColor(Color.WHITE)
                                // Tapping a linked row unlinks that account
                                findViewById<RelativeLayout>(R.id.rl_google).setOnClickListener { _ ->
                                    linkedAccounts.email?.let { email ->
                                        linkedAccounts.provider?.let { provider ->
                                            unlinkAccount(email, provider)
                                        }
                                    }
                                }
                            }
                            linkedAccounts.provider.equals(
                                "facebook",
                                true
                            ) -> {
                                findViewById<TextView>(R.id.fb_username).text =
                                    linkedAccounts.username
                                findViewById<TextView>(R.id.fb_username).setTextColor(Color.WHITE)
                                findViewById<RelativeLayout>(R.id.rl_facebook).setOnClickListener { _ ->
                                    linkedAccounts.email?.let { email ->
                                        linkedAccounts.provider?.let { provider ->
                                            unlinkAccount(email, provider)
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
                is ResourceState.Failure -> {
                    // The shared extension handles failure; on this path the rows stay unchanged.
                    handleApiFailureCases(it)
                }
            }
        }
    }


    /**
     * The tapped view is not used. unlinkDataSetup also binds this method as a click listener
     * after an unlink.
     */
    fun signInWithFacebook(view: View) {
        viewModel.signInWithFaceBook()
        linkAccount()
    }

    fun signInWithGoogle(view: View) {
        // first is the intent and second is the request code. The sign-in result comes back
        // through onActivityResult to the auth manager.
        val signInWithGoogle = viewModel.signInWithGoogle()
        startActivityForResult(signInWithGoogle.first, signInWithGoogle.second)
        linkAccount()
    }

    fun signInWithApple(view: View) {
        Toast.makeText(this, "Not Implemented", Toast.LENGTH_SHORT).show()
    }

    /**
     * Runs in this order: custom token, then custom-token login, then id token, then linkProfile,
     * then the isLinked result. Each call drops the observers and results of the call before, then
     * registers these observers again.
     */
    private fun linkAccount() {
        // LiveData replays its current value to a new observer. Clearing the value here keeps the
        // observers added below from reacting to the previous run's result.
        viewModel.customToken.apply { removeObservers(this@LinkAccountActivity); value = null }
        viewModel.idToken.apply { removeObservers(this@LinkAccountActivity); value = null }
        viewModel.isLinked().apply { removeObservers(this@LinkAccountActivity); value = null }
        showLoading(true)
        viewModel.generateCustomToken()

        // A success with a null body does not call loginWithCustomToken, so the chain goes no
        // further from this step.
        observe(viewModel.customToken) {
            when (it) {
                is ResourceState.Success -> {
                    it.body?.let { token ->
                        viewModel.loginWithCustomToken(token)
                    }
                }
                is ResourceState.Failure -> {
                    // Only failure hides the indicator at this step; on success it stays shown
                    // until a later step finishes.
                    showLoading(false)
                    handleApiFailureCases(it)
                }
            }
        }

        viewModel.linkAccount()

        observe(viewModel.idToken) {
            // An empty id token ends the chain without linking and only hides the loading indicator.
            if (!it.isNullOrEmpty()) {
                viewModel.linkProfile(it)
            } else {
                showLoading(false)
            }
        }

        // A true body reloads the accounts, so the liveAccounts observer refills the rows with the
        // new link. A false body only shows the failure toast.
        observe(viewModel.isLinked()) {
            showLoading(false)
            when (it) {
                is ResourceState.Success -> {
                    if (it.body) {
                        viewModel.loadAccounts()
                        showToastMsg(STATUS.PROFILE_LINKED)
                    } else {
                        showToastMsg(STATUS.PROFILE_LINK_FAIL)
                    }
                }
                is ResourceState.Failure -> {
                    showLoading(false)
                    handleApiFailureCases(it)
                }
            }
        }
    }

    private fun unlinkAccount(email: String, provider: String) {
        this.provider = provider
        // Same reset as in linkAccount, so the observer added below ignores the result of an
        // earlier unlink.
        viewModel.isUnlinked().apply { removeObservers(this@LinkAccountActivity); value = null }
        showLoading(true)
        viewModel.unlinkAccount(email, provider)
        // Old observers are removed before this one is added, so repeated taps leave one active
        // observer on this result.
        observe(viewModel.isUnlinked()) {
            showLoading(false)
            when (it) {
                is ResourceState.Success -> {
                    if (it.body) {
                        // On success the row is reset locally instead of reloading the account
                        // list. The lambda uses the parameter, not the field set above.
                        unlinkDataSetup(provider)
                        showToastMsg(STATUS.PROFILE_UNLINKED)
                    } else {
                        showToastMsg(STATUS.PROFILE_UNLINK_FAIL)
                    }
                }
                is ResourceState.Failure -> {
                    showLoading(false)
                    handleApiFailureCases(it)
                }
            }
        }
    }

    // Resets the provider's row to its "link account" state
    private fun unlinkDataSetup(provider: String) {
        // Matches case-insensitively. Each row is rebound to its sign-in handler, so the next tap
        // links instead of unlinking. Any other provider leaves all rows unchanged.
        when {
            provider.equals("facebook", true) -> {
                findViewById<TextView>(R.id.fb_username).text = getString(R.string.link_account)
                // Resources.getColor(int) resolves the color without a theme.
                findViewById<TextView>(R.id.fb_username).setTextColor(resources.getColor(R.color.topica_yellow))
                findViewById<RelativeLayout>(R.id.rl_facebook).setOnClickListener { signInWithFacebook(it) }
            }
            provider.equals("google", true) -> {
                findViewById<TextView>(R.id.google_username).text = getString(R.string.link_account)
                findViewById<TextView>(R.id.google_username).setTextColor(resources.getColor(R.color.topica_yellow))
                findViewById<RelativeLayout>(R.id.rl_google).setOnClickListener { signInWithGoogle(it) }
            }
            provider.equals("apple", true) -> {
                findViewById<TextView>(R.id.apple_username).text = getString(R.string.link_account)
                findViewById<TextView>(R.id.apple_username).setTextColor(resources.getColor(R.color.topica_yellow))
                findViewById<RelativeLayout>(R.id.rl_apple).setOnClickListener { signInWithApple(it) }
            }
        }
    }

    /**
     * Always uses a short toast, whether the status is a success or a failure.
     */
    private fun showToastMsg(success: STATUS) {
        Toast.makeText(this, success.msg, Toast.LENGTH_SHORT).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // super runs first. Every result, whatever its request code, then goes to the auth
        // manager, including the Google sign-in started in signInWithGoogle.
        super.onActivityResult(requestCode, resultCode, data)
        firebaseAuthManager.onActivityResult(requestCode, resultCode, data)
    }
}
