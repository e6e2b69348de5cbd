/*
 * Runs the profile basic-info editing screen, binding a BasicInfoViewModel that is built through a
 * factory handed injected repositories, preferences and analytics in onCreate. setup seeds the
 * view model with the profile from the navigation arguments and registers observers that mostly
 * act as one-shot triggers: when a flag or string fires, the router or a dialog opens and the
 * value is reset. Picking an avatar checks storage permission, opens the gallery and stores the
 * chosen file's type and path in the view model; a successful upload result then triggers a
 * profile update. Leaving the screen writes a profile into the previous back stack entry's saved
 * state before popping.
 */
package topica.edumall.edu.vn.userstory.profile.fragments.basicinfo.views

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import java.util.Calendar
import java.util.Locale
import kotlinx.android.synthetic.main.profile_basic_info_fragment.*
import org.koin.android.ext.android.inject
import timber.log.Timber
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseDataBindingFragment
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.extensions.loadImage
import topica.edumall.edu.vn.base.extensions.observe
import topica.edumall.edu.vn.base.extensions.observeEvent
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.base.extensions.showShortToast
import topica.edumall.edu.vn.base.utils.FileUtils
import topica.edumall.edu.vn.base.utils.PermissionUtil
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.common.BundleKeys
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.entities.ProfileEntity
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.repositories.MediaUploadRepository
import topica.edumall.edu.vn.data.repositories.ProfileRepository
import topica.edumall.edu.vn.databinding.ProfileBasicInfoFragmentBinding
import topica.edumall.edu.vn.ui.dialogs.ProgressDialogFilled
import topica.edumall.edu.vn.userstory.otp.ConfirmOTPActivity
import topica.edumall.edu.vn.userstory.profile.fragments.basicinfo.routers.BasicInfoRouter
import topica.edumall.edu.vn.userstory.profile.fragments.basicinfo.status.ProfileUpdateStatus
import topica.edumall.edu.vn.userstory.profile.fragments.basicinfo.viewmodels.BasicInfoViewModel
import topica.edumall.edu.vn.userstory.profile.fragments.basicinfo.viewmodels.BasicInfoViewModelFactory

/**
 * Supplies its layout through contentView and does its view work in the setup override from
 * BaseDataBindingFragment; the view model and router are created in onCreate, before setup reads
 * them.
 */
class BasicInfoFragment : BaseDataBindingFragment<ProfileBasicInfoFragmentBinding>() {

    companion object {
        const val REQUEST_CODE_IMAGE_PICKER = 103
        /**
         * Derived from the picker code, so it is 103 - 1 = 102 and never collides with
         * REQUEST_CODE_IMAGE_PICKER in the request callbacks.
         */
        const val REQUEST_CODE_STORAGE_PERMISSION = REQUEST_CODE_IMAGE_PICKER - 1

        @JvmStatic
        fun newInstance(): BasicInfoFragment {
            val fragmentBasicInfo = BasicInfoFragment()
            return fragmentBasicInfo
        }
    }

    /**
     * Matched in onActivityResult to read the verified phone number returned by
     * ConfirmOTPActivity.
     */
    private val OTP_REQUEST_CODE = 9111
    /**
     * Passed to the router for the change-password screen; its result reaches only
     * viewModel.onActivityResult, since the when in onActivityResult has no branch for it.
     */
    private val CHANGE_PASSWORD_PROFILE_REQUEST_CODE = 9313
    override val contentView: Int = R.layout.profile_basic_info_fragment

    private val repo: ProfileRepository by inject()
    private val pref: GlobalPref by inject()
    private val mediaUploadRepository: MediaUploadRepository by inject()
    private val analytics: PropertyAnalytics by inject()

    /**
     * Built once on first use and reused for every later pick; it asks for an image from external
     * media storage.
     */
    private val requestFileIntent: Intent by lazy {
        Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
    }

    private lateinit var progressDialogFilled: ProgressDialogFilled

    /**
     * Compared with the NestedScrollView's vertical scroll offset in pixels: an offset of 51 or
     * more gives the toolbar a solid colour, and 50 or less keeps it transparent.
     */
    val SCROLL_LIMIT_FOR_TOOLBAR = 50

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pref.clearCheckoutRedirect()
        progressDialogFilled = ProgressDialogFilled(childFragmentManager)
        // The factory receives its dependencies before ViewModelProvider asks it for a view model
        // on the next line.
        BasicInfoViewModelFactory.inject(repo, mediaUploadRepository, pref, analytics)
        router = BasicInfoRouter(this)
        viewModel = ViewModelProvider(this, BasicInfoViewModelFactory)
            .get(BasicInfoViewModel::class.java)
    }

    val args: BasicInfoFragmentArgs by navArgs()
    private lateinit var viewModel: BasicInfoViewModel
    private lateinit var router: BasicInfoRouter
    /**
     * Observers are registered before setProfile seeds the view model with the navigation
     * argument, so the observers are already in place when the initial values are set.
     */
    override fun setup() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        startObserving()
        setListener()
        viewModel.setProfile(args.profileEntity)

        // Shows the change-password section only for accounts where isSocialLogin is false.
        binding.profileBasicInfoChangePassContainer.setVisibility(!pref.isSocialLogin())
    }


    private fun setListener() {
        // The Done key opens ConfirmOTPActivity with whatever number was typed; returning true
        // consumes the action, while any other action returns false and keeps its default
        // handling.
        edit_basic_info_mobile.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                showConfirmOtp(
                    edit_basic_info_mobile.text.toString(),
                    OTP_REQUEST_CODE
                )
                return@OnEditorActionListener true
            }
            false
        })
    }

    /**
     * Enabled from creation and registered with viewLifecycleOwner, so it is removed when the view
     * is destroyed; it sends back viewModel.profileEntity, while the goBackLiveData path sends
     * getUpdatedProfileEntity().
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            goBack(viewModel.profileEntity)
        }
    }

    private fun startObserving() {
        viewModel.liveProfileUrl.observe(viewLifecycleOwner, Observer {
            // The URL is copied into avatarUrl before the change check runs, so the check sees the
            // new value; each field observer below re-runs the same check.
            viewModel.avatarUrl = it
            viewModel.checkIfProfileStateChanged()
        })
        viewModel.liveFName.observe(viewLifecycleOwner, Observer {
            viewModel.checkIfProfileStateChanged()
        })
        viewModel.liveLName.observe(viewLifecycleOwner, Observer {
            viewModel.checkIfProfileStateChanged()
        })
        viewModel.liveDate.observe(viewLifecycleOwner, Observer {
            viewModel.checkIfProfileStateChanged()
        })
        viewModel.liveGender.observe(viewLifecycleOwner, Observer {
            viewModel.checkIfProfileStateChanged()
        })
        viewModel.livePhone.observe(viewLifecycleOwner, Observer {
            viewModel.checkIfProfileStateChanged()
        })

        // Carries a string resource id; showSnackbar ignores 0.
        viewModel.statusMsg.observe(viewLifecycleOwner, Observer {
            showSnackbar(it)
        })

        viewModel.showChangePasswordLiveData.observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty()) {
                router.showChangePassword(it, CHANGE_PASSWORD_PROFILE_REQUEST_CODE)
                // Resets the trigger so that a later redelivery of the latest value opens nothing.
                // postValue applies the reset asynchronously, and the empty string it delivers is
                // then skipped by the isNullOrEmpty guard.
                viewModel.showChangePasswordLiveData.postValue("")
            }

        })

        viewModel.showConfirmOTPLiveData.observe(viewLifecycleOwner, Observer {

            if (!it.isNullOrEmpty()) {
                // Results for this request code go only to viewModel.onActivityResult.
                router.showConfirmOtp(it, 9314)
                viewModel.showConfirmOTPLiveData.postValue("")
            }
        })
        viewModel.showEmailConfirmLiveData.observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty()) {
                router.showEmailConfirm(it, 9231)
                viewModel.showEmailConfirmLiveData.postValue("")
            }
        })
        viewModel.showGenderChooserLiveData.observe(viewLifecycleOwner, Observer {
            // Boolean triggers follow the same pattern: null and false are ignored, and the flag
            // is reset to false after the router call.
            if (it != null && it) {
                router.showGenderChooser()
                viewModel.showGenderChooserLiveData.postValue(false)
            }

        })
        viewModel.showDateChooserLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null && it) {
                router.showDateChooser()
                viewModel.showDateChooserLiveData.postValue(false)
            }
        })
        viewModel.goBackLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null && it) {
                router.goBack(viewModel.getUpdatedProfileEntity())
                viewModel.goBackLiveData.postValue(false)
            }
        })
        observe(this, viewModel.uploadMediaLiveData) {
            // On success the URL from the response body is stored, or an empty string if it is
            // null. updateProfilePic is cleared before updateProfile is called, and the URL is
            // also saved in preferences.
            if (it is ResourceState.Success) {
                Timber.d("MediaUpload upload success step 3 ${it.body}")
                viewModel.avatarUrl = it.body.url ?: ""
                viewModel.updateProfilePic = false
                viewModel.updateProfile()
                pref.profileImage=viewModel.avatarUrl

            }
            else if (it is ResourceState.Failure) {
                // On failure the progress indicator is hidden before handleApiFailureCases reacts
                // to the error.
                viewModel.showProgress.postValue(false)
                handleApiFailureCases(
                    this,
                    it
                )
            }
        }

        observeEvent(this, viewModel.updateProfileLiveData){

            if(it is ResourceState.Success){
                showSmallMessage(getString(R.string.profile_updated_success))
                // The server's returned profile replaces the view model state and is cached in
                // preferences.
                viewModel.setProfile(it.body)
                pref.userProfileData=it.body
            }else if(it is ResourceState.Failure){
                showSmallMessage(getString(R.string.profile_updated_fail))
                viewModel.showProgress.postValue(false)
                handleApiFailureCases(
                    this,
                    it
                )
            }
        }

        observeEvent(this, viewModel.updateMobileLiveData){

            if(it is ResourceState.Success){
                // Only a body of exactly true counts as updated; false or null both show the
                // phone_no_exists message.
                if(it.body == true){
                    showSmallMessage(getString(R.string.updated))
                }else{
                    showSmallMessage(getString(R.string.phone_no_exists))
                }
            }else if(it is ResourceState.Failure){
                handleApiFailureCases(
                    this,
                    it
                )
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        // Toolbar gets a solid background once the content scrolls past the limit
        global_scroll.setOnScrollChangeListener( { nestedScrollView: NestedScrollView,
                                                                _: Int,
                                                                y: Int,
                                                                _: Int,
                                                                _: Int ->
            if (y>SCROLL_LIMIT_FOR_TOOLBAR) toolbar.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.darkBackground, null))
            else {
                // At an offset of exactly 50 or less, including scrolling back to the top, the
                // toolbar returns to transparent.
                toolbar.setBackgroundColor(Color.TRANSPARENT)

            }
        })

        // Shows or hides the loading indicator with the posted boolean.
        viewModel.showProgress.observe(viewLifecycleOwner, Observer {
            showLoading(it)
        })

        // Any non-null status closes the screen with the updated profile; only SUCCESS and FAIL
        // show a message first.
        viewModel.updateStatus.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                when (it) {
                    ProfileUpdateStatus.SUCCESS -> {
                        showSmallMessage(getString(R.string.profile_updated_success))
                    }
                    ProfileUpdateStatus.FAIL -> {
                        showSmallMessage(getString(R.string.profile_updated_fail))
                    }
                    else -> {

                    }
                }
                goBack(viewModel.getUpdatedProfileEntity())
            }
        })
        profile_image.setOnClickListener {
            // Before Android 10 the image picker opens only once the storage permission is granted.
            // Otherwise the result is handled in onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                !PermissionUtil.isPermissionGranted(requireContext(), PermissionUtil.WRITE_STORAGE_PERMISSION)) {
                requestPermissions(PermissionUtil.WRITE_STORAGE_PERMISSION, REQUEST_CODE_STORAGE_PERMISSION)
            } else {
                startImagePickerIntent()
            }
        }

        // A null value means work is in progress and shows loading; otherwise the value is a
        // string resource id, loading is hidden and that text is shown as a toast.
        viewModel.showProgressWithText.observe(viewLifecycleOwner, Observer {
            if(it==null){
                showLoading(true)
            }else{
                showLoading(false)
                showSmallMessage(getString(it))
            }

        })
    }

    /**
     * A resource id of 0 means no message, so takeIf drops it and no snackbar is made.
     */
    private fun showSnackbar(msg: Int) {
        msg.takeIf {
            it != 0
        }?.run {
            Snackbar.make(requireView(), resources.getText(this), Snackbar.LENGTH_SHORT).show()
        }

    }

    /**
     * The chosen index is passed unchanged to updateGender, so the order of items defines the
     * values: 0 male, 1 female, 2 not specific.
     */
    fun showGenderChooser() {
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.choose_gender))
        val items = arrayOf(
            getString(R.string.male),
            getString(R.string.female),
            getString(R.string.not_specific)
        )
        builder.setItems(items) { dialog, item ->
            when (item) {
                0 -> { // male
                    viewModel.updateGender(item)
                }
                1 -> { // female
                    viewModel.updateGender(item)
                }
                2 -> { // not specific
                    viewModel.updateGender(item)
                }
            }
        }
        val alertGender: AlertDialog = builder.create()
        alertGender.show()
    }

    fun showDateChooser() {
        // Changes the default locale for the whole process, not only for this dialog.
        Locale.setDefault(Locale.US)
        val c = Calendar.getInstance()
        // The listener writes the picked date into the same Calendar and formats it; for example
        // year 2001, month index 2, day 5 becomes "05/03/2001", because month indexes start at 0.
        val dateListener =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                c.set(year, monthOfYear, dayOfMonth)
                viewModel.updateDate(
                    Utils.dateToString(
                        c.time,
                        "dd/MM/yyyy"
                    )
                )
            }
        val yy = c[Calendar.YEAR]
        val mm = c[Calendar.MONTH]
        val dd = c[Calendar.DAY_OF_MONTH]
        val dpkDate = DatePickerDialog(requireContext(), dateListener, yy, mm, dd)
        // Prevents picking any date after the current time.
        dpkDate.datePicker.maxDate = Utils.getCurrentTimeInUtc()
        dpkDate.show()
    }

    /**
     * Stores the profile in the previous destination's SavedStateHandle under PROFILE_ENTITY so
     * that screen can read it. If there is no previous entry, the safe calls skip the write but
     * popBackStack still runs.
     */
    fun goBack(profileEntity: ProfileEntity) {
        val navController = findNavController()
        navController.previousBackStackEntry?.savedStateHandle?.set(
            BundleKeys.PROFILE_ENTITY,
            profileEntity
        )
        navController.popBackStack()
    }

    /**
     * Skipped when the fragment has no context, for example after it is detached.
     */
    private fun showSmallMessage(msg: String) {
        context?.run {
            this.showShortToast(msg)
        }

    }

    /**
     * Forwards only the request code; the private overload checks the permission state again
     * through PermissionUtil rather than reading grantResults.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode)
    }

    /**
     * Only the storage request is handled, and any other code is ignored. Once permission is
     * granted the picker opens; otherwise a denial toast is shown.
     */
    private fun onRequestPermissionsResult(requestCode: Int) {
        when (requestCode) {
            REQUEST_CODE_STORAGE_PERMISSION -> {
                if (PermissionUtil.isPermissionGranted(
                        requireContext(),
                        PermissionUtil.WRITE_STORAGE_PERMISSION
                    )
                ) {
                    startImagePickerIntent()
                } else {
                    showShortToast(getString(R.string.permission_denied))
                }
            }
        }
    }

    private fun startImagePickerIntent() {
        // The picked image comes back to onActivityResult under REQUEST_CODE_IMAGE_PICKER.
        startActivityForResult(requestFileIntent, REQUEST_CODE_IMAGE_PICKER)
    }

    private fun showConfirmOtp(phoneNumber: String, requestCode: Int) {
        startActivityForResult(
            ConfirmOTPActivity.newInstance(requireActivity(), phoneNumber),
            requestCode
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, returnIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, returnIntent)
        // The view model sees every result first, including the router's change-password, OTP and
        // email codes; this fragment then handles only the picker and phone OTP results.
        viewModel.onActivityResult(requestCode, resultCode, returnIntent)
        when (requestCode) {
            REQUEST_CODE_IMAGE_PICKER -> {
                if (resultCode == Activity.RESULT_OK && returnIntent != null) {
                    // Shows the picked image as a circle crop in both image views and records what
                    // the view model needs for the upload. A null type from the content resolver
                    // becomes the string "null", and a path FileUtils cannot resolve becomes an
                    // empty string.
                    returnIntent.data?.let { data ->
                        context?.let {
                            profile_image.loadImage(data, requestOptions = RequestOptions().circleCrop())
                            profile_big_image.loadImage(data, requestOptions = RequestOptions().circleCrop())
                            viewModel.fileType = it.contentResolver.getType(data).toString()
                            viewModel.filePath = FileUtils.getPath(it, data) ?: ""
                            // Marks the avatar as pending; nothing is uploaded here.
                            viewModel.updateProfilePic = true
                        }
                    }
                }
            }
            OTP_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK && returnIntent != null) {
                    returnIntent.extras?.let {
                        // The verified phone number is read from the TOKEN extra and passed to
                        // updateMobileNumber, whose result arrives through updateMobileLiveData.
                        it.getString(BundleKeys.TOKEN)?.let { phone ->
                            viewModel.updateMobileNumber(phone)
                        }
                    }
                }
            }
        }
    }
}
