/*
 * Loads the user's profile when created and keeps editable copies of its fields, which the screen
 * changes and compares with the loaded entity to decide whether anything changed. setProfile must
 * receive the loaded profile before change checks, saving or email confirmation work. Dates are
 * held as dd/MM/yyyy for display and converted back to yyyy-MM-dd on save. Saving either uploads a
 * new avatar in three steps (get a presigned URL, send the bytes, finalize), with the result
 * posted to uploadMediaLiveData, or sends the whole profile to the repository. Dialogs and
 * navigation are signalled through LiveData fields that the screen observes.
 */
package topica.edumall.edu.vn.userstory.profile.fragments.basicinfo.viewmodels

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.auth0.android.jwt.JWT
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.base.utils.UserEvents
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.common.BundleKeys
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.entities.Avatar
import topica.edumall.edu.vn.data.entities.MediaEntity
import topica.edumall.edu.vn.data.entities.ProfileEntity
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.repositories.MediaUploadRepository
import topica.edumall.edu.vn.data.repositories.ProfileRepositoryInterface
import topica.edumall.edu.vn.userstory.profile.fragments.basicinfo.status.ProfileUpdateStatus

class BasicInformationViewModel(
    private val repository: ProfileRepositoryInterface,
    private val mediaUploadRepository: MediaUploadRepository,
    private val pref: GlobalPref,
    private val analytics: PropertyAnalytics
) : ViewModel() {
    /**
     * Read once at construction from pref.id, or empty if that is null, and sent as userId on
     * every profile update.
     */
    val TEST_USER_ID = pref.id.orEmpty()
    /**
     * Receives the result of the getUserProfile call started in init.
     */
    val userProfileLiveData: MutableLiveData<Event<ResourceState<ProfileEntity>>> =
        MutableLiveData()

    val updateProfileLiveData: MutableLiveData<Event<ResourceState<ProfileEntity>>> =
        MutableLiveData()

    val updateMobileLiveData: MutableLiveData<Event<ResourceState<Boolean>>> =
        MutableLiveData()

    /**
     * Only setProfile assigns this. showEmailConfirm reads it without an isInitialized check, so
     * setProfile must have run before it is called.
     */
    lateinit var profileEntity: ProfileEntity
    var liveFName: String = ""
    var liveLName: String = ""
    var liveGender: Int = 2
    /**
     * Holds the date as dd/MM/yyyy, the form setProfile produces.
     */
    var liveDate: String = ""
    var livePhone: String = ""
    var liveProfileUrl: String = ""
    var liveCreatedAt: String = ""

    /**
     * Becomes true once any edited field differs from profileEntity, as judged by isNotEqual.
     */
    val profileStateChanged = MutableLiveData(false)
    val showChangePasswordLiveData = MutableLiveData<String>()
    val showConfirmOTPLiveData = MutableLiveData<String>()
    val showEmailConfirmLiveData = MutableLiveData<String>()
    val showGenderChooserLiveData = MutableLiveData(false)
    val showDateChooserLiveData = MutableLiveData(false)
    val goBackLiveData = MutableLiveData(false)
    val statusMsg = MutableLiveData(0)
    val showProgress = MutableLiveData(false)
    val updateStatus = MutableLiveData<ProfileUpdateStatus>()
    val goBack = MutableLiveData<Boolean>()
    /**
     * When true, updateProfile uploads the file at filePath instead of sending the profile, so
     * filePath must be set first.
     */
    var updateProfilePic: Boolean = false
    var filePath: String? = null
    val uploadMediaLiveData =
        MutableLiveData<ResourceState<MediaEntity>>()
    val showProgressWithText = MutableLiveData<Int?>()
    var fileType: String = ""
    var avatarUrl = ""

    /**
     * postValue lets the repository result be delivered from whichever thread the coroutine
     * resumes on.
     */
    init {
        viewModelScope.launch {
            userProfileLiveData.postValue(repository.getUserProfile())
        }
    }

    fun updateGender(value: Int) {
        liveGender = value
        checkIfProfileStateChanged()
    }

    /**
     * Does nothing until setProfile has run, so edits made before the profile loads post no change
     * flag.
     */
    fun checkIfProfileStateChanged() {
        if (this::profileEntity.isInitialized) {
            profileStateChanged.postValue(
                profileEntity.isNotEqual(liveFName, liveLName, liveDate, liveGender, livePhone)
            )
        }
    }

    fun updateDate(value: String) {
        liveDate = value
        checkIfProfileStateChanged()
    }

    fun profileEntityIsInitialized() = this::profileEntity.isInitialized

    /**
     * Only the OTP request code is handled. RESULT_OK with a token opens the reset-password flow,
     * RESULT_OK without a token does nothing, and any other result posts a phone-not-confirmed
     * message.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_OTP_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    data?.extras?.getString(BundleKeys.TOKEN)?.let {
                        showResetPassword(it)
                    }
                } else {
                    statusMsg.postValue(R.string.phone_not_confirmed)
                }
            }

            CHANGE_PASSWORD_PROFILE_REQUEST_CODE -> {

            }

            EMAIL_REQUEST_CODE -> {

            }
        }

    }

    /**
     * The DOB is rewritten on the same object that value refers to, so liveDate below gets the new
     * form. For example, "1990-05-21" becomes "21/05/1990". If the formatter returns blank, the
     * stored string is kept.
     */
    fun setProfile(value: ProfileEntity) {
        showProgress.postValue(true)
        profileEntity = value
        if (value.dob.isNotEmpty()) {
            val formattedDob = Utils.changeDateFormatter(
                value.dob,
                "yyyy-MM-dd",
                "dd/MM/yyyy"
            )
            profileEntity.dob = if (formattedDob.isBlank()) profileEntity.dob else formattedDob
        }
        // Trimmed names become the baseline that later edits are compared against.
        liveFName = value.firstName.trim()
        liveLName = value.lastName.trim()
        liveGender = value.gender
        liveDate = value.dob
        livePhone = value.phoneNumber

        // Falls back to empty when the profile has no avatar; avatarUrl is the value sent back on
        // update.
        liveProfileUrl = value.avatar?.url.orEmpty()
        avatarUrl = liveProfileUrl

        liveCreatedAt = value.createdAt
        showProgress.postValue(false)
    }

    /**
     * The analytics event fires only on the path that sends the profile, not when a picture is
     * uploaded.
     */
    fun updateProfile() {
        showProgress.postValue(true)
        if (updateProfilePic) {
            this.uploadProfilePic()
        } else {
            analytics.fireUserEvent(UserEvents.UPDATE_USER_PROFILE, null, true)
            updateUserProfile()
        }
    }

    /**
     * A null filePath throws here and is caught below, which posts the generic upload error.
     */
    private fun uploadProfilePic() {
        try {
            val file = File(this.filePath!!)
            val fileName = file.name
            viewModelScope.launch {
                // Step one asks for a presigned URL in the "user" category for this file name. A
                // Failure is passed on with its exception and status code.
                val presignedUrlResponse =
                    mediaUploadRepository.getMediaUploadUrl("user", fileName)
                if (presignedUrlResponse is ResourceState.Success) {
                    Timber.d("MediaUpload File upload success step 1: ${presignedUrlResponse.body}")
                    if (presignedUrlResponse.body.uploadUrl != null) {
                        // An unreadable file posts the error and ends the coroutine before any
                        // upload request is made.
                        val fileBytes = try {
                            file.readBytes()
                        } catch (e: Exception) {
                            Timber.e(e)
                            showUploadError()
                            return@launch
                        }
                        // The length is the byte count as a decimal string, for example "2048" for
                        // a 2048-byte file. If fileType cannot be parsed, toMediaTypeOrNull gives
                        // null and the body has no media type.
                        val length = fileBytes.size.toString()
                        val requestBody = fileBytes.toRequestBody(fileType.toMediaTypeOrNull())
                        val uploadFileResponse = mediaUploadRepository.uploadFile(
                            presignedUrlResponse.body.uploadUrl!!,
                            requestBody,
                            length
                        )
                        if (uploadFileResponse is ResourceState.Success) {
                            Timber.d("MediaUpload File upload success step 2: $uploadFileResponse")
                            // Step three finalizes with the mediaId from step one and posts that
                            // result unchanged.
                            uploadMediaLiveData.postValue(
                                mediaUploadRepository.finalizeMediaUpload(
                                    presignedUrlResponse.body.mediaId
                                )
                            )
                        } else if (uploadFileResponse is ResourceState.Failure) {
                            showUploadError()
                        }
                    } else {
                        showUploadError()
                    }
                } else if (presignedUrlResponse is ResourceState.Failure) {
                    uploadMediaLiveData.postValue(
                        ResourceState.Failure(
                            presignedUrlResponse.exception,
                            presignedUrlResponse.statusCode
                        )
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            showUploadError()
        }
    }

    /**
     * Builds a new entity from the live fields. The date goes back to server form, for example
     * "21/05/1990" becomes "1990-05-21".
     */
    private fun updateUserProfile() {
        viewModelScope.launch {
            showProgress.postValue(true)
            updateProfileLiveData.postValue(
                repository.updateUserProfile(
                    ProfileEntity(
                        userId = TEST_USER_ID,
                        firstName = liveFName,
                        lastName = liveLName,
                        phoneNumber = livePhone,
                        dob = Utils.changeDateFormatter(
                            liveDate,
                            "dd/MM/yyyy",
                            "yyyy-MM-dd"
                        ),
                        gender = liveGender,
                        avatar = Avatar(
                            url = avatarUrl
                        ),
                        createdAt = liveCreatedAt
                    )
                )
            )
        }
    }

    private fun showResetPassword(token: String) {
        showChangePasswordLiveData.postValue(token)
    }

    /**
     * Posts null to showProgressWithText before the request starts; the repository result then
     * goes to updateMobileLiveData.
     */
    fun updateMobileNumber(idToken: String) {
        showProgressWithText.postValue(null)
        viewModelScope.launch {
            updateMobileLiveData.postValue(repository.updateUserMobile(idToken))
        }
    }

    /**
     * A Failure with a generic message and no status code, shared by the upload steps that have no
     * repository error to forward.
     */
    private fun showUploadError() {
        uploadMediaLiveData.postValue(
            ResourceState.Failure(
                exception = Exception("Something went wrong")
            )
        )
    }

    fun goBack() {
        goBackLiveData.postValue(true)
    }

    companion object {
        const val REQUEST_OTP_REQUEST_CODE = 9314
        const val CHANGE_PASSWORD_PROFILE_REQUEST_CODE = 9313
        const val EMAIL_REQUEST_CODE = 9231
    }

    /**
     * Parses pref.id as a JWT and reads its signInMethod claim. "email" sets the password type to
     * change and shows email confirmation; any other value starts OTP with livePhone. A missing
     * claim does nothing, and parse exceptions are dropped.
     */
    fun showConfirmOtp() {
        try {
            val jwt = pref.id?.let { JWT(it) }
            jwt?.getClaim("signInMethod")?.let { claim ->
                if (claim.asString() == "email") {
                    pref.setPasswordType(GlobalPref.PASSWORD_TYPE.change)
                    showEmailConfirm()
                } else {
                    showConfirmOTPLiveData.postValue(livePhone)
                }
            }
        } catch (e: Exception) {
        }
    }

    fun showEmailConfirm() {
        // Posts only when the loaded profile has a non-null email.
        profileEntity.email?.let {
            showEmailConfirmLiveData.postValue(it)
        }
    }
}
