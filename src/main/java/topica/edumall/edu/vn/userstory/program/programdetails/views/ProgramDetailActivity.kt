/*
 * Shows a program's detail screen and drives its enroll flow. setup hands the injected
 * repositories and preferences to the factory, builds the view model, copies the product, level
 * and trial batch ids from the launching intent, places the detail fragment and wires observers
 * and click listeners. onResume then calls enroll each time the screen comes to the foreground.
 * Observed view model data sets the enroll button's visibility and text and records the enroll
 * stage, which the enroll click passes to the enrollment screen. Sign-in runs as a
 * result-returning activity whose result refreshes the button text.
 */
package topica.edumall.edu.vn.userstory.program.programdetails.views

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.lifecycle.ViewModelProvider
import org.koin.android.ext.android.inject
import timber.log.Timber
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewBindingActivity
import topica.edumall.edu.vn.base.extensions.changeFragment
import topica.edumall.edu.vn.base.extensions.observe
import topica.edumall.edu.vn.base.extensions.setSafeOnClickListener
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.common.BundleKeys
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.AuthorEntity
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.repositories.coroutines.ICourseDetailRepository
import topica.edumall.edu.vn.data.repositories.leads.UserLeadsRepository
import topica.edumall.edu.vn.data.repositories.program.EnrollmentRepository
import topica.edumall.edu.vn.data.repositories.program.ProgramRepository
import topica.edumall.edu.vn.data.repositories.review.ReviewRepository
import topica.edumall.edu.vn.databinding.ActivityProgramDetailBinding
import topica.edumall.edu.vn.userstory.program.enrollment.views.EnrollmentActivity
import topica.edumall.edu.vn.userstory.program.programdetails.viewmodels.ProgramDetailViewModel
import topica.edumall.edu.vn.userstory.program.programdetails.viewmodels.ProgramDetailViewModelFactory
import topica.edumall.edu.vn.userstory.program.programdetails.views.fragments.HowToEnrollFragment
import topica.edumall.edu.vn.userstory.program.programdetails.views.fragments.ProgramDetailFragment
import topica.edumall.edu.vn.userstory.signin.views.SignInActivity
import topica.edumall.edu.vn.userstory.teacher.views.TeacherProfileActivity
import topica.type.EnrollStageType

class ProgramDetailActivity : BaseViewBindingActivity<ActivityProgramDetailBinding>() {

    override val contentView: Int = R.layout.activity_program_detail

    override fun setBinding(layoutInflater: LayoutInflater): ActivityProgramDetailBinding =
        ActivityProgramDetailBinding.inflate(layoutInflater)

    /**
     * Assigned in setup; because it is lateinit, any member that reads it before setup has run
     * throws.
     */
    private lateinit var viewModel: ProgramDetailViewModel

    // region Injection properties
    private val programDetailRepository: ProgramRepository by inject()
    private val enrollmentRepository: EnrollmentRepository by inject()
    private val reviewRepository: ReviewRepository by inject()
    private val userLeadsRepository: UserLeadsRepository by inject()
    private val courseDetailRepository: ICourseDetailRepository by inject()
    private val pref: GlobalPref by inject()
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        // Android rejects window feature requests once content has been set, so this runs before
        // super.onCreate.
        window.requestFeature(Window.FEATURE_ACTION_BAR)
        supportActionBar?.hide()
        super.onCreate(savedInstanceState)
    }

    override fun setup() {
        // Init viewmodel factory
        ProgramDetailViewModelFactory.inject(
            programDetailRepository,
            enrollmentRepository,
            reviewRepository,
            userLeadsRepository,
            courseDetailRepository,
            pref
        )
        viewModel = ViewModelProvider(this, ProgramDetailViewModelFactory).get(ProgramDetailViewModel::class.java)

        // Missing extras fall back to empty strings, so these fields are never null. An intent
        // built by newInstance has no levelId, which gives currentLevelId "".
        viewModel.productId = intent.getStringExtra(BundleKeys.PRODUCT_DETAIL_ID) ?: ""
        viewModel.currentLevelId=intent.getStringExtra("levelId") ?:""
        viewModel.trialBatchId=intent.getStringExtra("trial_batch_id") ?:""

        Timber.d("666 productId: ${viewModel.productId}, levelId: ${viewModel.currentLevelId} trial: ${viewModel.trialBatchId} userId: ${viewModel.getUserId()}, token: ${pref.getId()}")

        // The fragment gets true only when a non-blank level id was passed, as
        // newInstanceOpenLevel does with "L1". A missing or blank id gives false.
        changeFragment(this,
            R.id.program_container,
            ProgramDetailFragment.newInstance(viewModel.currentLevelId.isNotBlank()))

        // Data
        observeData()

        // Events
        setClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from sign-in or enrollment, so the enroll
        // state is fetched again each time.
        getInitData()
    }

    private fun getInitData() {
        viewModel.enroll(viewModel.productId)
    }

    //region Observable
    private fun observeData() {
        observeEnrollBtn()
        observeEnrollBtnText()
        observeEnroll()
    }

    private fun observeEnroll() {
        observe(this, viewModel.enrollLiveData) { res ->
            showLoading(false)
            // Loading is hidden for both outcomes. On success a missing current stage defaults to
            // INFORMATION, and that stage is what the enroll click hands to EnrollmentActivity. A
            // failure is only logged and keeps the previous stage.
            when (res) {
                is ResourceState.Success -> {
                    viewModel.currEnrollStage = res.body.currentStage ?: EnrollStageType.INFORMATION
                    Timber.d("Enroll Success ${res.body}")
                }
                is ResourceState.Failure -> {
                    Timber.e(res.exception)
                }
            }
        }
    }

    private fun observeEnrollBtn() {
        observe(this, viewModel.showEnrollBtn) {
            showEnrollBtn(it)
        }
    }

    private fun observeEnrollBtnText() {
        observe(this, viewModel.setEnrollBtnText) {
            binding.btnEnroll.text = it
        }
    }

    private fun showEnrollBtn(show: Boolean) {
        // How to Enroll follows the enroll button but stays hidden once the program is enrolled.
        // With show true and not enrolled both buttons appear; with show true and enrolled only
        // the enroll button appears.
        binding.btnEnroll.setVisibility(show)
        // How to Enroll is only shown while the program is not enrolled yet
        binding.btnHowToEnroll.setVisibility(!viewModel.isProgramEnrolled && show)
    }

    //endregion

    private fun setClickListeners() {
        // A logged-in user posts a one-shot click event to the view model. Unless the program is
        // both enrolled and purchased, they are also sent to enrollment with the product, level
        // and stage. A guest goes to sign-in, whose result is handled in onActivityResult.
        binding.btnEnroll.setSafeOnClickListener {
            if (viewModel.isLoggedIn()) {
                viewModel.onEnrollBtnClick.postValue(Event(true))
                if (viewModel.isProgramEnrolled && viewModel.isPurchased) {
                    // Already enrolled and purchased: nothing more to do here
                } else {
                    // Go to Enroll Registration
                    startActivity(
                        EnrollmentActivity.newInstance(
                            this@ProgramDetailActivity,
                            viewModel.productId,
                            viewModel.currentLevelId,
                            viewModel.currEnrollStage
                        )
                    )

                }
            } else {
                // Go to Sign in screen
                startActivityForResult(SignInActivity.newInstance(this, finishAfterSuccess = true),
                    REQUEST_CODE_SIGN_IN)
            }

        }
        binding.btnHowToEnroll.setSafeOnClickListener {
            // The button hides while the How to Enroll fragment sits on the back stack; the back
            // stack listener below restores it.
            binding.btnHowToEnroll.setVisibility(false)
            changeFragment(this,
                R.id.program_container,
                HowToEnrollFragment.newInstance(),
                addToBackStack = true,
                primaryNavigationFragment = true
            )
        }
        supportFragmentManager.addOnBackStackChangedListener {
            // When the back stack empties, the button reappears under the same rule as
            // showEnrollBtn. It reads the enroll button's current visibility instead of the last
            // emitted value.
            if (supportFragmentManager.backStackEntryCount == 0) {
                binding.btnHowToEnroll.setVisibility(
                    !viewModel.isProgramEnrolled && binding.btnEnroll.visibility == View.VISIBLE
                )
            }
        }
    }

    /**
     * Callbacks
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful sign-in started from the enroll click changes the text; a cancel or
        // another request code is ignored. Android delivers this result before onResume, which
        // then calls enroll again.
        if (requestCode == REQUEST_CODE_SIGN_IN && resultCode == RESULT_OK) {
            // Re-check enroll/continue learning state
            if (viewModel.isProgramEnrolled && viewModel.isPurchased) {
                // SHOW continue learning
                viewModel.setEnrollBtnText(getString(R.string.continue_learning))
            } else {
                viewModel.setEnrollBtnText(getString(R.string.enroll_now))
            }
        }
    }

    /**
     * Click callback that takes an item and a position. The position is ignored, and only
     * AuthorEntity items open the teacher profile, using the author's id.
     */
    val onAuthorItemClick:(BaseModel?,Int)->Unit={item,_ ->
        if (item is AuthorEntity){
            startActivity(TeacherProfileActivity.newInstance(this,item.id))
        }
    }

    companion object {
        /**
         * Request code that ties the sign-in result back to onActivityResult.
         */
        private const val REQUEST_CODE_SIGN_IN = 1001
        /**
         * Builds an intent with only the product id, so the screen opens with no level or trial
         * batch.
         */
        fun newInstance(context: Context, productId: String): Intent {
            return Intent(context, ProgramDetailActivity::class.java)
                .putExtra(BundleKeys.PRODUCT_DETAIL_ID, productId)
        }

        /**
         * The "levelId" and "trial_batch_id" keys here must match the keys read in setup, or the
         * level and trial values arrive empty.
         */
        fun newInstanceOpenLevel(context: Context,productId: String,levelId:String,trialBatchId:String):Intent{
            return Intent(context, ProgramDetailActivity::class.java)
                .putExtra(BundleKeys.PRODUCT_DETAIL_ID, productId)
                .putExtra("levelId",levelId)
                .putExtra("trial_batch_id",trialBatchId)
        }
    }
}
