/*
 * Loads a program's details, TOEIC levels, reviews, enrollment and free-trial checkout through the
 * injected repositories, each in a viewModelScope coroutine, and posts each result to a private
 * MutableLiveData that is exposed as a read-only LiveData. Both program-detail loaders post to the
 * same stream, so observers see whichever request finishes last. Level and review results arrive
 * wrapped in Event. The plain var fields hold screen state that callers set and read; nothing in
 * this class reads them. Enroll-button state uses public MutableLiveData, written through the
 * postValue helpers.
 */
package topica.edumall.edu.vn.userstory.program.programdetails.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.facebook.share.model.ShareLinkContent

import kotlinx.coroutines.launch

import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.program.EnrollmentEntity
import topica.edumall.edu.vn.data.entities.program.ProgramDetailEntity
import topica.edumall.edu.vn.data.entities.program.ProgramLevelEntity
import topica.edumall.edu.vn.data.entities.review.ReviewResponseEntity
import topica.edumall.edu.vn.data.repositories.coroutines.ICourseDetailRepository
import topica.edumall.edu.vn.data.repositories.leads.UserLeadsRepository
import topica.edumall.edu.vn.data.repositories.program.EnrollmentRepository
import topica.edumall.edu.vn.data.repositories.program.ProgramRepository
import topica.edumall.edu.vn.data.repositories.review.ReviewRepository
import topica.type.EnrollStageType

class ProgramDetailViewModel(
    private val programRepository: ProgramRepository,
    private val enrollmentRepository: EnrollmentRepository,
    private val reviewRepository: ReviewRepository,
    private val userLeadsRepository: UserLeadsRepository,
    private val courseDetailRepository: ICourseDetailRepository,
    private val pref: GlobalPref
) : ViewModel() {
    /**
     * Fed by both getProgramDetail and getToeicProgramDetail, so a regular and a TOEIC load
     * started together race for the last value.
     */
    private val _programDetailLiveData: MutableLiveData<ResourceState<ProgramDetailEntity>> =
        MutableLiveData()
    val programDetailLiveData: LiveData<ResourceState<ProgramDetailEntity>> =
        _programDetailLiveData

    /**
     * Level results are wrapped in Event, unlike the program-detail stream.
     */
    private val _programLevelLiveData: MutableLiveData<Event<ResourceState<ProgramLevelEntity>>> =
        MutableLiveData()
    val programLevelLiveData: LiveData<Event<ResourceState<ProgramLevelEntity>>> =
        _programLevelLiveData
    private val _reviewsLiveData: MutableLiveData<Event<ResourceState<ReviewResponseEntity>>> =
        MutableLiveData()
    val reviewsLiveData: LiveData<Event<ResourceState<ReviewResponseEntity>>> = _reviewsLiveData
    /**
     * Kept apart from the product reviews stream so that level reviews and program reviews can be
     * observed independently.
     */
    private val _reviewsLevelLiveData: MutableLiveData<Event<ResourceState<ReviewResponseEntity>>> =
        MutableLiveData()
    val reviewsLevelLiveData: LiveData<Event<ResourceState<ReviewResponseEntity>>> =
        _reviewsLevelLiveData

    private val _enrollLiveData: MutableLiveData<ResourceState<EnrollmentEntity>> =
        MutableLiveData()
    val enrollLiveData: LiveData<ResourceState<EnrollmentEntity>> = _enrollLiveData

    private val _startFreeTrialLiveData: MutableLiveData<ResourceState<String>> =
        MutableLiveData()
    val startFreeTrialLiveData: LiveData<ResourceState<String>> = _startFreeTrialLiveData

    /**
     * These three are public MutableLiveData, so views can also set them directly, not only
     * through the helper methods below.
     */
    val onEnrollBtnClick = MutableLiveData<Event<Boolean>>()
    val showEnrollBtn = MutableLiveData<Boolean>()
    val setEnrollBtnText = MutableLiveData<String>()
    /**
     * Ids default to an empty string until the screen assigns them.
     */
    var productId: String = ""
    var currentLevelId: String = ""
    var levelId: String = ""
    var trialBatchId: String = ""
    var isProgramEnrolled = false
    var isPurchased = false
    var isExpired = false
    var currEnrollStage: EnrollStageType = EnrollStageType.INFORMATION
    var programDetailData: ProgramDetailEntity? = null
    var reviews: ReviewResponseEntity? = null
    var shareContent: ShareLinkContent? = null
    var introLink: String = ""
    var levelName: String = ""
    var programId: String = ""
    var imageUrl: String = ""

    /**
     * Uses postValue, so it can be called from any thread; if several posts land before the main
     * thread runs, observers get only the last text.
     */
    fun setEnrollBtnText(text: String) {
        setEnrollBtnText.postValue(text)
    }

    fun showEnrollBtn(show: Boolean) {
        showEnrollBtn.postValue(show)
    }

    /**
     * The coroutine is cancelled when the ViewModel is cleared, so a late response is then never
     * posted.
     */
    fun getProgramDetail(productId: String) {
        viewModelScope.launch {
            val programDetailResource = programRepository.getProgramDetail(productId)
            _programDetailLiveData.postValue(programDetailResource)
        }

    }

    fun getToeicProgramDetail(productId: String) {
        viewModelScope.launch {
            val programDetailResource =
                programRepository.getToeicProgramDetail(productId)
            _programDetailLiveData.postValue(programDetailResource)
        }

    }

    fun getToeicLevel(levelId: String) {
        viewModelScope.launch {
            val programLevelResource = programRepository.getToeicLevel(levelId)
            _programLevelLiveData.postValue(programLevelResource)
        }

    }

    fun enroll(productId: String) {
        viewModelScope.launch {
            val enrollResource = enrollmentRepository.enroll(productId)
            _enrollLiveData.postValue(enrollResource)
        }
    }

    /**
     * With the defaults this asks for page 1 with 5 reviews; the empty string and "featured" are
     * passed as fixed arguments on every call.
     */
    fun getReviews(productId: String, page: Int = 1, size: Int = 5) {
        viewModelScope.launch {
            val reviewsResource =
                reviewRepository.getReview(productId, "", "featured", page, size)
            _reviewsLiveData.postValue(reviewsResource)
        }
    }

    /**
     * Makes the same repository call as getReviews, with the level id in the product-id position,
     * but posts to the level reviews stream.
     */
    fun getReviewsForLevel(levelId: String, page: Int = 1, size: Int = 5) {
        viewModelScope.launch {
            val reviewsResource =
                reviewRepository.getReview(levelId, "", "featured", page, size)
            _reviewsLevelLiveData.postValue(reviewsResource)
        }
    }

    /**
     * Nothing is posted and the repository's return value is discarded, so the UI gets no success
     * or failure signal.
     */
    fun captureUserLead(userId: String, productId: String) {
        viewModelScope.launch {
            userLeadsRepository.captureLead(userId, productId)
        }
    }

    /**
     * Passes the launching coroutine scope itself into checkoutCourse2, tying that work to the
     * ViewModel's lifetime.
     */
    fun startFreeTrial(batchId: String) {
        viewModelScope.launch {
            val result = courseDetailRepository.checkoutCourse2(this, batchId)
            _startFreeTrialLiveData.postValue(result)
        }
    }

    /**
     * Reads from GlobalPref on each call rather than caching the id.
     */
    fun getUserId() = pref.getUserId()

    fun isLoggedIn() = pref.isLoggedIn()
}
