/*
 * Shows and edits the signed-in user's basic profile: first and last name, phone number, date of
 * birth, gender and avatar. setup builds the view model through a factory that is first given the
 * injected repositories, preferences and analytics, then registers LiveData observers and view
 * listeners. Text edits are copied straight into view-model fields, and Save asks the view model
 * to update the profile. Results then come back through LiveData to refill the form and cache the
 * profile in GlobalPref. Picking an avatar, confirming a phone number or email, and changing the
 * password each open another screen for a result, and every result is passed to the view model
 * first.
 */
package topica.edumall.edu.vn.userstory.profile.fragments.basicinfo.views

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.request.RequestOptions

import java.util.Calendar
import java.util.Locale

import org.koin.android.ext.android.inject

import timber.log.Timber

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewBindingActivity
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.extensions.observe
import topica.edumall.edu.vn.base.extensions.observeEvent
import topica.edumall.edu.vn.base.extensions.hideKeyboard
import topica.edumall.edu.vn.base.extensions.showShortToast
import topica.edumall.edu.vn.base.extensions.loadImage
import topica.edumall.edu.vn.base.extensions.onChange
import topica.edumall.edu.vn.base.extensions.setSafeOnClickListener
import topica.edumall.edu.vn.base.extensions.setVisibility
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
import topica.edumall.edu.vn.databinding.ActivityBasicInformationBinding
import topica.edumall.edu.vn.ui.dialogs.ProgressDialog
import topica.edumall.edu.vn.ui.dialogs.ProgressDialogFilled
import topica.edumall.edu.vn.userstory.email.ConfirmEmailActivity
import topica.edumall.edu.vn.userstory.otp.ConfirmOTPActivity
import topica.edumall.edu.vn.userstory.profile.fragments.basicinfo.routers.BasicInfoRouter
import topica.edumall.edu.vn.userstory.profile.fragments.basicinfo.viewmodels.BasicInformationViewModel
import topica.edumall.edu.vn.userstory.profile.fragments.basicinfo.viewmodels.BasicInformationViewModelFactory

class BasicInformationActivity : BaseViewBindingActivity<ActivityBasicInformationBinding>() {
    companion object {
        const val REQUEST_CODE_SELECT_DP = 101
        const val REQUEST_CODE_STORAGE_PERMISSION = 102
        const val REQUEST_CODE_IMAGE_PICKER = 103
        /**
         * Request code for the email confirmation screen; its result is handled only by
         * viewModel.onActivityResult, because the when block in onActivityResult has no branch for
         * it.
         */
        const val EMAIL_REQUEST_CODE = 9231
    }

    /**
     * The order matters: viewModel must exist before startObserving and setListener touch it, and
     * router must be set before the change-password observer can fire. The change-password row is
     * shown only for accounts that did not use social login.
     */
    override fun setup() {
        pref.clearCheckoutRedirect()
        initializeViewModel()
        router = BasicInfoRouter(null, this)
        binding.rlProfileBasicInfoChangePassContainer.setVisibility(!pref.isSocialLogin())
        startObserving()
        setListener()
        addOnClickEvent()
    }

    val SCROLL_LIMIT_FOR_TOOLBAR = 50
    private lateinit var viewModel: BasicInformationViewModel
    /**
     * Request code for confirming a newly typed phone number; onActivityResult reads the verified
     * token back for this code only.
     */
    private val OTP_REQUEST_CODE = 9111
    private val CHANGE_PASSWORD_PROFILE_REQUEST_CODE = 9313
    private lateinit var router: BasicInfoRouter
    private val repo: ProfileRepository by inject()
    private val pref: GlobalPref by inject()
    private val mediaUploadRepository: MediaUploadRepository by inject()
    private val analytics: PropertyAnalytics by inject()
    /**
     * Built once, on the first avatar pick, and reused afterwards; it asks for an image from the
     * shared external image collection.
     */
    private val requestFileIntent by lazy {
        val intent = Intent(Intent.ACTION_PICK)
        intent.data = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        intent
    }
    override val contentView: Int
        get() = R.layout.activity_basic_information

    private fun setListener() {
        // Pressing Done on the keyboard opens OTP confirmation for the typed number and consumes
        // the action; any other IME action returns false, so the default behaviour still runs.
        binding.etMobileNumber.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    showConfirmOtp(binding.etMobileNumber.text.toString(), OTP_REQUEST_CODE)
                    true
                }
                else -> false
            }

        }
        // Every keystroke is mirrored into the view model, so Save works from these fields rather
        // than reading the views.
        binding.etMobileNumber.onChange {
            viewModel.livePhone = it
        }

        binding.etLastName.onChange {
            viewModel.liveLName = it
        }
        binding.etFirstName.onChange {
            viewModel.liveFName = it
        }

    }

    private fun addOnClickEvent() {
        binding.etGender.setOnClickListener {
            showGenderChooser()
        }
        binding.etDob.setOnClickListener {
            showDateChooser()
        }
        binding.ivProfileImage.setOnClickListener {
            // From Android Q on, the picker opens without asking for write-storage permission. On
            // older versions, a missing permission is requested and the flow continues in
            // onRequestPermissionsResult. Below M, with the permission not granted, the tap does
            // nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
                PermissionUtil.isPermissionGranted(this, PermissionUtil.WRITE_STORAGE_PERMISSION)
            ) {
                startImagePickerIntent()
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(
                        PermissionUtil.WRITE_STORAGE_PERMISSION,
                        REQUEST_CODE_STORAGE_PERMISSION
                    )
                }
            }
        }
        binding.back.setSafeOnClickListener {
            // profileEntity is only set after a successful profile load, so Back is ignored until
            // then.
            if (viewModel.profileEntityIsInitialized()) {
                goBack(viewModel.profileEntity)
            }
        }
        binding.save.setSafeOnClickListener {
            viewModel.updateProfile()
            hideKeyboard()
        }
        binding.rlProfileBasicInfoChangePassContainer.setSafeOnClickListener {
            viewModel.showConfirmOtp()
        }

    }

    /**
     * Hands the current profile back to the caller under the key "profile" with RESULT_OK, then
     * closes the screen.
     */
    fun goBack(profileEntity: ProfileEntity) {
        val returnIntent = Intent()
        returnIntent.putExtra("profile", profileEntity)
        setResult(Activity.RESULT_OK, returnIntent);
        finish()
    }


    private fun initializeViewModel() {
        // The factory is a shared object, so its dependencies must be injected before
        // ViewModelProvider asks it to create the view model. ViewModelProvider reuses the
        // existing instance across configuration changes.
        BasicInformationViewModelFactory.inject(
            repo,
            mediaUploadRepository,
            pref,
            analytics
        )
        viewModel =
            ViewModelProvider(this, BasicInformationViewModelFactory).get(
                BasicInformationViewModel::class.java
            )
    }


    private fun startObserving() {
        viewModel.showConfirmOTPLiveData.observe(this) {
            // A non-empty string acts as a one-time request to open a screen. Posting ""
            // afterwards stops the same value from opening the screen again when LiveData delivers
            // its last value on re-observation, for example after rotation.
            if (!it.isNullOrEmpty()) {
                // The request code 9314 has no branch in onActivityResult, so its result reaches
                // only viewModel.onActivityResult.
                showConfirmOtpActivity(it, 9314)
                viewModel.showConfirmOTPLiveData.postValue("")
            }
        }
        viewModel.showEmailConfirmLiveData.observe(this) {
            if (!it.isNullOrEmpty()) {
                showEmailConfirm(it, EMAIL_REQUEST_CODE)
                viewModel.showEmailConfirmLiveData.postValue("")
            }
        }
        observeEvent(viewModel.userProfileLiveData) {
            when (it) {
                is ResourceState.Success -> {
                    val data = it.body
                    // Storing the entity here is what later lets the Back button return a profile.
                    viewModel.profileEntity = it.body
                    binding.etFirstName.setText(data.firstName.trim())
                    binding.etLastName.setText(data.lastName.trim())
                    binding.etMobileNumber.setText(data.phoneNumber)
                    // The server date is rewritten for display, for example "1995-03-07" becomes
                    // "07/03/1995".
                    binding.etDob.setText(setDob(data.dob))
                    binding.ivProfileImage.loadImage(data.avatar?.url)
                    binding.etGender.setText(getGenderString(data.gender))
                    pref.setUserProfileData(data)
                    viewModel.checkIfProfileStateChanged()
                    viewModel.setProfile(data)
                }
                is ResourceState.Failure -> {
                    handleApiFailureCases(this, it)
                }
            }
        }
        observe(viewModel.uploadMediaLiveData) {
            when (it) {
                is ResourceState.Success -> {
                    Timber.d("MediaUpload upload success step 3 ${it.body}")
                    // A null URL becomes "". The pending-picture flag is cleared before
                    // updateProfile runs again, and the new URL is cached in pref after that call
                    // is made.
                    viewModel.avatarUrl = it.body.url ?: ""
                    viewModel.updateProfilePic = false
                    viewModel.updateProfile()
                    pref.setProfileImage(viewModel.avatarUrl)
                }
                is ResourceState.Failure -> {
                    // No profile update follows a failed upload, so the progress indicator is
                    // hidden here.
                    viewModel.showProgress.postValue(false)
                    handleApiFailureCases(this, it)
                }
            }
        }
        observeEvent(viewModel.updateProfileLiveData) {
            when (it) {
                is ResourceState.Success -> {
                    val data = it.body
                    showSmallMessage(getString(R.string.profile_updated_success))
                    viewModel.setProfile(data)
                    pref.setUserProfileData(it.body)
                }
                is ResourceState.Failure -> {
                    showSmallMessage(getString(R.string.profile_updated_fail))
                    viewModel.showProgress.postValue(false)
                    handleApiFailureCases(this, it)
                }
            }
        }
        observeEvent(viewModel.updateMobileLiveData) {
            when (it) {
                is ResourceState.Success -> {
                    // The Boolean body separates a saved number (true) from a number already used
                    // by another account (false).
                    if (it.body) {
                        showSmallMessage(getString(R.string.updated))
                    } else {
                        // mobile number already exists
                        showSmallMessage(getString(R.string.phone_no_exists))
                    }
                }
                is ResourceState.Failure -> {
                    handleApiFailureCases(this, it)
                }
            }
        }
        observe(viewModel.showChangePasswordLiveData) {
            // Unlike the other string observers, this one checks only for an empty value, not
            // null, before handing the value to the router.
            if (it.isNotEmpty()) {
                router.showChangePassword(it, CHANGE_PASSWORD_PROFILE_REQUEST_CODE)
                viewModel.showChangePasswordLiveData.postValue("")
            }
        }
    }

    private fun showEmailConfirm(email: String, requestCode: Int) {
        startActivityForResult(ConfirmEmailActivity.newInstance(this, email, false), requestCode)
    }

    private fun showConfirmOtpActivity(phoneNumber: String, requestCode: Int) {
        startActivityForResult(
            ConfirmOTPActivity.newInstance(this, phoneNumber),
            requestCode
        )
    }

    private fun showSmallMessage(msg: String) {
        showShortToast(msg)
    }

    /**
     * Converts yyyy-MM-dd to dd/MM/yyyy through Utils.changeDateFormatter.
     */
    private fun setDob(dob: String): String {
        return Utils.changeDateFormatter(dob, "yyyy-MM-dd", "dd/MM/yyyy")
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityBasicInformationBinding {
        return ActivityBasicInformationBinding.inflate(layoutInflater)
    }

    private var progressDialog: ProgressDialog? = null
    private var progressDialogFilled: ProgressDialogFilled? = null


    private fun startImagePickerIntent() {
        startActivityForResult(requestFileIntent, REQUEST_CODE_IMAGE_PICKER)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The picker opens only when every requested permission was granted. A denial, or an empty
        // result from a cancelled request, leaves the screen unchanged.
        if (requestCode == REQUEST_CODE_STORAGE_PERMISSION && grantResults.isNotEmpty() &&
            grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        ) {
            startImagePickerIntent()
        }
    }

    private fun showConfirmOtp(phoneNumber: String, requestCode: Int) {
        startActivityForResult(ConfirmOTPActivity.newInstance(this, phoneNumber), requestCode)
    }

    private fun showGenderChooser() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.choose_gender))
        val chooseGender = arrayOf<String?>(
            getString(R.string.male),
            getString(R.string.female),
            getString(R.string.not_specific)
        )
        builder.setItems(chooseGender
        ) { dialog, which ->
            if (which == 0 || which == 1 || which == 2) {
                viewModel.updateGender(which)
                binding.etGender.setText(getGenderString(which))
            }
        }
        val dialog = builder.create()
        dialog.show()
    }

    private fun showDateChooser() {
        // This changes the default locale for the whole process, not just this dialog, so later
        // formatting that relies on the default locale is affected too.
        Locale.setDefault(Locale.US)
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        // The lambda's year parameter shadows the outer year. c[year, monthOfYear] = dayOfMonth is
        // Calendar.set, which keeps the current time of day. Months are zero-based: picking 7
        // March 1995 gives monthOfYear 2 and the text "07/03/1995".
        val dpd =
            DatePickerDialog(this, { view, year, monthOfYear, dayOfMonth ->
                c[year, monthOfYear] = dayOfMonth
                val date = c.time
                val dateOfBirth = Utils.dateToString(date, "dd/MM/yyyy")
                binding.etDob.setText(dateOfBirth)
                viewModel.updateDate(dateOfBirth)
            }, year, month, day)
        // Caps the picker at the current time, so a future birth date cannot be chosen.
        dpd.datePicker.maxDate = Utils.getCurrentTimeInUtc();
        dpd.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, returnIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, returnIntent)
        // The view model sees every result first, including the codes this when block ignores.
        viewModel.onActivityResult(requestCode, resultCode, returnIntent)
        when (requestCode) {
            REQUEST_CODE_IMAGE_PICKER -> {
                if (resultCode == Activity.RESULT_OK && returnIntent != null) {
                    val uri = returnIntent.data
                    // The image is shown immediately, circle-cropped, before any upload. If the
                    // resolver returns a null MIME type, toString turns it into "null". An
                    // unresolvable path becomes "".
                    if (uri != null && applicationContext != null) {
                        binding.ivProfileImage.loadImage(uri, requestOptions = RequestOptions().circleCrop())
                        binding.profileBigImage.loadImage(uri, requestOptions = RequestOptions().circleCrop())
                        viewModel.fileType =
                            applicationContext.contentResolver.getType(uri).toString()
                        viewModel.filePath =
                            FileUtils.getPath(applicationContext!!, uri).orEmpty()
                        // Marks a new avatar as pending, so the view model knows a picture was
                        // chosen since the last upload.
                        viewModel.updateProfilePic = true
                    }
                }
            }
            OTP_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK && returnIntent != null) {
                    // The verified token comes back from ConfirmOTPActivity under
                    // BundleKeys.TOKEN. If it is missing, the phone number is not updated.
                    val token = returnIntent.extras?.getString(BundleKeys.TOKEN)
                    token?.let {
                        viewModel.updateMobileNumber(it)
                    }
                }
            }
        }
    }

    /**
     * Any value other than 0 or 1 is shown as not specific, including out-of-range codes from the
     * server.
     */
    private fun getGenderString(genderIndex: Int): String {
        return when (genderIndex) {
            0 -> getString(R.string.male)
            1 -> getString(R.string.female)
            else -> getString(R.string.not_specific)
        }
    }
}
