/*
 * Shows the details of one program level, backed by the ProgramDetailViewModel it shares with its
 * host activity. In onCreate it asks for the current level and subscribes to the level, reviews
 * and free-trial results. When the level arrives, setupUi copies its flags into the view model,
 * then fills the header, the objectives, the call-to-action options and the student stories, and
 * finally asks for the first page of reviews. Clicks lead either to a free trial, started through
 * the view model and confirmed on another screen, or to the batch purchase screen. A countdown to
 * the next midnight runs while pricing is shown and is cancelled when the view is destroyed.
 */
package topica.edumall.edu.vn.userstory.program.programdetails.views.fragments

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import java.util.Calendar
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewBindingFragment
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.extensions.handleNotLoggedIn
import topica.edumall.edu.vn.base.extensions.observe
import topica.edumall.edu.vn.base.extensions.observeEvent
import topica.edumall.edu.vn.base.extensions.loadImage
import topica.edumall.edu.vn.base.extensions.onScrollToBottom
import topica.edumall.edu.vn.base.extensions.setSafeOnClickListener
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.base.extensions.setVisibilityInvisible
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.base.utils.VideoPlayerUtils
import topica.edumall.edu.vn.common.BundleKeys
import topica.edumall.edu.vn.common.setSellingPricing
import topica.edumall.edu.vn.data.entities.TextEntity
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.program.ObjectiveEntity
import topica.edumall.edu.vn.data.entities.program.ProgramLevelEntity
import topica.edumall.edu.vn.databinding.FragmentProgramLevelNewBinding
import topica.edumall.edu.vn.userstory.coursedetails.views.CourseDetailActivity
import topica.edumall.edu.vn.userstory.program.batch.views.ToeicBatchActivity
import topica.edumall.edu.vn.userstory.program.programdetails.adapters.AudienceAdapter
import topica.edumall.edu.vn.userstory.program.programdetails.adapters.HighlightAdapter
import topica.edumall.edu.vn.userstory.program.programdetails.adapters.StudentStoriesAdapter
import topica.edumall.edu.vn.userstory.program.programdetails.viewmodels.ProgramDetailViewModel
import topica.edumall.edu.vn.userstory.program.programdetails.views.FreeTrialStartedActivity

/**
 * Fragment with one level's landing page: an intro video, learning objectives, a trial option and
 * a purchase option, and a paged horizontal list of student reviews.
 */
class ProgramLevelFragment :
    BaseViewBindingFragment<FragmentProgramLevelNewBinding>() {

    companion object {
        /**
         * Puts the program id in the arguments bundle, so it survives the system re-creating the
         * fragment.
         */
        fun newInstance(programId: String): ProgramLevelFragment {
            val fragment = ProgramLevelFragment()
            fragment.arguments =
                bundleOf(BundleKeys.PROGRAM_ID to programId)
            return fragment
        }
    }

    /**
     * Scoped to the activity, so values written here, such as isPurchased, levelName, introLink
     * and levelId, stay visible to the host and its other fragments after this view is gone.
     */
    private val viewModel: ProgramDetailViewModel by activityViewModels()
    private lateinit var storyAdapter: StudentStoriesAdapter
    /**
     * At most one countdown is meant to run; startTimer cancels any earlier one before making a
     * new one.
     */
    private var timer: CountDownTimer? = null
    /**
     * Paging state, overwritten by each reviews response; onLoadMore asks for currentPage + 1 only
     * while hasNextPage is true.
     */
    private var currentPage: Int = 1
    private var hasNextPage: Boolean = false
    /**
     * Filled from the level data in setupUi and passed to FreeTrialStartedActivity; it stays empty
     * when the level has no start date.
     */
    private var startDate = ""

    override fun setBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentProgramLevelNewBinding {
        return FragmentProgramLevelNewBinding.inflate(layoutInflater)
    }

    override val contentView = R.layout.fragment_program_level_new

    /**
     * Loading and observers are set up once for each fragment instance, not each time the view is
     * created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getInitData()
        observeData()
    }

    private fun getInitData() {
        // currentLevelId must already be set on the shared view model before this fragment is
        // created.
        viewModel.getToeicLevel(viewModel.currentLevelId)
    }

    private fun stopTimer() {
        timer?.cancel()
    }

    /**
     * Counts down to the next midnight once a second. For example, if the subtraction gives
     * 5,400,000 ms, onTick runs every second for 90 minutes before onFinish.
     */
    private fun startTimer() {
        stopTimer()
        // Adding one day and then zeroing the time fields gives 00:00:00.000 at the start of
        // tomorrow, in the calendar's default time zone.
        val midnight = Calendar.getInstance().apply {
            add(Calendar.DATE, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        val timeTillMidnight = midnight.timeInMillis - Utils.getCurrentTimeInUtc()
        this.timer = object : CountDownTimer(timeTillMidnight, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.includeOptionB.tvDiscountTimer.text =
                    Utils.convertMilliSecToDaysHoursMins(context!!, millisUntilFinished)
                // The same countdown text is copied to tvDiscountTimer1 only when llBottomCta is
                // gone, which is the layout setupLevelCta picks when it shows the buy-batch
                // container.
                if (binding.llBottomCta.isGone) {
                    binding.tvDiscountTimer1.text =
                        binding.includeOptionB.tvDiscountTimer.text
                }
            }

            // Restarting works out a fresh midnight, so the countdown repeats every day until
            // stopTimer is called in onDestroyView.
            override fun onFinish() {
                // start again
                startTimer()
            }
        }
        this.timer?.start()
    }

    override fun setup() {
        // Hides the host's enroll button while this page is shown; onDestroyView shows it again.
        viewModel.showEnrollBtn(false)
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.groupPreviewVideo.setSafeOnClickListener {
            activity?.let { activity ->
                VideoPlayerUtils.checkVideoTypeAndOpenPlayer(
                    activity,
                    viewModel.introLink,
                    viewModel.currentLevelId
                )
            }
        }

        // The option containers and the two bottom buttons lead to the same two actions: a free
        // trial or the batch purchase screen.
        binding.includeOptionA.clBatchOptionContainer.setOnClickListener {
            onStartFreeTrialClicked()
        }

        binding.includeOptionB.clBatchOptionContainer.setOnClickListener {
            goToToeicBatchActivity()
        }

        binding.btnJoinTrial.setSafeOnClickListener {
            onStartFreeTrialClicked()
        }

        binding.btnBuyNow.setSafeOnClickListener {
            goToToeicBatchActivity()
        }

    }

    /**
     * Has three outcomes. A guest is sent to handleNotLoggedIn. A buyer opens the trial batch's
     * course. Anyone else with a non-blank trialBatchId starts the trial, and the loading view
     * stays up until startFreeTrialLiveData reports back. A user who has not bought and has a
     * blank trialBatchId gets no response.
     */
    private fun onStartFreeTrialClicked() {
        if (viewModel.isLoggedIn()) {
            if (viewModel.isPurchased) {
                activity?.let {
                    startActivity(CourseDetailActivity.newInstance(it, viewModel.trialBatchId))
                }
            } else if (viewModel.trialBatchId.isNotBlank()) {
                showLoading(true)
                viewModel.startFreeTrial(viewModel.trialBatchId)
            }
        } else {
            handleNotLoggedIn()
        }
    }

    /**
     * Uses currentLevelId; the bottom buy button set up in setupLevelCta sends the CTA's own id
     * instead.
     */
    private fun goToToeicBatchActivity() {
        activity?.let {
            startActivity(
                ToeicBatchActivity.newInstance(
                    it,
                    viewModel.currentLevelId,
                    viewModel.programId,
                    viewModel.imageUrl
                )
            )
        }
    }

    private fun observeData() {
        observeEvent(viewModel.programLevelLiveData) {
            // Loading is hidden before the result is checked, so it also goes away when the
            // request fails.
            showLoading(false)
            when (it) {
                is ResourceState.Success -> it.body.let { program ->
                    setupUi(program)
                }
                is ResourceState.Failure -> handleApiFailureCases(it)
            }
        }

        observeEvent(viewModel.reviewsLevelLiveData) {
            when (it) {
                is ResourceState.Success -> {
                    // If pageInfo is missing, the response counts as page 1 with no next page,
                    // which also stops any further onLoadMore requests.
                    hasNextPage = it.body.pageInfo?.hasNexPage ?: false
                    currentPage = it.body.pageInfo?.currentPage ?: 1
                    // Only the first page is stored on the view model; later pages go only into
                    // the adapter.
                    if (currentPage == 1) viewModel.reviews = it.body
                    // An empty first page hides the whole stories section. An empty later page
                    // changes nothing. A non-empty page is appended, so rows pile up across pages
                    // in the order they arrive.
                    if (it.body.reviews.isEmpty()) {
                        if (currentPage == 1) {
                            binding.rvStories.setVisibility(false)
                            binding.tvStories.setVisibility(false)
                        }
                    } else {
                        storyAdapter.listItems.addAll(it.body.reviews)
                        storyAdapter.notifyDataSetChanged()
                    }
                }
                is ResourceState.Failure -> handleApiFailureCases(it)
            }
        }

        observe(viewModel.startFreeTrialLiveData) {
            showLoading(false)
            when (it) {
                is ResourceState.Success -> {
                    // After a successful trial start the confirmation screen opens, and the page
                    // is marked as purchased. Another tap on a trial control then opens
                    // CourseDetailActivity instead of starting a second trial.
                    activity?.let { activity ->
                        startActivity(
                            FreeTrialStartedActivity.newInstance(
                                activity,
                                viewModel.trialBatchId,
                                viewModel.productId,
                                viewModel.levelName,
                                startDate
                            )
                        )
                    }
                    viewModel.isPurchased = true
                    val continueLearningTxt = getString(R.string.continue_learning)
                    viewModel.setEnrollBtnText(continueLearningTxt)
                    binding.btnJoinTrial.text = getString(R.string.continue_learning)
                }
                is ResourceState.Failure -> handleApiFailureCases(it)
            }
        }
    }

    /**
     * Order matters here. levelId is set before setupStories asks for reviews by it, and
     * levelName, set in setupHeader, is read later when the trial succeeds.
     */
    private fun setupUi(data: ProgramLevelEntity) {
        this.startDate = data.startDate ?: ""
        viewModel.isExpired = data.isExpired
        viewModel.isPurchased = data.isPurchased
        viewModel.levelId = data.id
        if (data.isPurchased) {
            val continueLearningTxt = getString(R.string.continue_learning)
            viewModel.setEnrollBtnText(continueLearningTxt)
            binding.btnJoinTrial.text = getString(R.string.continue_learning)
        }
        setupHeader(data)
        setupSummary(data)
        setupLevelCta(data)
        setupStories()
    }

    private fun setupHeader(data: ProgramLevelEntity) {
        // Makes the toolbar the activity's support action bar and hooks the app bar listener that
        // shows the title when the bar is collapsed.
        binding.toolbar.also {
            (activity as AppCompatActivity?)?.setSupportActionBar(it)

            binding.appBar.addOnOffsetChangedListener(appBarOffsetChangedListener)

            viewModel.levelName = data.name ?: ""
            binding.tvKnowledgeLevel.text =
                getString(R.string.your_knowledge_is_equivalent_to_level, data.levelType)
            binding.tvLevelTag.text =
                getString(R.string.boost_up_your_level_with, data.title)

            binding.ivPreviewVideo.loadImage(data.introImageUrl)

            // The preview appears only for a non-blank intro link; a null link is stored as an
            // empty string for the click handler.
            binding.groupPreviewVideo.setVisibility(!data.introLink.isNullOrBlank())
            viewModel.introLink = data.introLink ?: ""

            binding.toolbar.findViewById<ImageView>(R.id.ic_left).setOnClickListener {
                activity?.onBackPressed()
            }
        }
    }

    private fun setupSummary(data: ProgramLevelEntity) {
        // Each objective string becomes a row with a tick icon. If learningPlan or objectives is
        // null, the heading and list are hidden; an empty list keeps them visible with no rows.
        val adapter = HighlightAdapter()
        binding.rvSummary.also {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
        }
        data.learningPlan?.objectives?.let { list ->
            adapter.updateList(list.map {
                ObjectiveEntity(
                    iconRes = R.drawable.ic_tick,
                    objective = it
                )
            })
        } ?: run {
            binding.tvWhatYouLearn.setVisibility(false)
            binding.rvSummary.setVisibility(false)
        }
    }

    /**
     * Handles each CTA in turn. "trial" fills option A. Any other type hides option A, option B's
     * level label and the bottom bar, and shows the buy container. "purchase" then fills option B.
     * For CTAs [trial, purchase], option A is filled first and then hidden when the purchase entry
     * comes up.
     */
    private fun setupLevelCta(data: ProgramLevelEntity) {
        data.learningPlan?.levelCtas?.forEach { levelCta ->
            if (levelCta.type == "trial") {
                binding.includeOptionA.run {
                    tvLevelName.text = getString(R.string.option_a)
                    tvLevelTitle.text = levelCta.title
                    tvBatchDesc.text = levelCta.description
                    levelCta.content?.let { list ->
                        val adapter =
                            AudienceAdapter()
                        binding.includeOptionA.rvBatchContent.setVisibility(true)
                        binding.includeOptionA.rvBatchContent.adapter = adapter
                        adapter.updateList(list.map { TextEntity(it.trim()) })
                    }
                }
            } else {
                binding.includeOptionA.root.visibility = View.GONE
                binding.includeOptionB.tvLevelName.setVisibility(false)
                binding.llBottomCta.setVisibility(false)
                binding.buyBatchContainer.setVisibility(true)
            }

            if (levelCta.type == "purchase") {
                binding.includeOptionB.run {
                    tvLevelName.text = getString(R.string.option_b)
                    tvLevelTitle.text = levelCta.title
                    tvBatchDesc.text = levelCta.description
                    // The price group is shown only when pricing exists, and only then does the
                    // discount countdown start.
                    setSellingPricing(tvSellingPrice, data.pricing)
                    tvOriginalPrice.text =
                        Utils.getFormattedPrice(tvOriginalPrice.context, data.pricing?.androidPrice)
                    groupPrice.setVisibility(data.pricing != null)
                    data.pricing?.let {
                        val discountPercentage = it.androidDiscountPercentage.toInt()
                        // For a discount of 20, the label reads "-20%".
                        tvDiscountPercent.text = "-$discountPercentage%"
                        llDiscountTimer.setVisibility(true)
                        startTimer()
                    }

                    // For a purchase entry, the else branch above has just called
                    // setVisibility(true) on buyBatchContainer, before this check. This branch
                    // copies option B's prices into the bottom buy bar, and null ids are sent on
                    // as empty strings.
                    if (binding.buyBatchContainer.isVisible) {
                        binding.tvSellingPrice1.text = tvSellingPrice.text
                        binding.tvOriginalPrice1.text = tvOriginalPrice.text
                        binding.tvDiscountPercent1.text = tvDiscountPercent.text
                        binding.btnBuyBatch.setSafeOnClickListener {
                            startActivity(
                                ToeicBatchActivity.newInstance(
                                    requireContext(),
                                    levelCta.id ?: "",
                                    viewModel.programId ?: "",
                                    viewModel.imageUrl
                                )
                            )
                        }

                        // Posting waits until layout has run, so getMeasuredHeight returns the
                        // real height of the bottom bar rather than zero.
                        binding.levelScrollView.post {
                            binding.levelScrollView.updateLayoutParams<CoordinatorLayout.LayoutParams> {
                                // set margin bottom equal to bottomCta height
                                // to take account of it and make it is scrollable
                                bottomMargin = binding.buyBatchContainer.getMeasuredHeight()
                            }
                        }
                    } else {
                        binding.levelScrollView.post {
                            binding.levelScrollView.updateLayoutParams<CoordinatorLayout.LayoutParams> {
                                // set margin bottom equal to bottomCta height
                                // to take account of it and make it is scrollable
                                bottomMargin = binding.llBottomCta.getMeasuredHeight()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setupStories() {
        // A new adapter is made each time level data arrives, and before reviews are requested,
        // because the reviews observer appends straight into storyAdapter.
        storyAdapter = StudentStoriesAdapter()
        binding.rvStories.also {
            // Nested scrolling is turned off so this horizontal list does not take part in the
            // vertical scrolling of the enclosing scroll view.
            it.isNestedScrollingEnabled = false
            it.adapter = storyAdapter
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false)
        }
        observeEndlessScrolling()
        viewModel.getReviewsForLevel(viewModel.levelId)
    }

    private fun observeEndlessScrolling() {
        binding.rvStories.onScrollToBottom(binding.rvStories.layoutManager as LinearLayoutManager) { pageNumber ->
            onLoadMore(pageNumber)
        }
    }

    private fun onLoadMore(pageNumber: Int) {
        // The next page comes from the last response: after page 2 with hasNextPage true, page 3
        // is requested.
        if (hasNextPage) {
            viewModel.getReviews(viewModel.productId, currentPage + 1)
        }
    }

    /**
     * The title counts as shown only when the bar is fully collapsed. With totalScrollRange 300,
     * an offset of -300 gives 0 and shows it, while -150 gives 150 and does not.
     */
    private val appBarOffsetChangedListener =
        AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val showTitle = appBarLayout.totalScrollRange - Math.abs(verticalOffset) == 0
            if (showTitle) {
                requireView().findViewById<TextView>(R.id.tv_title).text =
                    getString(R.string.learning_plan)
            }
            requireView().findViewById<View>(R.id.tv_title).setVisibilityInvisible(showTitle)
        }

    override fun onDestroyView() {
        // The timer is stopped so its ticks stop writing into the binding, the listener added in
        // setupHeader is removed, and the enroll button hidden in setup is shown again. All of
        // this runs before super.onDestroyView().
        stopTimer()
        binding.appBar.removeOnOffsetChangedListener(appBarOffsetChangedListener)
        viewModel.showEnrollBtn(true)
        super.onDestroyView()
    }
}
