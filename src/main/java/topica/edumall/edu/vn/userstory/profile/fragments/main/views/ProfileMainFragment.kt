/*
 * Runs the profile home screen. It builds a ProfileMainViewModel over an injected
 * ProfileRepository, binds it to the layout, and reacts to the model's LiveData by opening other
 * screens, navigating to basic info, or logging out. Each boolean navigation flag is a one-shot
 * trigger: when it is true, the observer acts and then posts false back. The calls must run in
 * order: onCreate builds the view model before setup() binds it and starts observing. Sign-out
 * goes from a confirmation dialog to logout(); a successful logout result, or the splash flag,
 * ends in restartAfterLogout, which stops the process.
 */
package topica.edumall.edu.vn.userstory.profile.fragments.main.views

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.moe.pushlibrary.MoEHelper

import kotlin.system.exitProcess

import org.koin.android.ext.android.inject

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseDataBindingFragment
import topica.edumall.edu.vn.base.extensions.createAlertDialog
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.extensions.observeEvent
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.base.utils.UserEvents
import topica.edumall.edu.vn.common.BundleKeys
import topica.edumall.edu.vn.common.BundleValues
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.common.BundleKeysData
import topica.edumall.edu.vn.data.common.FirebaseAuthManager
import topica.edumall.edu.vn.data.common.FirebaseAuthManagerInterface
import topica.edumall.edu.vn.data.entities.ProfileEntity
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.repositories.ProfileRepository
import topica.edumall.edu.vn.databinding.ProfileMainFragmentBinding
import topica.edumall.edu.vn.userstory.courseactivation.views.ActivateCourseActivity
import topica.edumall.edu.vn.userstory.myactivity.views.MyActivityList
import topica.edumall.edu.vn.userstory.myorders.views.MyOrdersActivity
import topica.edumall.edu.vn.userstory.onboarding.views.OnBoardingActivity
import topica.edumall.edu.vn.userstory.profile.countrycode.views.CountryCodeActivity
import topica.edumall.edu.vn.userstory.profile.fragments.linkaccount.views.LinkAccountActivity
import topica.edumall.edu.vn.userstory.profile.fragments.main.viewmodels.ProfileMainViewModel
import topica.edumall.edu.vn.userstory.profile.fragments.main.viewmodels.ProfileMainViewModelFactory
import topica.edumall.edu.vn.userstory.profile.fragments.wishlist.views.WishListActivity
import topica.edumall.edu.vn.userstory.profile.fragments.wishlist.views.WishListV2Activity
import topica.edumall.edu.vn.userstory.profile.payment.view.ProfilePaymentActivity
import topica.edumall.edu.vn.userstory.profile.views.ProfileMainToProfileCallbacks
import topica.edumall.edu.vn.userstory.splash.SplashActivity

class ProfileMainFragment : BaseDataBindingFragment<ProfileMainFragmentBinding>() {

    /**
     * Layout resource whose generated binding class is ProfileMainFragmentBinding.
     */
    override val contentView: Int = R.layout.profile_main_fragment

    /**
     * Koin resolves this lazily on first access. setupViewModel hands it to the factory before the
     * view model is requested.
     */
    private val repo by inject<ProfileRepository>()
    /**
     * Shared preferences holder. Its country code picks the layout variant and wishlist screen, it
     * receives fetched profile data, and it is cleared on sign-out.
     */
    private val pref by inject<GlobalPref>()
    private val analytics by inject<PropertyAnalytics>()
    /**
     * Both lateinit fields are assigned in setupViewModel during onCreate. Any access before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ProfileMainViewModel
    private lateinit var firebaseAuthManager: FirebaseAuthManagerInterface

    companion object {
        /**
         * Builds the fragment without an arguments bundle.
         */
        fun newInstance(): ProfileMainFragment {
            val fragment =
                ProfileMainFragment()
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before setup() binds and observes it.
        setupViewModel()
    }

    private fun setupViewModel() {
        // The same factory object is later passed to ViewModelProvider, so the repository has to
        // be injected into it before get() creates the model.
        ProfileMainViewModelFactory.inject(repo)
        firebaseAuthManager = FirebaseAuthManager(requireActivity(), "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
        // The provider is scoped to this fragment, so the model outlives configuration changes and
        // lives in the fragment's viewModelStore.
        viewModel = ViewModelProvider(
            this, ProfileMainViewModelFactory
        ).get(ProfileMainViewModel::class.java)
    }

    override fun setup() {
        // Only "th" hides course activation and shows the Thai flag. Every other value, including
        // null, shows activation and the Vietnam flag.
        if (pref.countryCode == "th") {
            requireView().findViewById<LinearLayout>(R.id.profile_activate_course_container).visibility =
                View.GONE
            requireView().findViewById<ImageView>(R.id.country_code_list_icon)
                .setImageResource(R.drawable.flag_thailand)
        } else {
            requireView().findViewById<LinearLayout>(R.id.profile_activate_course_container).visibility =
                View.VISIBLE
            requireView().findViewById<ImageView>(R.id.country_code_list_icon)
                .setImageResource(R.drawable.flag_vietnam)
        }
        // If a ProfileEntity is stored under PROFILE_ENTITY in this destination's saved-state
        // handle, it refreshes the created-date label and the model's profile. The entry is not
        // removed, so every later setup() applies it again.
        findNavController().currentBackStackEntry?.savedStateHandle?.let {
            it.get<ProfileEntity>(BundleKeys.PROFILE_ENTITY)?.let { profileEntity ->
                viewModel.liveCreatedAt.postValue(getString(R.string.created_profile) + " " + profileEntity.createdDate)
                viewModel.updateProfile(profileEntity)
            }
        }
        // The view lifecycle owner lets data-bound LiveData stop updating once the view is
        // destroyed, even though the fragment lives on.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        startObserving()
    }

    /**
     * Each call registers a fresh set of observers. Calling it again on the same view would fire
     * every action twice.
     */
    fun startObserving() {
        // On a successful profile fetch, the result updates the label, is cached in the model and
        // persisted to preferences. Failures go to the shared API-failure handler, and other
        // states are ignored.
        observeEvent(viewModel.userProfileLiveData) {
            when (it) {
                is ResourceState.Success -> {
                    val data = it.body
                    // The label is the created_profile string, one space, then createdDate, e.g.
                    // "<created_profile> <createdDate>".
                    viewModel.liveCreatedAt.postValue(getString(R.string.created_profile) + " " + data.createdDate)
                    viewModel.setProfileEntity(data)
                    pref.userProfileData = data
                }
                is ResourceState.Failure -> handleApiFailureCases(it)
            }
        }

        // Result of viewModel.logout(), which logout() triggers. Success tears down the session
        // and restarts the app.
        observeEvent(viewModel.logoutLiveData) {
            when (it) {
                is ResourceState.Success -> {
                    restartAfterLogout()
                }
                is ResourceState.Failure -> handleApiFailureCases(it)
            }
        }

        // The cast throws if the host activity does not implement ProfileMainToProfileCallbacks,
        // or if the fragment is detached and activity is null.
        viewModel.liveProfileUrl.observe(viewLifecycleOwner, Observer {
            (activity as ProfileMainToProfileCallbacks).setBackgroundUrl(it)
        })

        viewModel.showProgress.observe(viewLifecycleOwner, Observer { })

        // If profileEntity is still null, nothing is navigated, but the flag is reset anyway.
        viewModel.gotoBasicInfo.observe(viewLifecycleOwner, Observer {
            if (it) {
                viewModel.profileEntity?.let {
                    val action =
                        ProfileMainFragmentDirections.actionProfileMainFragmentToBasicInfoFragment(
                            it
                        )
                    findNavController().navigate(action)
                }
                // postValue delivers false asynchronously on the main thread, so this observer
                // runs once more with false and does nothing.
                viewModel.gotoBasicInfo.postValue(false)
            }
        })

        viewModel.gotoPayemnts.observe(viewLifecycleOwner, Observer {
            if (it) {
                viewModel.gotoPayemnts.postValue(false)
            }
        })
        // The remaining flags follow the same pattern: act on true, then post false so a
        // re-subscribing observer does not repeat the action.
        viewModel.gotoMyOrders.observe(viewLifecycleOwner, Observer {
            if (it) {
                startMyOrdersActivity()
                viewModel.gotoMyOrders.postValue(false)
            }
        })

        viewModel.gotoActivateCourse.observe(viewLifecycleOwner, Observer {
            if (it) {
                startActivateCourseActivity()
                viewModel.gotoActivateCourse.postValue(false)
            }
        })

        viewModel.gotoWishlist.observe(viewLifecycleOwner, Observer {
            if (it) {
                startWishListActivity()
                viewModel.gotoWishlist.postValue(false)
            }
        })

        viewModel.gotoActivity.observe(viewLifecycleOwner, Observer {
            if (it) {
                openMyActivity()
                viewModel.gotoActivity.postValue(false)
            }
        })

        viewModel.gotoLinkAccountActivity.observe(viewLifecycleOwner, Observer {
            if (it) {
                startLinkAccountActivity()
                viewModel.gotoLinkAccountActivity.postValue(false)
            }
        })

        viewModel.gotoProfilePaymentActivity.observe(viewLifecycleOwner, Observer {
            if (it) {
                startPaymentActivity()
                viewModel.gotoProfilePaymentActivity.postValue(false)
            }
        })

        viewModel.gotoInterestActivity.observe(viewLifecycleOwner, Observer {
            if (it) {
                startInterestsActivity()
                viewModel.gotoInterestActivity.postValue(false)
            }
        })

        viewModel.gotoCountryChange.observe(viewLifecycleOwner, Observer {
            if (it) {
                startCountryCodeActivity()
                viewModel.gotoCountryChange.postValue(false)
            }
        })

        // Same teardown as a successful logout result, reached without going through logout().
        viewModel.gotoSplashActivity.observe(viewLifecycleOwner, Observer {
            if (it) {
                restartAfterLogout()
                viewModel.gotoSplashActivity.postValue(false)
            }
        })

        viewModel.goBack.observe(viewLifecycleOwner, Observer {
            if (it) {
                goBack()
                viewModel.goBack.postValue(false)
            }
        })

        // Only shows the dialog. Nothing signs out until the user confirms.
        viewModel.logoutConfirm.observe(viewLifecycleOwner, Observer {
            if (it) {
                showLogoutConfirm()
                viewModel.logoutConfirm.postValue(false)
            }
        })
    }

    private fun startWishListActivity() {
        // Only "vn" opens the V2 wishlist; any other code opens the older WishListActivity.
        if (pref.countryCode.equals("vn")) {
            startActivity(WishListV2Activity.getIntent(requireContext()))
        } else startActivity(WishListActivity.getIntent(requireContext()))
    }

    private fun startPaymentActivity() {
        startActivity(ProfilePaymentActivity.getIntent(requireContext()))
    }

    private fun startLinkAccountActivity() {
        startActivity(LinkAccountActivity.getIntent(requireContext()))
    }

    /**
     * The interests screen is the onboarding activity started with BundleValues.PROFILE. The slide
     * animation is applied right after startActivity, so it affects that transition.
     */
    private fun startInterestsActivity() {
        startActivity(
            OnBoardingActivity.newInstance(
                requireContext(),
                BundleValues.PROFILE
            )
        )
        (activity)?.overridePendingTransition(
            R.anim.slide_in_from_right,
            R.anim.slide_out_to_left
        )
    }

    private fun openMyActivity() {
        startActivity(MyActivityList.getIntent(requireContext()))
    }

    private fun startActivateCourseActivity() {
        startActivity(ActivateCourseActivity.getIntent(requireContext()))
    }

    private fun startCountryCodeActivity() {
        startActivity(CountryCodeActivity.getIntent(requireContext(), false))
    }

    // Clears session state, relaunches the splash screen and kills the process
    private fun restartAfterLogout() {
        // Preferences and both test tokens are reset first, because exitProcess below ends
        // execution and nothing after it runs.
        pref.setLogout()
        BundleKeys.testToken = ""
        BundleKeysData.testToken = ""
        // Both the activity's and this fragment's view model stores are cleared, so no profile
        // state survives into the relaunch.
        activity?.viewModelStore?.clear()
        viewModelStore.clear()
        activity?.finish()
        // finishAffinity closes this activity and those below it in the task, so back cannot
        // return to signed-in screens.
        activity?.finishAffinity()
        activity?.startActivity(SplashActivity.newInstance(requireContext()))
        exitProcess(0)
    }

    private fun showLogoutConfirm() {
        // If the fragment has no context, createAlertDialog is never called and nothing is shown.
        val alert = context?.createAlertDialog(title = "",
            message = getString(R.string.are_you_sure_you_want_to_sign_out),
            positiveButtonText = getString(R.string.dialog_text_yes),
            negativeButtonText = getString(R.string.dialog_text_no),
            positiveButtonAction = { logout() })
        alert?.show()
    }

    /**
     * The push library user, the cached profile image and the Firebase sign-in are cleared
     * locally, and an analytics event is sent. Then viewModel.logout() runs, and its result comes
     * back through logoutLiveData.
     */
    private fun logout() {
        MoEHelper.getInstance(requireContext()).logoutUser()
        pref.profileImage = null
        analytics.fireUserEvent(UserEvents.PROFILE_SIGN_OUT)
        firebaseAuthManager.logout()
        viewModel.logout()
    }

    /**
     * Finishes the whole host activity rather than popping the navigation back stack.
     */
    fun goBack() {
        activity?.finish()
    }

    private fun startMyOrdersActivity() {
        // Builds the Intent directly, unlike the other screens, which use each activity's own
        // factory method.
        startActivity(Intent(requireContext(), MyOrdersActivity::class.java))
    }

}
