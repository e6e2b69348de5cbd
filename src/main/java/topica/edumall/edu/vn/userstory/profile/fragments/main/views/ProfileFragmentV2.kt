/*
 * Shows the signed-in user's profile header and a fixed menu of profile destinations, and sends
 * each menu tap to another screen or to the sign-out flow. setup builds the ViewModel, then the
 * menu adapter, then subscribes to two event streams from ProfileMenuViewModel. Profile results
 * fill the header and are stored in GlobalPref. A successful logout result wipes local session
 * state and relaunches from the splash screen. Sign-out runs as a confirm dialog, then local and
 * analytics sign-out in logout(), then viewModel.logout(), whose answer comes back through
 * logoutLiveData.
 */
package topica.edumall.edu.vn.userstory.profile.fragments.main.views

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import kotlin.system.exitProcess
import org.koin.android.ext.android.inject
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewBindingFragment
import topica.edumall.edu.vn.base.extensions.createAlertDialog
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.extensions.loadImage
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
import topica.edumall.edu.vn.data.entities.profile.ProfileMenu
import topica.edumall.edu.vn.data.entities.profile.ProfileNavigation
import topica.edumall.edu.vn.data.repositories.ProfileRepository
import topica.edumall.edu.vn.databinding.FragmentProfileV2Binding
import topica.edumall.edu.vn.userstory.courseactivation.views.ActivateCourseActivity
import topica.edumall.edu.vn.userstory.myactivity.views.MyActivityList
import topica.edumall.edu.vn.userstory.myorders.views.MyOrdersActivity
import topica.edumall.edu.vn.userstory.onboarding.views.OnBoardingActivity
import topica.edumall.edu.vn.userstory.profile.countrycode.views.CountryCodeActivity
import topica.edumall.edu.vn.userstory.profile.fragments.basicinfo.views.BasicInformationActivity
import topica.edumall.edu.vn.userstory.profile.fragments.linkaccount.views.LinkAccountActivity
import topica.edumall.edu.vn.userstory.profile.fragments.main.adapter.ProfileMenuAdapter
import topica.edumall.edu.vn.userstory.profile.fragments.main.viewmodels.ProfileMenuViewModel
import topica.edumall.edu.vn.userstory.profile.fragments.main.viewmodels.ProfileMenuViewModelFactory
import topica.edumall.edu.vn.userstory.profile.fragments.wishlist.views.WishListActivity
import topica.edumall.edu.vn.userstory.profile.fragments.wishlist.views.WishListV2Activity
import topica.edumall.edu.vn.userstory.profile.payment.view.ProfilePaymentActivity
import topica.edumall.edu.vn.userstory.splash.SplashActivity

class ProfileFragmentV2 : BaseViewBindingFragment<FragmentProfileV2Binding>() {

    companion object {
        const val PROFILE = "profile"
        /**
         * Request code for the basic-information screen; onActivityResult matches it to re-request
         * the profile when that screen returns.
         */
        const val BASIC_PROFILE_REQUEST = 1001
        fun newInstance() = ProfileFragmentV2()
    }

    /**
     * Read for the wishlist country check, written with each loaded profile, and cleared through
     * setLogout on restart.
     */
    private val pref by inject<GlobalPref>()
    private val analytics by inject<PropertyAnalytics>()
    /**
     * Assigned only in setupViewModel; reading it earlier throws
     * UninitializedPropertyAccessException, so the observers and logout() depend on setup having
     * run.
     */
    private lateinit var viewModel: ProfileMenuViewModel
    /**
     * Built in setupViewModel alongside the ViewModel; logout() calls it, so a menu tap can reach
     * it only after setup.
     */
    private lateinit var firebaseAuthManager: FirebaseAuthManagerInterface
    private val profileRepository by inject<ProfileRepository>()
    private lateinit var adapter: ProfileMenuAdapter

    /**
     * Order matters: startObserving reads viewModel, which setupViewModel assigns. The adapter's
     * click handler can reach logout(), which needs both lateinit fields.
     */
    override fun setup() {
        setupViewModel()
        setupMenuAdapter()
        startObserving()
    }

    private fun setupMenuAdapter() {
        // The adapter hands back the ProfileNavigation value of the tapped row, which onMenuClick
        // turns into a screen launch.
        adapter = ProfileMenuAdapter {
            onMenuClick(it)
        }
        adapter.submitList(getProfileMenuList())
        binding.rvProfileMenu.adapter = adapter
    }


    private fun onMenuClick(name: ProfileNavigation) {
        // Each entry opens one screen, except Logout, which only opens a confirmation dialog;
        // nothing is signed out until the user confirms.
        when(name){
            ProfileNavigation.BasicProfile-> startBasicInformationActivity()
            ProfileNavigation.Interests-> startInterestsActivity()
            ProfileNavigation.MyOrders-> startMyOrdersActivity()
            ProfileNavigation.ActivateCourse-> startActivateCourseActivity()
            ProfileNavigation.Wishlist-> startWishListActivity()
            ProfileNavigation.Activity-> startMyActivity()
            ProfileNavigation.CountryAndLanguage-> startCountryCodeActivity()
            ProfileNavigation.Logout-> showLogoutConfirm()
        }
    }

    private fun setupViewModel() {
        // The factory is an object whose repository is passed in here, before ViewModelProvider
        // asks it to create ProfileMenuViewModel.
        ProfileMenuViewModelFactory.inject(profileRepository)

        firebaseAuthManager = FirebaseAuthManager(
            requireActivity(),
            "YOUR_GOOGLE_WEB_CLIENT_ID"
        )

        // Scoped to this fragment's ViewModelStore, which restartAfterLogout clears.
        viewModel =
            ViewModelProvider(this, ProfileMenuViewModelFactory)[ProfileMenuViewModel::class.java]
    }

    private fun startObserving() {
        // Success fills the header and caches the profile; Failure goes to the shared failure
        // handler; any other state is ignored here.
        observeEvent(viewModel.userProfileLiveData) { resourceProfile ->
            if (resourceProfile is ResourceState.Success) {
                setProfileInformation(resourceProfile.body)
            } else if (resourceProfile is ResourceState.Failure) {
                handleApiFailureCases(resourceProfile)
            }
        }

        // Only a Success result triggers the session wipe and restart; a Failure is reported and
        // the user stays on this screen.
        observeEvent(viewModel.logoutLiveData) { resourceState ->
            if (resourceState is ResourceState.Success) {
                restartAfterLogout()
            } else if (resourceState is ResourceState.Failure) {
                handleApiFailureCases(resourceState)
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun setProfileInformation(profileEntity: ProfileEntity) {
        binding.tvProfileName.text = profileEntity.firstName
        binding.tvProfilePhone.text = profileEntity.phoneNumber
        // The label is the resource text, a space, then the raw createdDate; for example, text
        // "Joined" and date value D give "Joined D".
        binding.tvCreatedAt.text =
            getString(R.string.created_profile) + " " + profileEntity.createdDate

        // A null avatar passes a null url to loadImage.
        binding.ivProfileImage.loadImage(profileEntity.avatar?.url)
        // Saves the latest profile in preferences so it can be read outside this fragment.
        pref.setUserProfileData(profileEntity)
    }

    /**
     * Steps run in order: clear stored login state, reset the testToken fields on both key
     * holders, and clear the activity and fragment ViewModel stores. Then close the task's
     * activities, request the splash screen, and end the process.
     */
    private fun restartAfterLogout() {
        pref.setLogout()
        BundleKeys.testToken = ""
        BundleKeysData.testToken = ""
        activity?.viewModelStore?.clear()
        viewModelStore.clear()
        activity?.finish()
        activity?.finishAffinity()
        activity?.startActivity(SplashActivity.newInstance(requireContext()))
        // Terminates the process with status 0, so nothing after this line runs.
        exitProcess(0)
    }

    private fun showLogoutConfirm() {
        // If the fragment has no context, the safe call skips the dialog. Only the positive button
        // is given an action, which calls logout().
        context?.createAlertDialog(
            "",
            getString(R.string.are_you_sure_you_want_to_sign_out),
            positiveButtonText = getString(R.string.dialog_text_yes),
            negativeButtonText = getString(R.string.dialog_text_no),
            positiveButtonAction = { logout() },
        )?.show()
    }

    /**
     * Finishes the host activity; does nothing when the fragment is detached.
     */
    fun goBack() {
        activity?.finish()
    }


    private fun startBasicInformationActivity() {
        // Launched for a result so that onActivityResult can reload the profile when the user
        // comes back.
        startActivityForResult(
            Intent(
                requireContext(),
                BasicInformationActivity::class.java
            ), BASIC_PROFILE_REQUEST
        )
    }

    private fun startMyActivity() {
        startActivity(Intent(requireContext(), MyActivityList::class.java))
    }

    private fun startActivateCourseActivity() {
        startActivity(Intent(requireContext(), ActivateCourseActivity::class.java))
    }

    private fun startCountryCodeActivity() {
        startActivity(Intent(requireContext(), CountryCodeActivity::class.java))
    }

    private fun startWishListActivity() {
           // The comparison is case-sensitive: "vn" opens WishListV2Activity, while "VN" or "us"
           // opens WishListActivity.
           if(pref.countryCode.equals("vn",ignoreCase = false)){
               startActivity(Intent(requireContext(), WishListV2Activity::class.java))
           }else{
               startActivity(Intent(requireContext(), WishListActivity::class.java))
           }
    }

    private fun startInterestsActivity() {
        startActivity(OnBoardingActivity.newInstance(requireContext(), BundleValues.PROFILE))
        // Applies the slide animation to the host activity's transition for the screen just
        // started.
        activity?.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
    }

    private fun startPaymentActivity() {
        startActivity(Intent(requireContext(), ProfilePaymentActivity::class.java))
    }

    private fun startLinkAccountActivity() {
        startActivity(Intent(requireContext(), LinkAccountActivity::class.java))
    }

    private fun startMyOrdersActivity() {
        startActivity(Intent(requireContext(), MyOrdersActivity::class.java))
    }

    override val contentView: Int = R.layout.fragment_profile_v2

    override fun setBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentProfileV2Binding {
        return FragmentProfileV2Binding.inflate(layoutInflater)
    }

    /**
     * These local and analytics sign-out steps run before the server request and do not depend on
     * its result. The session wipe waits for Success on logoutLiveData.
     */
    internal fun logout() {
        pref.setProfileImage(null)
        analytics.fireUserEvent(UserEvents.PROFILE_SIGN_OUT)
        analytics.moEngageLogout()
        firebaseAuthManager.logout()
        viewModel.logout()
    }

    /**
     * List order is display order: eight rows, each holding an icon, a navigation key for
     * onMenuClick and a localized label. A new list is built on each call.
     */
    private fun getProfileMenuList(): MutableList<ProfileMenu> {
        return mutableListOf(
            ProfileMenu(
                R.drawable.profile_list_basic_info,
                ProfileNavigation.BasicProfile,
                getString(R.string.profile_list_basic_info_content)
            ),
            ProfileMenu(
                R.drawable.ic_interests_white_24dp,
                ProfileNavigation.Interests,
                getString(R.string.interests)
            ),
            ProfileMenu(
                R.drawable.profile_list_basket,
                ProfileNavigation.MyOrders,
                getString(R.string.profile_basic_info_list_my_orders_title)
            ),
            ProfileMenu(
                R.drawable.ic_play_24dp,
                ProfileNavigation.ActivateCourse,
                getString(R.string.profile_basic_info_list_activate_course_title)
            ),
            ProfileMenu(
                R.drawable.profile_list_heart,
                ProfileNavigation.Wishlist,
                getString(R.string.profile_basic_info_list_wishlist_title)
            ),
            ProfileMenu(
                R.drawable.profile_list_activity,
                ProfileNavigation.Activity,
                getString(R.string.profile_basic_info_list_activity_title)
            ),
            ProfileMenu(
                R.drawable.ic_vietnam_flag,
                ProfileNavigation.CountryAndLanguage,
                getString(R.string.profile_basic_info_list_country_code_title)
            ),
            ProfileMenu(
                R.drawable.ic_logout,
                ProfileNavigation.Logout,
                getString(R.string.profile_basic_info_list_logout_title)
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any resultCode for BASIC_PROFILE_REQUEST triggers a reload, and other request codes are
        // ignored. The new profile arrives through the userProfileLiveData observer.
        when (requestCode) {
            BASIC_PROFILE_REQUEST -> {
                viewModel.getUserProfile()
            }
        }
    }
}
