/*
 * Shows a learning program's detail screen from data loaded through the ViewModel shared with the
 * host activity. onCreate reads the OPEN_LEVEL flag and subscribes to the ViewModel streams, and
 * each onResume requests the program detail while nothing is on the back stack. A successful load
 * caches enrollment fields in the ViewModel, picks the enroll button label and calls setupUi.
 * setupUi rebuilds every list and starts the review paging, then optionally pushes the level
 * screen once. Reviews arrive page by page and are appended as the story list scrolls to its end,
 * and the collapsing header copies the program title into the toolbar.
 */
package topica.edumall.edu.vn.userstory.program.programdetails.views.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.share.model.ShareContent
import com.facebook.share.widget.ShareDialog
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseDataBindingFragment
import topica.edumall.edu.vn.base.extensions.changeFragment
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.extensions.loadImage
import topica.edumall.edu.vn.base.extensions.observe
import topica.edumall.edu.vn.base.extensions.observeEvent
import topica.edumall.edu.vn.base.extensions.onScrollToBottom
import topica.edumall.edu.vn.base.extensions.setTextOrHide
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.base.extensions.setVisibilityInvisible
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.common.BundleKeys
import topica.edumall.edu.vn.common.ItemOffsetDecoration
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.TextEntity
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.program.ObjectiveEntity
import topica.edumall.edu.vn.data.entities.program.ProgramDetailEntity
import topica.edumall.edu.vn.data.entities.program.ProgramLevelEntity
import topica.edumall.edu.vn.databinding.FragmentProgramDetailBinding
import topica.edumall.edu.vn.userstory.home.views.HomeActivity
import topica.edumall.edu.vn.userstory.program.programdetails.adapters.AudienceAdapter
import topica.edumall.edu.vn.userstory.program.programdetails.adapters.AuthorAdapter
import topica.edumall.edu.vn.userstory.program.programdetails.adapters.HighlightAdapter
import topica.edumall.edu.vn.userstory.program.programdetails.adapters.ObjectivesAdapter
import topica.edumall.edu.vn.userstory.program.programdetails.adapters.ProgramLevelAdapter
import topica.edumall.edu.vn.userstory.program.programdetails.adapters.StudentStoriesAdapter
import topica.edumall.edu.vn.userstory.program.programdetails.viewmodels.ProgramDetailViewModel
import topica.edumall.edu.vn.userstory.program.programdetails.views.ProgramDetailActivity
import topica.type.EnrollStageType

class ProgramDetailFragment : BaseDataBindingFragment<FragmentProgramDetailBinding>() {

    override val contentView = R.layout.fragment_program_detail

    private val viewModel: ProgramDetailViewModel by activityViewModels()
    /**
     * Lazy, so the share dialog is only built on the first share tap.
     */
    private val fbShareDialog by lazy {
        ShareDialog(this)
    }
    /**
     * Read from arguments in onCreate and cleared once the level screen has been pushed.
     */
    private var openLevel = false
    private lateinit var storyAdapter: StudentStoriesAdapter
    private var hasNextPage: Boolean = false
    /**
     * Overwritten by every review response, together with hasNextPage, before onLoadMore reads
     * either of them.
     */
    private var currentPage: Int = 11

    // Level items have no click action on this screen
    private val onLevelItemClick: (BaseModel?, Int) -> Unit = { _, _ -> }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read before observing, so the first program emission already sees the
        // openLevel flag.
        fetchArguments()
        observeData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen reloads the program and rebuilds the
        // whole UI.
        getInitData()
    }

    private fun fetchArguments() {
        openLevel = arguments?.getBoolean(BundleKeys.OPEN_LEVEL) ?: false
    }

    private fun getInitData() {
        // Fetches only while this manager's back stack is empty. Once the level fragment is pushed
        // on top, a resume does not reload the data behind it.
        if (parentFragmentManager.backStackEntryCount == 0) {
            showLoading(true)
            viewModel.getToeicProgramDetail(productId = viewModel.productId)
        }
    }

    override fun setup() {
    }

    private fun observeData() {
        observe(viewModel.programDetailLiveData) {
            // With openLevel and a current level id the spinner stays up on success because the
            // level screen is opened right after; the failure branch always hides it.
            if (!openLevel || viewModel.currentLevelId.isBlank()) showLoading(false)
            when (it) {
                is ResourceState.Success -> {
                    // These cached fields are read later by the enroll click handler below and by
                    // other users of the shared ViewModel.
                    viewModel.programId = it.body.id
                    viewModel.imageUrl = it.body.headerImageUrl ?: ""
                    viewModel.isProgramEnrolled = it.body.isEnrolled
                    viewModel.isPurchased = it.body.isPurchased

                    viewModel.showEnrollBtn(true)

                    // Label precedence: a logged-in user who is enrolled and has purchased sees
                    // continue-learning. A stage past INFORMATION gives continue-enrollment,
                    // otherwise enroll-now. Guests always get the free-trial label.
                    if (viewModel.isLoggedIn()) {
                        if (it.body.isEnrolled && it.body.isPurchased)
                            viewModel.setEnrollBtnText(getString(R.string.continue_learning))
                        else if (viewModel.currEnrollStage.ordinal > EnrollStageType.INFORMATION.ordinal)
                            viewModel.setEnrollBtnText(getString(R.string.continue_the_enrollment))
                        else
                            viewModel.setEnrollBtnText(getString(R.string.enroll_now))
                    } else
                        viewModel.setEnrollBtnText(getString(R.string.register_for_free_trial))

                    setupUi(it.body)
                }

                is ResourceState.Failure -> {
                    showLoading(false)
                    handleApiFailureCases(it)
                }
            }
        }
        observeEvent(viewModel.reviewsLiveData) {
            when (it) {
                is ResourceState.Success -> {
                    // A missing pageInfo is treated as a last page 1, which stops further paging.
                    hasNextPage = it.body.pageInfo?.hasNexPage ?: false
                    currentPage = it.body.pageInfo?.currentPage ?: 1

                    // Only the first page's response body is kept in the ViewModel.
                    if (currentPage == 1) viewModel.reviews = it.body

                    // An empty first page hides the whole stories section. An empty later page
                    // leaves the items already shown.
                    if (it.body.reviews.isEmpty()) {
                        if (currentPage == 1) {
                            binding.rvStories.setVisibility(false)
                            binding.tvStories.setVisibility(false)
                        }
                    } else {
                        // Pages are appended to the adapter built in setupStories. For example,
                        // after pages 1 and 2 the list holds both pages' reviews in order.
                        storyAdapter.listItems.addAll(it.body.reviews)
                        storyAdapter.notifyDataSetChanged()
                    }
                }

                is ResourceState.Failure -> {
                    handleApiFailureCases(it)
                }
            }
        }

        // Acts only for an enrolled and purchased program, where it opens My Learning and closes
        // this activity. In every other case the event is ignored here.
        observeEvent(viewModel.onEnrollBtnClick) {
            //handle enroll button click for myLearning
            if (viewModel.isProgramEnrolled && viewModel.isPurchased)
                activity?.run {
                    startActivity(
                        HomeActivity.newInstanceForMyLearning(
                            this
                        )
                    )
                    finish()
                }
        }
    }

    private fun observeEndlessScrolling() {
        // The cast requires rvStories to have a LinearLayoutManager, so this must run after
        // setupStories assigns one.
        binding.rvStories.onScrollToBottom(
            binding.rvStories.layoutManager as LinearLayoutManager,
            ::onLoadMore
        )
    }

    /**
     * The page argument is not used. The next page is currentPage + 1 from the last response, so
     * after page 2 arrives, page 3 is requested, and only while hasNextPage is true.
     */
    internal fun onLoadMore(page: Int) {
        if (hasNextPage)
            viewModel.getReviews(viewModel.productId, currentPage + 1)
    }

    private fun setupUi(programDetailData: ProgramDetailEntity) {
        //get share content from program detail
        viewModel.shareContent =
            Utils.getFacebookShareContent(
                programDetailData.webHost,
                programDetailData.urlFriendlyTitle,
                true
            )

        setupHeader(programDetailData)
        setupOverview(programDetailData)
        setupBenefits(programDetailData)
        setupHighlights(programDetailData)
        binding.ivSecondaryImage.loadImage(programDetailData.secondaryImageUrl)
        setupAudienceList(programDetailData)
        setupLevels(programDetailData)
        setupAuthors(programDetailData)
        setupStories()

        // openLevel is cleared before the push, so later reloads on resume do not open the level
        // screen again.
        if (openLevel && viewModel.currentLevelId.isNotBlank())
            activity?.let {
                openLevel = false
                it.changeFragment(
                    R.id.program_container,
                    ProgramLevelFragment.newInstance(viewModel.programId),
                    true,
                    true
                )
            }
    }

    private fun setupOverview(programDetailData: ProgramDetailEntity) {
        // Each call creates a new adapter, so a reload replaces the items rather than appending to
        // them.
        val overviewAdapter = ObjectivesAdapter()
        binding.rvProgramOverview.adapter = overviewAdapter
        // A null overview leaves the list empty. Each item's text is trimmed and converted to a
        // String.
        programDetailData.overview?.map { objectiveCategory ->
            ObjectiveEntity(
                iconUrl = objectiveCategory.icon,
                objective = objectiveCategory.text?.trim()?.toString()
            )
        }?.let { overviewAdapter.addList(it) }
    }

    /**
     * Every benefit string gets the same local tick icon rather than an icon URL.
     */
    private fun setupBenefits(programDetailData: ProgramDetailEntity) {
        val objectivesAdapter = ObjectivesAdapter()
        binding.rvProgramBenefits.adapter = objectivesAdapter
        programDetailData.benefits?.map {
            ObjectiveEntity(
                iconRes = R.drawable.ic_tick,
                objective = it
            )
        }?.let { objectivesAdapter.addList(it) }
    }

    private fun setupHighlights(programDetailData: ProgramDetailEntity) {
        val highlightAdapter = HighlightAdapter()
        binding.rvHighlights.adapter = highlightAdapter
        // Only the first learning plan contributes highlights. No plans or null highlights leaves
        // the list empty.
        programDetailData.learningPlans?.firstOrNull()?.highlights?.map {
            ObjectiveEntity(
                iconUrl = it.iconUrl,
                objective = it.text
            )
        }?.let { highlightAdapter.addList(it) }
    }

    private fun setupAudienceList(programDetailData: ProgramDetailEntity) {
        // The description also comes from the first learning plan only.
        binding.tvCourseIsForDesc.setTextOrHide(programDetailData.learningPlans?.firstOrNull()?.audienceHighLight)
        val audienceAdapter = AudienceAdapter()
        binding.rvAudience.run {
            adapter = audienceAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        programDetailData.audience?.map {
            // Each audience line is trimmed before display.
            TextEntity(text = it.trim())
        }?.let { audienceAdapter.addList(it) }
    }

    private fun setupLevels(programDetailData: ProgramDetailEntity) {
        // Items get the no-op click handler declared above.
        val programLevelAdapter = ProgramLevelAdapter(onLevelItemClick)
        binding.rvLevels.run {
            isNestedScrollingEnabled = false
            adapter = programLevelAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }

        val levelEntity =
            programDetailData.learningPlans?.firstOrNull()?.content?.map { contentItem ->
                ProgramLevelEntity(contentItem?.learningPlan?.alias ?: "", learningPlan = contentItem?.learningPlan)
            }

        levelEntity?.let { programLevelAdapter.addList(it) }
    }

    private fun setupAuthors(programDetailData: ProgramDetailEntity) {
        // Without an attached activity, the authors section is left unset.
        val currentActivity = activity ?: return
        // The host activity must be ProgramDetailActivity, otherwise this cast throws.
        val mOnAuthorItemClick = (currentActivity as ProgramDetailActivity).onAuthorItemClick
        val authorsAdapter = AuthorAdapter(mOnAuthorItemClick)
        val offsetDecoration =
            ItemOffsetDecoration(requireContext(), R.dimen.objective_item_offset)

        binding.rvTeachers.run {
            isNestedScrollingEnabled = false
            adapter = authorsAdapter
            // Authors are laid out in a vertical grid of 3 columns.
            layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
            // setupUi runs again on each reload, so the spacing decoration is added only once
            // instead of stacking its offsets.
            if (itemDecorationCount == 0)
                addItemDecoration(offsetDecoration)
        }

        // Only a null author list hides the grid. An empty list leaves it visible but without
        // items.
        programDetailData.authors?.let { authorsAdapter.addList(it) }
            ?: binding.rvTeachers.setVisibility(false)
    }

    private fun setupStories() {
        // A new adapter on each setupUi discards stories from earlier loads before the reviews are
        // requested again.
        storyAdapter = StudentStoriesAdapter()
        binding.rvStories.run {
            isNestedScrollingEnabled = false
            adapter = storyAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        // Scrolling is wired after the layout manager is set, because observeEndlessScrolling
        // casts it.
        observeEndlessScrolling()
        viewModel.getReviews(viewModel.productId)
    }

    override fun onDestroyView() {
        // Detaches the listener added in setupHeader, since that listener reaches back into this
        // fragment's view.
        binding.programHomeHeader.appBar.removeOnOffsetChangedListener(appBarOffsetChangedListener)
        super.onDestroyView()
    }

    private fun setupHeader(programDetailData: ProgramDetailEntity) {
        with(binding.programHomeHeader) {
            (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
            appBar.addOnOffsetChangedListener(appBarOffsetChangedListener)

            introImage.loadImage(programDetailData.headerImageUrl)
            tvProgramTitle.text = programDetailData.title
            programDetailData.textColor?.let {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                tvProgramTitle.setTextColor(Color.parseColor(it))
            }

            toolbar.run {
                findViewById<ImageView>(R.id.ic_left).setImageResource(R.drawable.ic_close_white)
                // The left icon becomes a close button that triggers the activity's back handling.
                findViewById<ImageView>(R.id.ic_left).setOnClickListener { activity?.onBackPressed() }
                findViewById<ImageView>(R.id.ic_right).setVisibility(true)
                findViewById<ImageView>(R.id.ic_right).setOnClickListener {
                    // The cast expects shareContent to be a ShareContent. It was set in setupUi
                    // just before this header was built.
                    fbShareDialog.show(
                        viewModel.shareContent as ShareContent<*, *>,
                        ShareDialog.Mode.AUTOMATIC
                    )
                }
            }
        }
    }

    private val appBarOffsetChangedListener =
        AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val isCollapsed = appBarLayout.totalScrollRange - abs(verticalOffset) == 0
            if (isCollapsed) {
                val toolbarTitle =
                    view?.findViewById<TextView>(R.id.tv_title) as TextView
                val mainTitle =
                    view?.findViewById<TextView>(R.id.tv_program_title) as TextView
                // Copies the large header title into the toolbar title as the header collapses.
                toolbarTitle.text = mainTitle.text
            }
            (view?.findViewById<View>(R.id.tv_title) as View).setVisibilityInvisible(isCollapsed)
        }

    companion object {
        /**
         * The flag goes into the arguments so fetchArguments can read it in onCreate.
         */
        fun newInstance(openLevel: Boolean = false) =
            ProgramDetailFragment().apply {
                arguments = bundleOf(BundleKeys.OPEN_LEVEL to openLevel)
            }
    }
}
