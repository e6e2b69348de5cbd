/*
 * Backs a profile-editing screen: it holds the editable profile fields as LiveData, tracks whether
 * they differ from the loaded profile, and posts one-shot signals that the screen observes to open
 * choosers, OTP, email or password flows. setProfile must run first, because profileEntity is
 * lateinit and showEmailConfirm and getUpdatedProfileEntity read it. Saving takes one of two
 * paths: a three-step avatar upload (get an upload URL, send the bytes, finalize) whose result
 * lands in uploadMediaLiveData, or a direct profile update built from the live fields. Repository
 * results are posted unchanged to LiveData, and coroutines run in viewModelScope.
 */
package topica.edumall.edu.vn.userstory.profile.fragments.basicinfo.viewmodels

import android.app.Activity
import android.content.Intent
import androidx.annotation.StringRes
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

class BasicInfoViewModel(
        private val repository: ProfileRepositoryInterface,
        private val mediaUploadRepository: MediaUploadRepository,
        private val pref: GlobalPref,
        private val analytics: PropertyAnalytics
) : ViewModel() {

  /**
   * Read once at construction and empty when pref.id is null; showConfirmOtp parses the same
   * pref.id as a JWT.
   */
  val TEST_USER_ID = pref.id ?: ""

  /**
   * uploadProfilePic dereferences this with !!, so a null here throws inside its try and is
   * reported as the generic upload error.
   */
  var filePath: String? = null
  val updateProfileLiveData =
          MutableLiveData<Event<ResourceState<ProfileEntity>>>()
  val updateMobileLiveData = MutableLiveData<Event<ResourceState<Boolean>>>()
  val liveFName = MutableLiveData("")
  val liveLName = MutableLiveData("")
  val liveGender = MutableLiveData(0)
  val liveDate = MutableLiveData("")
  val livePhone = MutableLiveData("")
  val liveProfileUrl = MutableLiveData("")
  val liveCreatedAt = MutableLiveData("")

  val profileStateChanged = MutableLiveData(false)

  val showChangePasswordLiveData = MutableLiveData<String>()
  val showConfirmOTPLiveData = MutableLiveData<String>()

  val showEmailConfirmLiveData = MutableLiveData<String>()

  val showGenderChooserLiveData = MutableLiveData(false)
  val showDateChooserLiveData = MutableLiveData(false)

  val goBackLiveData = MutableLiveData(false)

  lateinit var profileEntity: ProfileEntity

  val statusMsg = MutableLiveData(0)
  val showProgress = MutableLiveData(false)
  /**
   * Decides in updateProfile whether the avatar upload runs instead of the profile update.
   */
  var updateProfilePic = false
  val updateStatus = MutableLiveData<ProfileUpdateStatus>()
  val goBack = MutableLiveData<Boolean>()
  val uploadMediaLiveData = MutableLiveData<ResourceState<MediaEntity>>()
  val showProgressWithText = MutableLiveData<Int>()

  /**
   * Parsed with toMediaTypeOrNull; a string OkHttp cannot parse yields a request body with no
   * content type.
   */
  var fileType: String = ""
  /**
   * Whatever this holds when updateUserProfile runs is sent as the avatar.
   */
  var avatarUrl: String = ""

  /**
   * Only the OTP request code is handled and other codes are ignored; an OK result without a token
   * extra does nothing.
   */
  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when (requestCode) {
      REQUEST_OTP_REQUEST_CODE -> {
        if (resultCode == Activity.RESULT_OK) {
          data?.extras?.getString(BundleKeys.TOKEN)?.let { showResetPassword(it) }
        } else {
          statusMsg.postValue(R.string.phone_not_confirmed)
        }
      }
    }
  }

  fun setProfile(value: ProfileEntity) {
    showProgress.postValue(true)
    profileEntity = value
    // profileEntity is the same object as value, so the converted date set here is what liveDate
    // receives below. For example "1990-05-21" becomes "21/05/1990", and a blank conversion result
    // keeps the stored string.
    if (value.dob.isNotEmpty()) {
      val dob =
              Utils.changeDateFormatter(value.dob, "yyyy-MM-dd", "dd/MM/yyyy")
      profileEntity.dob = if (dob.isNotBlank()) dob else profileEntity.dob
    }
    liveFName.postValue(value.firstName.trim())
    liveLName.postValue(value.lastName.trim())
    liveGender.postValue(value.gender)
    liveDate.postValue(value.dob)
    livePhone.postValue(value.phoneNumber)
    liveProfileUrl.postValue(value.avatar?.url)
    liveCreatedAt.postValue(value.createdAt)

    showProgress.postValue(false)
  }

  /**
   * On the picture path this method does not call updateUserProfile or fire the analytics event;
   * it only starts the upload.
   */
  fun updateProfile() {
    showProgress.postValue(true)
    if (updateProfilePic) {
      uploadProfilePic()
    } else {
      analytics.fireUserEvent(UserEvents.UPDATE_USER_PROFILE, null, true, false)
      updateUserProfile()
    }
  }

  fun uploadProfilePic() {
    try {
      File(filePath!!).let { file ->
        file.name.let {
          viewModelScope.launch {
            // Step one asks for an upload URL for the file name under the "user" category.
            when (val result = mediaUploadRepository.getMediaUploadUrl("user", it)) {
              is ResourceState.Success -> {
                Timber.d("MediaUpload File upload success step 1: ${result.body}")
                // A success without an upload URL is treated as a failure.
                if (result.body.uploadUrl == null) {
                  showUploadError()
                  return@launch
                }
                // The whole file is read into memory, and its byte count is passed as a string in
                // the upload call.
                val bytes = file.readBytes()
                val requestFile = bytes.toRequestBody(fileType.toMediaTypeOrNull())
                val length = bytes.size
                when (val upload =
                        mediaUploadRepository.uploadFile(result.body.uploadUrl!!, requestFile, "$length")
                ) {
                  is ResourceState.Success -> {
                    Timber.d("MediaUpload File upload success step 2: $upload")
                    // Whatever finalize returns, success or failure, is posted as the upload
                    // result.
                    uploadMediaLiveData.postValue(
                            mediaUploadRepository.finalizeMediaUpload(result.body.mediaId)
                    )
                  }
                  is ResourceState.Failure -> {
                    showUploadError()
                  }
                }
              }
              is ResourceState.Failure -> {
                // The original exception and status code are passed on, unlike showUploadError.
                uploadMediaLiveData.postValue(
                        ResourceState.Failure(result.exception, result.statusCode)
                )
              }
            }
          }
        }
      }
    } catch (e: Exception) {
      Timber.e(e)
      showUploadError()
    }
  }

  fun updateUserProfile() {
    viewModelScope.launch {
      showProgress.postValue(true)
      // The date is converted back for the request, so "21/05/1990" becomes "1990-05-21"; a null
      // liveDate gives "".
      val dob =
              liveDate.value?.let {
                Utils.changeDateFormatter(it, "dd/MM/yyyy", "yyyy-MM-dd")
              }
                      ?: ""
      val firstName = liveFName.value ?: ""
      val lastName = liveLName.value ?: ""
      // Gender falls back to 2 when the LiveData holds null.
      val gender = liveGender.value ?: 2
      val phone = livePhone.value ?: ""
      val avatar = Avatar(avatarUrl)
      val createdAt = liveCreatedAt.value ?: ""
      // This local shadows the property, so the stored profileEntity is not replaced by the edited
      // values.
      val profileEntity =
              ProfileEntity(
                      TEST_USER_ID,
                      avatar = avatar,
                      phoneNumber = phone,
                      createdAt = createdAt,
                      firstName = firstName,
                      lastName = lastName,
                      dob = dob,
                      gender = gender
              )
      updateProfileLiveData.postValue(repository.updateUserProfile(profileEntity))
    }
  }

  /**
   * This does nothing before setProfile. The !! reads rely on these five fields being created with
   * non-null defaults.
   */
  fun checkIfProfileStateChanged() {
    if (::profileEntity.isInitialized)
      profileStateChanged.postValue(
              profileEntity.isNotEqual(
                      liveFName.value!!,
                      liveLName.value!!,
                      liveDate.value!!,
                      liveGender.value!!,
                      livePhone.value!!
              )
      )
  }

  private fun showResetPassword(token: String) {
    showChangePasswordLiveData.postValue(token)
  }

  /**
   * pref.id is parsed as a JWT. A "signInMethod" claim of "email" sets the change-password type
   * and opens email confirmation; any other value sends the current phone to OTP. A null id does
   * nothing, and parse errors are only logged.
   */
  fun showConfirmOtp() {
    try {
      val jwt = pref.id?.let { JWT(it) }
      if (jwt != null) {
        val signInMethod = jwt.getClaim("signInMethod")
        if (signInMethod.asString() == "email") {
          pref.passwordType = GlobalPref.PASSWORD_TYPE.change
          showEmailConfirm()
        } else {
          livePhone.value?.let { showConfirmOTPLiveData.postValue(it) }
        }
      }
    } catch (e: Exception) {
      Timber.e(e)
    }
  }

  /**
   * This needs setProfile to have run, and it posts nothing when the email is null.
   */
  fun showEmailConfirm() {
    profileEntity.email?.let { showEmailConfirmLiveData.postValue(it) }
  }

  fun showGenderChooser() {
    showGenderChooserLiveData.postValue(true)
  }

  fun showDateChooser() {
    showDateChooserLiveData.postValue(true)
  }

  /**
   * Each update goes through postValue and then recomputes profileStateChanged.
   */
  fun updateGender(value: Int) {
    liveGender.postValue(value)
    checkIfProfileStateChanged()
  }

  fun updateDate(value: String) {
    liveDate.postValue(value)
    checkIfProfileStateChanged()
  }

  fun goBack() {
    goBackLiveData.postValue(true)
  }

  fun getUpdatedProfileEntity(): ProfileEntity = profileEntity

  fun updateMobileNumber(idToken: String) {
    // Posting null shows progress without a text resource.
    showProgressWithText.postValue(null)
    viewModelScope.launch { updateMobileLiveData.postValue(repository.updateUserMobile(idToken)) }
  }

  companion object {
    /**
     * Of these codes, only REQUEST_OTP_REQUEST_CODE is read in this class.
     */
    const val REQUEST_OTP_REQUEST_CODE = 9314
    const val CHANGE_PASSWORD_PROFILE_REQUEST_CODE = 9313
    const val EMAIL_REQUEST_CODE = 9231
  }

  /**
   * This failure carries a fixed message and no status code.
   */
  private fun showUploadError() {
    uploadMediaLiveData.postValue(ResourceState.Failure(Exception("Something went wrong")))
  }
}
