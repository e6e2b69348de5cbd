/*
 * Drives joining a live class, starting from the product and class ids in the launch intent. setup
 * stores the ids in the view model and starts the Zoom SDK through LiveClassManager. Only the
 * SDK's success callback fetches the session. When the session arrives and joining is allowed, the
 * manager joins it. The manager then reports leaving, the class ending and meeting errors through
 * liveClassListener, and each of these paths closes this activity.
 */
package topica.edumall.edu.vn.userstory.liveclasses.views

import android.content.Context
import android.content.Intent
import android.os.Handler
import androidx.lifecycle.ViewModelProvider
import org.koin.android.ext.android.inject
import timber.log.Timber
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseActivity
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.extensions.observe
import topica.edumall.edu.vn.base.extensions.showLongToast
import topica.edumall.edu.vn.common.BundleKeys
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.repositories.liveclasses.LiveClassRepository
import topica.edumall.edu.vn.userstory.liveclasses.experience.views.LiveClassExperienceActivity
import topica.edumall.edu.vn.userstory.liveclasses.utils.LiveClassEventListener
import topica.edumall.edu.vn.userstory.liveclasses.utils.LiveClassManager
import topica.edumall.edu.vn.userstory.liveclasses.viewmodel.LiveClassViewModel
import topica.edumall.edu.vn.userstory.liveclasses.viewmodel.LiveClassViewModelFactory

class LiveClassActivity : BaseActivity() {

  companion object {
    /**
     * The class id is stored under a literal key, which fetchArguments must read back with exactly
     * the same string.
     */
    fun newInstance(context: Context, productId: String, liveClassId: String): Intent {
      val intent = Intent(context, LiveClassActivity::class.java)
      intent.putExtra(BundleKeys.PRODUCT_DETAIL_ID, productId)
      intent.putExtra("live_class_id", liveClassId)
      return intent
    }
  }

  override val contentView: Int
    get() = R.layout.activity_liveclass

  private val liveClassRepository by inject<LiveClassRepository>()
  private val pref by inject<GlobalPref>()
  private lateinit var viewModel: LiveClassViewModel
  private lateinit var liveClassManager: LiveClassManager

  override fun setup() {
    // The factory is an object that holds these dependencies, so they must be set before
    // ViewModelProvider asks it for the view model.
    LiveClassViewModelFactory.inject(liveClassRepository, pref)

    viewModel = ViewModelProvider(this, LiveClassViewModelFactory).get(LiveClassViewModel::class.java)
    liveClassManager = LiveClassManager(liveClassListener)
    // Added as a lifecycle observer so the manager receives this activity's lifecycle events.
    lifecycle.addObserver(liveClassManager)

    // Order matters: the ids must be in the view model before SDK init, because its success
    // callback calls getInitData, which reads liveClassId.
    fetchArguments()
    initializeZoomSdk()
    observeData()
  }

  private fun fetchArguments() {
    // A missing extra becomes an empty string rather than null.
    viewModel.productId = intent.getStringExtra(BundleKeys.PRODUCT_DETAIL_ID).orEmpty()
    viewModel.liveClassId = intent.getStringExtra("live_class_id").orEmpty()
  }

  private fun observeData() {
    observeLiveClassSession()
  }

  private fun getInitData() {
    // The loader is hidden again by the session observer, whether the fetch succeeds or fails.
    showLoading(true)
    viewModel.getLiveClassSession(viewModel.liveClassId)
  }

  private fun initializeZoomSdk() {
    liveClassManager.initSDK(this)
  }

  /**
   * LiveClass Listener
   */
  private val liveClassListener = object : LiveClassEventListener {
      override fun onZoomSDKInitialized() {
        Timber.d("Initialize Zoom SDK successfully.")
        // The observer reads canJoin to decide whether a fetched session is joined.
        viewModel.canJoin = true
        getInitData()
      }

      override fun onZoomSDKInitializeFailure(errorCode: Int, internalErrorCode: Int) {
        Timber.e("Failed to initialize Zoom SDK. Error: $errorCode, internalErrorCode=$internalErrorCode")
        // No fetch is started on failure, so nothing is joined and the screen stays open.
        viewModel.canJoin = false
      }

      override fun onUserJoinedClassSuccess() {
        Timber.d("onUserJoinedClassSuccess")
      }

      override fun onUserJoinedClassFailed() {
        Timber.d("onUserJoinedClassFailed")
      }

      override fun onClickLeaveClass() {
        liveClassManager.leaveClass()
      }

      override fun onUserLeftClassComplete() {
        viewModel.logLiveClassExit()
        // The exit is logged at once, while the toast and finish run 500 ms later.
        Handler().postDelayed({
          showLongToast(this@LiveClassActivity, getString(R.string.you_left_class))
          finish()
        }, 500)
      }

      override fun onLiveClassStarted() {
        Timber.d("onLiveClassStarted")
      }

      override fun onLiveClassEnded() {
        // Unlike a user leave, this opens the feedback screen with the same product and class ids
        // before finishing.
        viewModel.logLiveClassExit()
        showLongToast(this@LiveClassActivity, getString(R.string.live_class_has_ended))
        goToFeedback()
        finish()
      }

      override fun onMeetingError(errorCode: Int, internalErrorCode: Int) {
        Timber.e("Meeting error Error: $errorCode, internalErrorCode=$internalErrorCode")
        showLongToast(this@LiveClassActivity, "Something went wrong")
        finish()
      }

  }

  /**
   * Observe live class session
   */
  private fun observeLiveClassSession() {
    // Every emitted state first hides the loader. States other than Success and Failure do nothing
    // more.
    observe(this, viewModel.liveClassSessionData) {
      showLoading(false)
      when (it) {
        is ResourceState.Success -> {
          // The session is stored even when canJoin is false, but it is joined only when canJoin
          // is true.
          viewModel.session = it.body
          Timber.d("Fetching Session Success ${it.body}")
          if (viewModel.canJoin) {
            joinRoom()
          }
        }

        is ResourceState.Failure -> {
          handleApiFailureCases(this@LiveClassActivity, it)
        }
      }
    }
  }

  /**
   * Join sesion
   */
  private fun joinRoom() {
    // Joins with the session stored by the observer; this is reached only after both SDK init and
    // the fetch have succeeded.
    liveClassManager.joinLiveClass(this, viewModel.session)
  }

  /**
   * Go to the feedback screen
   */
  private fun goToFeedback() {
    startActivity(
      LiveClassExperienceActivity.newInstance(this, viewModel.productId, viewModel.liveClassId)
    )
  }

}
