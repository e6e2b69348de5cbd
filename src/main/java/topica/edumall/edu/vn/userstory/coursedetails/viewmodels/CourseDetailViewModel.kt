/*
 * Holds the state of a course detail screen and runs its network work in viewModelScope
 * coroutines. Course and author lookups post the ResourceState returned by the repository to
 * LiveData that the UI observes. Lead capture runs without reporting anything back. Media upload
 * chains three calls on the media upload repository: get an upload URL for the file at filePath,
 * send the file's bytes to it, then finalize by media id. Failed steps post a Failure to
 * uploadMediaLiveData. filePath and fileType should be set before uploadMedia is called.
 */
package topica.edumall.edu.vn.userstory.coursedetails.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.io.File
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import timber.log.Timber

import topica.edumall.edu.vn.data.entities.Author
import topica.edumall.edu.vn.data.entities.CourseDetailEntity
import topica.edumall.edu.vn.data.entities.MediaEntity
import topica.edumall.edu.vn.data.entities.MetaEntity
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.repositories.MediaUploadRepository
import topica.edumall.edu.vn.data.repositories.ReactionRepository
import topica.edumall.edu.vn.data.repositories.coroutines.CourseDetailRepoCoroutine
import topica.edumall.edu.vn.data.repositories.leads.UserLeadsRepository

/**
 * Takes its four repositories through the constructor in this exact order, which is the order
 * CourseDetailViewModelFactory looks up by reflection.
 */
class CourseDetailViewModel(
    private val mediaUploadRepository: MediaUploadRepository,
    private val repository: CourseDetailRepoCoroutine,
    private val reactionRepository: ReactionRepository,
    private val userLeadsRepository: UserLeadsRepository
) : ViewModel() {

    /**
     * Receives the outcome of uploadMedia: the finalize call's ResourceState on success, or a
     * Failure when a step fails.
     */
    val uploadMediaLiveData = MutableLiveData<ResourceState<MediaEntity?>>()
    val courseDetailEntity = MutableLiveData<CourseDetailEntity>()
    val authorDetailEntity = MutableLiveData<Author>()

    /**
     * Set by getCourseDetail to whatever ResourceState the repository returns, posted from the
     * coroutine.
     */
    val courseDetailEntityLiveData = MutableLiveData<ResourceState<CourseDetailEntity?>>()
    val authorDetailEntityLiveData = MutableLiveData<ResourceState<Author?>>()
    /**
     * Path of the file to upload; uploadMedia asserts it is non-null, so a null here ends in its
     * catch block as an upload error.
     */
    var filePath: String? = null
    /**
     * Parsed with toMediaTypeOrNull for the upload body; a string that is not a valid media type
     * gives a null content type instead of throwing.
     */
    var fileType: String = ""
    var imageUrl: String = ""
    var type: String = ""
    var favState: MutableLiveData<Boolean> = MutableLiveData(false)
    var shortDesc = MutableLiveData<String>()
    var canBuy = MutableLiveData<Boolean>(false)
    var isPurchased: Boolean = false
    var discussionSorting: MetaEntity.Meta? = null
    var productId: String? = null
    var fromProgram: Boolean = false
    var programId: String? = null


    // Requests a signed upload URL, uploads the file bytes to it, then finalizes the media.
    fun uploadMedia() {
        try {
            // These lines run synchronously, so a null filePath throws here and is caught below
            // before any coroutine starts.
            val filePathForUpload = File(filePath!!)
            val filename: String? = filePathForUpload.getName()

            viewModelScope.launch {
                // Only the file name, not its directory, is sent, with the literal "product" as
                // the first argument; a missing name falls back to an empty string.
                val resourceUrlFromPath = mediaUploadRepository.getMediaUploadUrl("product", filename ?: "")
                when (resourceUrlFromPath) {
                    is ResourceState.Success -> {
                        Timber.d("MediaUpload File upload success step 1: ${resourceUrlFromPath.body}")

                        // A Success without an upload URL cannot go on to the byte upload, so it
                        // is reported as an error.
                        if (resourceUrlFromPath.body.uploadUrl == null) {
                            showUploadError()
                        } else {

                            // Reads the whole file into memory on the IO dispatcher; a read
                            // failure or a file too large for memory posts an error and ends the
                            // coroutine.
                            val fileBytes: ByteArray = try {
                                withContext(Dispatchers.IO) { filePathForUpload.readBytes() }
                            } catch (e: IOException) {
                                Timber.e(e)
                                showUploadError()
                                return@launch
                            } catch (e: OutOfMemoryError) {
                                Timber.e(e)
                                showUploadError()
                                return@launch
                            }
                            // Byte count sent as a string alongside the body, e.g. a 2048-byte
                            // file gives "2048".
                            val contentLength = fileBytes.size.toString()
                            val mediaType: MediaType? = fileType.toMediaTypeOrNull()
                            val body: RequestBody = fileBytes.toRequestBody(mediaType)

                            val response = mediaUploadRepository.uploadFile(
                                resourceUrlFromPath.body.uploadUrl!!,
                                body,
                                contentLength
                            )

                            when (response) {

                                is ResourceState.Success -> {
                                    Timber.d("MediaUpload File upload success step 2: $response")

                                    // Finalizes with the media id from the first call and posts
                                    // that call's ResourceState as is, so a finalize failure
                                    // reaches observers unchanged.
                                    uploadMediaLiveData.postValue(
                                        mediaUploadRepository.finalizeMediaUpload(
                                            resourceUrlFromPath.body.mediaId
                                        )
                                    )
                                }
                                is ResourceState.Failure -> {
                                    showUploadError()
                                }
                                else -> {
                                }
                            }
                        }
                    }
                    is ResourceState.Failure -> {
                        // Keeps the exception and status code from the URL request instead of the
                        // generic error.
                        uploadMediaLiveData.postValue(
                            ResourceState.Failure(
                                resourceUrlFromPath.exception,
                                resourceUrlFromPath.statusCode
                            )
                        )
                    }
                    else -> {
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            showUploadError()
        }
    }

    /**
     * Posts a Failure with a generic message; postValue lets this be called from any thread,
     * including coroutine and catch paths.
     */
    private fun showUploadError() {
        uploadMediaLiveData.postValue(
            ResourceState.Failure(
                Exception("Something went wrong")
            )
        )

    }


    /**
     * Each call posts its own result, so when calls overlap the last one to finish decides what
     * observers see.
     */
    fun getCourseDetail(productId: String, programId: String?) {

        viewModelScope.launch {
            courseDetailEntityLiveData.postValue(repository.getCourseDetail(productId, programId))
        }
    }

    fun getAuthorDetail(authorId: String) {

        viewModelScope.launch {
            authorDetailEntityLiveData.postValue(repository.getAuthorDetail(authorId))
        }
    }


    /**
     * The lead-capture result is neither kept nor posted, so callers get no success or failure
     * signal.
     */
    fun captureUserLead(userId: String, productId: String) {

        viewModelScope.launch {
            userLeadsRepository.captureLead(userId, productId)
        }
    }
}
