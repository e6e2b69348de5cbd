/*
 * Shows one course's detail screen: it reads a product id, an optional program id and a
 * from-program flag from the launching intent, asks CourseDetailViewModel to load the course, and
 * fills the header, tags, pricing, trial and progress views from the result. CourseDetailViewModel
 * holds the loaded entity and the favourite state, while CourseDetailPresenter, built on
 * CourseDetailInteractor, handles liking, free checkout and a restart signal. Results reach
 * startObserving as LiveData, and that handler also installs the buy, start and purchase-popup
 * actions. Lesson-completion callbacks from the player update the cached entity's progress and may
 * open the feedback screen. setup must keep its order: factory injection, then the id check, then
 * the pager, whose discussion fragment the reply button depends on.
 */
package topica.edumall.edu.vn.userstory.coursedetails.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import java.io.Serializable

import kotlin.math.roundToInt

import kotlinx.android.synthetic.main.activity_course_detail.*
import kotlinx.android.synthetic.main.custom_toolbar.*

import org.koin.android.ext.android.inject

import timber.log.Timber

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseDataBindingActivity
import topica.edumall.edu.vn.base.extensions.getDrawableFromRes
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.extensions.handleNotLoggedIn
import topica.edumall.edu.vn.base.extensions.observe
import topica.edumall.edu.vn.base.extensions.observeEvent
import topica.edumall.edu.vn.base.extensions.setSafeOnClickListener
import topica.edumall.edu.vn.base.extensions.setTextOrHide
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.base.extensions.setVisibilityInvisible
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.base.utils.UserEvents
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.common.BundleKeys
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.entities.Author
import topica.edumall.edu.vn.data.entities.CommentRequest
import topica.edumall.edu.vn.data.entities.CourseDetailEntity
import topica.edumall.edu.vn.data.entities.LessonProgressEntity
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.interest.courselist.CourseData
import topica.edumall.edu.vn.data.entities.payment.checkout.CourseCheckoutInfo
import topica.edumall.edu.vn.data.repositories.MediaUploadRepository
import topica.edumall.edu.vn.data.repositories.ReactionRepository
import topica.edumall.edu.vn.data.repositories.coroutines.CourseDetailRepoCoroutine
import topica.edumall.edu.vn.data.repositories.leads.UserLeadsRepository
import topica.edumall.edu.vn.databinding.ActivityCourseDetailBinding
import topica.edumall.edu.vn.userstory.checkout.orderplaced.OrderPlacedActivity
import topica.edumall.edu.vn.userstory.coursedetails.adapters.CoursePagerAdapter
import topica.edumall.edu.vn.userstory.coursedetails.adapters.InterestTagListAdapter
import topica.edumall.edu.vn.userstory.coursedetails.fragments.about.views.CourseDetailAboutFragment
import topica.edumall.edu.vn.userstory.coursedetails.fragments.discussions.views.CourseDetailDiscussionFragment
import topica.edumall.edu.vn.userstory.coursedetails.fragments.lessons.views.CourseDetailLessonFragment
import topica.edumall.edu.vn.userstory.coursedetails.fragments.materials.views.MaterialsFragment
import topica.edumall.edu.vn.userstory.coursedetails.fragments.related.CourseRelatedFragment
import topica.edumall.edu.vn.userstory.coursedetails.interactors.CourseDetailInteractor
import topica.edumall.edu.vn.userstory.coursedetails.presenters.CourseDetailPresenter
import topica.edumall.edu.vn.userstory.coursedetails.videoplayers.LessonPlayerCallbacks
import topica.edumall.edu.vn.userstory.coursedetails.videoplayers.LessonPlayerListener
import topica.edumall.edu.vn.userstory.coursedetails.viewmodels.CourseDetailViewModel
import topica.edumall.edu.vn.userstory.coursedetails.viewmodels.CourseDetailViewModelFactory
import topica.edumall.edu.vn.userstory.coursedetails.viewmodels.CourseDetailViewModelFactoryInteracter
import topica.edumall.edu.vn.userstory.coursedetails.viewmodels.CourseDetailViewModelFactoryPresenter
import topica.edumall.edu.vn.userstory.courselist.CourseListActivity
import topica.edumall.edu.vn.userstory.feedback.views.FeedbackActivity
import topica.edumall.edu.vn.userstory.payment.checkout.view.CheckoutActivity
import topica.edumall.edu.vn.userstory.program.batch.views.ToeicBatchActivity
import topica.edumall.edu.vn.userstory.program.programdetails.views.fragments.PurchasePopupFragment

/**
 * Needs PRODUCT_DETAIL_ID in its intent, which newInstance supplies. Without that id, setup shows
 * a toast and finishes before loading anything.
 */
class CourseDetailActivity : BaseDataBindingActivity<ActivityCourseDetailBinding>() {
    override val contentView = R.layout.activity_course_detail
    /**
     * Koin injects these lazily; setup passes them to the view model factories.
     */
    private val repo: CourseDetailRepoCoroutine by inject()
    private val mediaUploadRepository: MediaUploadRepository by inject()
    private val reactionRepository: ReactionRepository by inject()
    private val userLeadsRepository: UserLeadsRepository by inject()
    private val pref: GlobalPref by inject()
    private lateinit var tagAdapter: InterestTagListAdapter
    private lateinit var discussionFragment: CourseDetailDiscussionFragment
    /**
     * Assigned in setup before any extra is read. onNewIntent, every observer and setupViewPager
     * read it, so it must be set first.
     */
    lateinit var viewModel: CourseDetailViewModel
    private lateinit var presenter: CourseDetailPresenter
    /**
     * Stays null until the first successful course load builds it.
     */
    private var shareContent: ShareLinkContent? = null
    /**
     * Mirrors viewModel.productId. Once setup passes its null check this is non-null, and the many
     * !! reads below rely on that.
     */
    var productId: String? = null
    private lateinit var interactor: CourseDetailInteractor
    private val analytics: PropertyAnalytics by inject()
    /**
     * Created on the first share click rather than when the activity is built.
     */
    private val fbShareDialog by lazy { ShareDialog(this) }

    // Shows the course title in the toolbar once the header title has scrolled out of view
    private val appBarOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        val offset = appBarLayout.totalScrollRange - kotlin.math.abs(verticalOffset)
        // offset is the scroll distance left before the bar fully collapses. With totalScrollRange
        // 300 and verticalOffset -250, offset is 50, so a 60-pixel header title counts as covered
        // and its text is copied into the toolbar.
        val overTabTextHeight = findViewById<TextView>(R.id.tv_course_title).height > offset
        if (overTabTextHeight)
            findViewById<TextView>(R.id.tv_title).text = findViewById<TextView>(R.id.tv_course_title).text
        // Visibility follows the same flag on every offset change, so the toolbar title changes
        // back once the header title scrolls into view again.
        findViewById<TextView>(R.id.tv_title).setVisibilityInvisible(overTabTextHeight)
    }

    /**
     * Registered with LessonPlayerListener in setup and removed in onDestroy. A null progress is
     * dropped, so only real completions update the cached course.
     */
    private val lessonPlayerCallbacks = object : LessonPlayerCallbacks {
        override fun onLessonCompleted(lessonProgress: LessonProgressEntity?) {
            lessonProgress?.let { onLessonProgressChanged(it) }
        }
    }

    override fun setup() {
        // The factory must hold its repositories before the provider asks it to create the view
        // model, so this call has to come first.
        CourseDetailViewModelFactory.inject(mediaUploadRepository, repo, reactionRepository, userLeadsRepository)
        viewModel = ViewModelProvider(this, CourseDetailViewModelFactory).get(CourseDetailViewModel::class.java)
        viewModel.programId = intent.getStringExtra(BundleKeys.PROGRAM_ID)
        viewModel.fromProgram = intent.getBooleanExtra("fromProgram", false)
        productId = intent.getStringExtra(BundleKeys.PRODUCT_DETAIL_ID)
        // Both fields read the same extra; onNewIntent updates both.
        viewModel.productId = intent.getStringExtra(BundleKeys.PRODUCT_DETAIL_ID)
        // A missing id ends setup here: the toast shows, finish is requested, and return skips the
        // fetch, the view setup and the listener registration.
        if (productId == null)
            apply {
                Toast.makeText(this, getString(R.string.product_id_invalid), Toast.LENGTH_SHORT).show()
                finish()
                return
            }
        else
            pref.productId = productId!!
        val interactorFactory = CourseDetailViewModelFactoryInteracter(repo, reactionRepository)
        // The presenter factory wraps this interactor instance, so the presenter created next
        // works through it.
        interactor = ViewModelProvider(this, interactorFactory).get(CourseDetailInteractor::class.java)
        presenter = ViewModelProvider(this, CourseDetailViewModelFactoryPresenter(interactor))
                .get(CourseDetailPresenter::class.java)
        showLoading(true)
        // Starts the load; the outcome arrives on courseDetailEntityLiveData and is handled in
        // startObserving.
        viewModel.getCourseDetail(productId!!, viewModel.programId)
        presenter.fromProgram.postValue(viewModel.fromProgram)
        // Lets the data-binding layout observe the LiveData values it binds to.
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel

        LessonPlayerListener.addListener(lessonPlayerCallbacks)
        showLoading(true)

        // initView runs before setClickListeners because setupViewPager creates
        // discussionFragment, and the send-reply listener calls it.
        initView()
        startObserving()
        setClickListeners()
    }

    private fun initView() {
        setSupportActionBar(toolbar)
        setupHeader()
        setupViewPager(course_view_pager)
        setupTab()
        setupTagList()
        setupView()
        // Keeps the send button disabled while the reply field is empty. Any non-empty text
        // enables it.
        reply_text?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}

            override fun beforeTextChanged(p0: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
                btn_send_reply.isEnabled = !p0.isNullOrEmpty()
            }
        })
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        showLoading(true)
        // If the new intent carries no id, nothing is rebuilt and the current course is simply
        // fetched again.
        intent?.getStringExtra(BundleKeys.PRODUCT_DETAIL_ID)?.let {
            this.productId = it
            // Kept as the activity's intent, so a recreation reads the new id too.
            setIntent(intent)
            viewModel.productId = it
            pref.productId = it
            // The pages are built anew, so the discussion and materials tabs take the new id.
            setupViewPager(course_view_pager)
        }
        // viewModel.programId keeps its current value.
        viewModel.getCourseDetail(productId!!, viewModel.programId)
    }

    /**
     * Wires the view model and presenter LiveData to the UI. A course load fills the screen and
     * installs the purchase handlers, an author load is forwarded to the bound author field,
     * restart leaves for the order-placed screen, and a like result toggles the favourite state.
     */
    private fun startObserving() {
        observe(this, viewModel.courseDetailEntityLiveData) {
            // Loading is hidden for both success and failure.
            showLoading(false)
            when (it) {
                is ResourceState.Success -> {
                    // Cached for later reads by onLessonProgressChanged, logWishListEvent and
                    // launchFeedbackActivity. postValue only applies on a later main-thread pass,
                    // so this block keeps reading it.body.
                    viewModel.courseDetailEntity.postValue(it.body)
                    it.body?.let {courseDetailEntity->
                        sendViewCourseDetailsMoEngageAnalytics(courseDetailEntity)
                        sendViewCourseDetailEvent(courseDetailEntity)
                    }
                    it.body?.let { body ->
                        body.createdAt = resources.getString(R.string.created) + " " + it.body?.createdDate
                    }
                    created_at.text = it.body?.createdAt
                    it.body?.let { body ->
                        body.updatedAt = resources.getString(R.string.updated) + " " + it.body?.updatedDate
                    }
                    updated_at.text = it.body?.updatedAt
                    viewModel.favState.postValue(it.body?.isLiked)
                    // Counts as purchased if the server says so or the screen was opened from a
                    // program. The tab listener reads this flag to decide margins and containers.
                    viewModel.isPurchased = it.body?.isPurchased!! || viewModel.fromProgram
                    viewModel.type = it.body?.type ?: ""
                    viewModel.programId = it.body?.programId
                    // Uses the thumbnail if present, otherwise the intro image, otherwise an empty
                    // string. The browse-batches screen receives this value.
                    viewModel.imageUrl = it.body?.thumbnail ?: it.body?.introImage ?: ""
                    description.setTextOrHide(Utils.getShortDesc(it.body?.shortDesc))
                    it.body?.tags?.let {
                        tagAdapter.updateList(it)
                        // The tag row shows only for a non-empty list, and null tags hide it as
                        // well.
                        tag_list.setVisibility(it.isNotEmpty())
                    } ?: run {
                        tag_list.setVisibility(false)
                    }
                    // The header share button reads this content.
                    shareContent = Utils.getFacebookShareContent(it.body?.webhost!!,
                            it.body?.urlFriendlyTitle!!)
                    intro_play.setVisibility(!it.body!!.introLink.isNullOrEmpty())
                    // Opens introLink with whichever app handles ACTION_VIEW for that URI.
                    intro_play.setSafeOnClickListener { _ ->
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.body!!.introLink)))
                    }
                    // launchFeedback stays false here, so a load only updates visibility and
                    // progress and never opens the feedback screen.
                    updateFeedbackBtnVisibility(it.body!!)
                    // start_course gets this handler only for a free course that is not purchased.
                    // Logged-in users check out through the presenter; others go to the
                    // not-logged-in flow.
                    if(!it.body!!.isPurchased){
                        if(it.body!!.isFree){
                            start_course.setOnClickListener {
                                if (pref.isLoggedIn()) {
                                    productId?.let { it1 ->
                                        presenter.checkoutCourse(it1)
                                    }
                                } else
                                    handleNotLoggedIn()
                                }
                        }
                    }
                    it.body?.let {
                        // An expired trial immediately offers a popup whose two actions reuse the
                        // buy and browse-batches buttons by clicking them.
                        if(it.isTrial &&  it.isExpired){
                            PurchasePopupFragment(
                                    supportFragmentManager,
                                    { buy_course.performClick() },
                                    { binding.btnBrowseBatches.performClick() },
                                    getString(R.string.purchase_msg),getString(R.string.cancel),getString(R.string.browse_batch)).show()
                        }
                    }

                    if (!it.body!!.isPurchased) {
                        // Installed only for unpurchased courses; the handler reads it.body at
                        // click time.
                        buy_course.setOnClickListener { _ ->
                            if(pref.isLoggedIn()) {
                                // A user lead is captured only when logged in. The checkout event
                                // and the checkout screen follow either way.
                                viewModel.captureUserLead(pref.userId, productId!!)
                            }
                            sendInitializeCheckoutEvent(it.body!!)
                            it.body?.let { body ->
                                startActivity(
                                    CheckoutActivity.newInstance(
                                        this,
                                        CourseCheckoutInfo(
                                            productId = productId!!,
                                            image = body.thumbnail ?: body.introImage ?: "",
                                            title = body.title,
                                            androidPrice = body.pricing.androidPrice
                                                ?: body.pricing.androidSellingPrice!!,
                                            androidSellingPrice = body.pricing.androidSellingPrice!!,
                                            countryCode = body.countryCode,
                                            androidProductId = body.androidProductId
                                        )
                                    )
                                )
                            }

                        }
                    }

                    // Each load stores the author id and requests the author, whose result arrives
                    // on authorDetailEntityLiveData.
                    authorId = it.body?.authorId!!
                    viewModel.getAuthorDetail(authorId)

                    // A trial swaps the progress area for the browse-batches row.
                    if (it.body?.isTrial == true) {
                            binding.apply {
                                llBrowseBatch.setVisibility(true)
                                progressCourseContainer.setVisibility(false)
                                // The trial container shows only when an expiry time is present.
                                llTrialContainer.setVisibility(it.body?.expiresAt?.isNotBlank() == true)
                                if (it.body?.isExpired == true) {
                                    tvTrialSessionValidTill.setVisibility(false)
                                    tvTrialEndDate.text = getString(R.string.free_trial_session_over)
                                    tvTrialEndDate.gravity = Gravity.CENTER
                                } else {
                                    Timber.d("666 expiry date: ${it.body?.expiresAt} ${it.body?.isExpired}")
                                    // Reformats the server timestamp from pattern
                                    // yyyy-MM-dd'T'HH:mm:ss to a 12-hour time followed by day,
                                    // short month and year.
                                    tvTrialEndDate.text =
                                            it.body?.expiresAt?.let { expiresAt ->
                                                Utils.changeDateFormatter(
                                                        expiresAt,
                                                        "yyyy-MM-dd'T'HH:mm:ss",
                                                        "hh:mm a dd MMM yyyy")
                                            }
                                }
                            }

                    }
                    it.body?.run {
                        viewModel.shortDesc.postValue(Utils.getShortDesc(shortDesc))
                        // canBuy is true only for a paid course the user lacks. For example, a
                        // free unpurchased course gives false.
                        viewModel.canBuy.postValue(!isPurchased && !isFree)
                    }
                }
                is ResourceState.Failure -> handleApiFailureCases(it)
            }
        }

        observe(this, viewModel.authorDetailEntityLiveData) {
            when (it) {
                is ResourceState.Success -> {
                    (viewModel.authorDetailEntity as MutableLiveData<Author?>).postValue(it.body)
                }
                is ResourceState.Failure -> handleApiFailureCases(it)
            }
        }

        observe(this, presenter.restart) {
            // Only a true value leaves the screen, and only when productId is set.
            if (it)
                productId?.let { productId -> restart(productId) }
        }

        observeEvent(this, presenter.reactOnProductLiveData) {
            showLoading(false)
            when (it) {
                is ResourceState.Success -> {
                    // The result arrives before the toggle below applies. A previous state of
                    // false therefore logs an add-to-wishlist event, and an unknown state logs a
                    // removal.
                    logWishListEvent(viewModel.favState.value?.not() ?: false)

                    Timber.d("ReactOnProduct Success " + it.body)
                    viewModel.favState.postValue(viewModel.favState.value?.not())
                    // postValue has not yet applied, so value still holds the old state. Negating
                    // it sends the new state: a course that was not liked returns product_liked
                    // true.
                    setResult(Activity.RESULT_OK, Intent().putExtra("product_liked", viewModel.favState.value?.not() as Serializable?))
                }

                is ResourceState.Failure -> run {
                    handleApiFailureCases(it)
                }
            }
        }
    }

    private fun setClickListeners() {
        // Liking requires login; otherwise the not-logged-in flow runs.
        binding.btnLike.setOnClickListener {
            if (pref.isLoggedIn()) {
                reactOnProduct()
            } else
                handleNotLoggedIn()
        }

        binding.btnSendReply.setOnClickListener {
            hideKeyboard(btn_send_reply)
            // The text is read before the field is cleared, so the reply keeps its content.
            val replyText = reply_text.text.toString()
            reply_text.text.clear()
            // Goes to whichever discussion fragment setupViewPager created last. Only the product
            // id and the text are filled in.
            discussionFragment.onReplyClick(
                    CommentRequest(
                            productId ?: "",
                            null,
                            null,
                            replyText,
                            null,
                            null
                    )
            )
        }

        binding.feedbackText.setOnClickListener {
            launchFeedbackActivity()
        }

        binding.btnBrowseBatches.setSafeOnClickListener {
            // CLEAR_TOP removes any activities above an existing batch screen in the task instead
            // of stacking a new one over them.
            startActivity(
                ToeicBatchActivity.newInstance(
                    context = this,
                    productId ?: "",
                    programId = viewModel.programId ?: "",
                    imageUrl = viewModel.imageUrl
                )
                    .setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                                or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
            )
        }
    }

    companion object {
        /**
         * Builds the intent that setup and onNewIntent read. The keys must match the ones read
         * there, and the programId extra may be null.
         */
        fun newInstance(context: Context, productId: String, programId: String? = null, fromProgram: Boolean = false) =
                Intent(context, CourseDetailActivity::class.java)
                        .putExtra(BundleKeys.PRODUCT_DETAIL_ID, productId)
                        .putExtra(BundleKeys.PROGRAM_ID, programId)
                        .putExtra("fromProgram", fromProgram)
    }

    private fun setupHeader() {
        // Removed again in onDestroy.
        app_bar.addOnOffsetChangedListener(appBarOffsetChangedListener)

        ic_left.setOnClickListener { finish() }
        ic_left.setImageDrawable(getDrawableFromRes(R.drawable.ic_close_24dp))
        ic_right.setVisibility(true)
        // Before the first successful load, shareContent is still null when passed here.
        ic_right.setOnClickListener { fbShareDialog.show(shareContent, ShareDialog.Mode.AUTOMATIC) }
    }

    /**
     * Builds a fresh adapter each call. Opened from a program, it shows curriculum, discussions
     * and attachments; otherwise it shows about, lessons, materials, discussions and related.
     */
    private fun setupViewPager(viewPager: ViewPager2) {
        val adapter = CoursePagerAdapter(this)
        if (viewModel.fromProgram) {
            adapter.addFrag(CourseDetailLessonFragment(), resources.getString(R.string.course_detail_about_tab_curriculum))
            // Reassigned on each build, so replies target the current product's discussion tab.
            discussionFragment = CourseDetailDiscussionFragment.newInstance(productId!!)
            adapter.addFrag(discussionFragment, resources.getString(R.string.course_detail_about_tab_discussions))
            adapter.addFrag(MaterialsFragment.newInstance(productId!!), resources.getString(R.string.course_detail_about_tab_attachment))
        } else {
            adapter.addFrag(CourseDetailAboutFragment(), resources.getString(R.string.course_detail_about_tab_title))
            adapter.addFrag(CourseDetailLessonFragment(), resources.getString(R.string.course_detail_about_tab_lessons))
            adapter.addFrag(MaterialsFragment.newInstance(productId!!), resources.getString(R.string.course_detail_about_tab_materials))
            discussionFragment = CourseDetailDiscussionFragment.newInstance(productId!!)
            adapter.addFrag(discussionFragment, resources.getString(R.string.course_detail_about_tab_discussions))
            adapter.addFrag(CourseRelatedFragment.newInstance(), resources.getString(R.string.course_detail_about_tab_related))
        }

        viewPager.adapter = adapter
        val tabLayoutMediator = TabLayoutMediator(tab_layout, viewPager,
                TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                    tab.text = adapter.fragmentTitleList[position]
                    viewPager.setCurrentItem(tab.position, true)
                })
        tabLayoutMediator.attach()

        // Sets the indicator color from a fixed hex string.
        tab_layout.setSelectedTabIndicatorColor(Color.parseColor("#FEDA6A"))
        // Runs after attach, once the mediator has created the tabs that get resized.
        allotEachTabWithEqualWidth()
    }

    private fun setupTab() {
        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Tab 0 shows the progress container for purchased courses and keeps an 80dp bottom
            // margin. Later tabs hide the progress container and drop the margin to 0 only when
            // purchased, hiding the free-course container too.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    course_view_pager.currentItem = it.position
                    if (it.position > 0) {
                        progress_course_container.setVisibility(View.GONE)
                        if (viewModel.isPurchased) {
                            free_course_container.setVisibility(View.GONE)
                            setMargins(fragmentContainer, 0, 0, 0, 0)
                        } else
                            setMargins(
                                    fragmentContainer,
                                    0,
                                    0,
                                    0,
                                    Utils.dp2px(resources, 80f).toInt()
                            )
                    } else {
                        if (viewModel.isPurchased)
                            progress_course_container.setVisibility(View.VISIBLE)
                        setMargins(
                                fragmentContainer,
                                0,
                                0,
                                0,
                                Utils.dp2px(resources, 80f).toInt()
                        )
                    }
                }
            }
        })
    }

    private fun setupTagList() {
        // Lays tags out in a single horizontal row.
        val onlyLayoutManger = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        tag_list.layoutManager = onlyLayoutManger
        val interestList: ArrayList<CourseData> = ArrayList()
        // Starts empty; each course load fills it through updateList.
        tagAdapter = InterestTagListAdapter(interestList)
        tag_list.adapter = tagAdapter
        tagAdapter.onItemClick = {
            startActivity(CourseListActivity.newInstance(this, it))
        }
    }

    private fun setupView() {
        // ORs the strike-through flag into the existing paint flags so the other flags are kept.
        original_price.setPaintFlags(original_price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
    }

    private fun reactOnProduct() {
        showLoading(true)
        // Sends the current state, or false when it is unknown. The presenter result is handled in
        // the reactOnProductLiveData observer, which also hides loading.
        presenter.reactOnProduct(productId!!, viewModel.favState.value ?: false)
    }

    private fun logWishListEvent(wishListAdded: Boolean) {
        // Logs nothing until a course has been loaded.
        viewModel.courseDetailEntity.value?.let {
            analytics.fireUserEvent(
                if (wishListAdded) {
                    UserEvents.ADD_INTO_WISHLIST
                } else {
                    UserEvents.REMOVE_FROM_WISHLIST
                },
                bundleOf(
                        "product_id" to it.id,
                        "product_name" to it.title,
                        "product_category" to it.productType,
                        "teacher_id" to it.author.id,
                        "teacher_name" to it.author.name,
                        "timestamp" to System.currentTimeMillis()
                ),
                true
            )
        }
    }

    /**
     * Fires two events for one buy click: a user event with a string timestamp, and a
     * fireMoEngageEvent call carrying the price and selling price.
     */
    private fun sendInitializeCheckoutEvent(it: CourseDetailEntity) {
        analytics.fireUserEvent(
            UserEvents.INITIATED_CHECKOUT,
            bundleOf(
                "product_id" to it.id,
                "product_name" to it.title,
                "teacher_id" to it.author.id,
                "teacher_name" to it.author.name,
                "timestamp" to System.currentTimeMillis().toString()
            ),
            true
        )
        analytics.fireMoEngageEvent(
            UserEvents.BUY_BUTTON_CLICK_COURSE_DETAILS,
            bundleOf(
                "event_category" to "browse",
                "event_action" to "click",

                "direct_object_type" to "button",
                "direct_object_id" to "buy_course",

                "indirect_object_type" to "course",
                "indirect_object_id" to it.id,
                "indirect_object_property" to it.title,

                "current_screen" to "course_detail",
                "item_id" to it.id,
                "item_name" to it.title,
                "item_category" to it.title,
                "item_price" to it.pricing.androidPrice,
                "item_revenue" to it.pricing.androidSellingPrice,
            )
        )

    }

    /**
     * Sent on every successful load, including reloads from onNewIntent.
     */
    private fun sendViewCourseDetailEvent(courseDetailEntity: CourseDetailEntity) {
        analytics.fireUserEvent(
            UserEvents.VIEW_COURSE_DETAIL,
            bundleOf(
                "product_id" to courseDetailEntity.id,
                "product_name" to courseDetailEntity.title,
                "teacher_id" to courseDetailEntity.author.id,
                "teacher_name" to courseDetailEntity.author.name,
                "timestamp" to System.currentTimeMillis().toString()
            ),
            true
        )
    }

    private fun sendViewCourseDetailsMoEngageAnalytics(courseDetailEntity: CourseDetailEntity) {
        analytics.fireMoEngageEvent(
            UserEvents.PAGE_COURSE_DETAIL_VIEW,
            bundleOf(
                "event_category" to "browse",
                "event_action" to "view",

                "direct_object_type" to "page",
                "direct_object_id" to courseDetailEntity.title,
                "direct_object_property" to courseDetailEntity.title,


                "indirect_object_type" to "course",
                "indirect_object_id" to courseDetailEntity.id,
                "indirect_object_property" to courseDetailEntity.title,

                "current_screen" to "course_detail",
                "item_id" to courseDetailEntity.id,
                "item_name" to courseDetailEntity.title,
                "item_category" to courseDetailEntity.title,
            )
        )
    }

    /**
     * Updates the cached course with a finished lesson. If a unit had 30 completed and now reports
     * 50, courseCurrentDuration grows by 20, the unit stores 50, and it counts as completed only
     * if its duration is exactly 50.
     */
    private fun onLessonProgressChanged(lessonProgress: LessonProgressEntity) {
        val unitId: String? = lessonProgress.learningUnitId
        val timeCompleted: Int = lessonProgress.completedDuration

        viewModel.courseDetailEntity.value?.also { courseDetailEntity ->
            courseDetailEntity.chapterList.any {
                val learningUnitEntity = it.items.firstOrNull { item ->
                    item?.id == unitId
                }

                learningUnitEntity?.also { learningUnitEntity ->
                    learningUnitEntity.progress?.also { progress ->
                        if (timeCompleted > progress.completedDuration) {
                            // Adds only the increase. A lower report, such as 20 after 30, adds
                            // nothing, but the line below still stores the lower value.
                            courseDetailEntity.courseCurrentDuration += timeCompleted - progress.completedDuration
                        }
                    }
                    learningUnitEntity.progress?.completedDuration = timeCompleted
                    learningUnitEntity.progress?.isCompleted = learningUnitEntity.duration == timeCompleted
                }

                learningUnitEntity != null
            }

            // Runs with launchFeedback true even when no unit matched, so a finished course can
            // open the feedback screen.
            updateFeedbackBtnVisibility(courseDetailEntity, launchFeedback = true)
        }
    }

    /**
     * Uses the first lesson of the first chapter as a threshold. An empty chapter list gives a
     * threshold of 0 with the lesson not completed.
     */
    private fun updateFeedbackBtnVisibility(courseDetails: CourseDetailEntity, launchFeedback: Boolean = false) {
        val firstChapter = courseDetails.chapterList.firstOrNull()
        val firstLesson = firstChapter?.items?.firstOrNull()
        var durationLoop = 0
        var isCompletedLoop = false
        firstLesson?.let { firstLesson ->
            firstLesson.progress?.let { progress ->
                isCompletedLoop = progress.isCompleted
            }
            durationLoop = firstLesson.duration
        }

        val courseTotalContentCount = courseDetails.totalContentCount
        // True when the first lesson is done and no more than its duration has been watched
        // overall.
        val isLoopComplete = isCompletedLoop && courseDetails.courseCurrentDuration <= durationLoop
        // The feedback link shows when the course has content and the watched total has reached
        // the first lesson's length.
        binding.feedbackText.setVisibility( courseTotalContentCount > 0 &&  courseDetails.courseCurrentDuration >= durationLoop)
        // Auto-launch needs launchFeedback and content, plus either the first-lesson case or a
        // watched total equal to the full duration.
        if (launchFeedback && courseTotalContentCount > 0 && (
                isLoopComplete ||
                courseDetails.courseCurrentDuration == courseDetails.duration
        )) {
            launchFeedbackActivity()
        }

        // A duration of 0 skips this part, avoiding an infinite or NaN ratio that roundToInt
        // cannot convert. For example, 45 of 120 gives 37.5, which rounds to 38.
        if (courseDetails.duration > 0) {
            val progressPercent: Int =
                    ((courseDetails.courseCurrentDuration.toFloat() / courseDetails.duration) * 100).roundToInt()
            binding.progressText.text = getString(R.string.completed_text, progressPercent)
            binding.progressView.setProgress(progressPercent)
        }
    }

    private fun launchFeedbackActivity() {
        startActivity(
                FeedbackActivity.newInstance(
                        context = this,
                        productId = productId!!,
                        productName = viewModel.courseDetailEntity.value?.title ?: ""
                ))
    }

    /**
     * Does nothing unless the view's layout params support margins. requestLayout makes the new
     * margins take effect.
     */
    fun setMargins(
            v: View,
            l: Int,
            t: Int,
            r: Int,
            b: Int
    ) {
        if (v.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = v.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(l, t, r, b)
            v.requestLayout()
        }
    }

    private fun allotEachTabWithEqualWidth() {
        // Child 0 of the TabLayout is the strip that holds the tab views.
        val tabLayout: ViewGroup = tab_layout.getChildAt(0) as ViewGroup
        val tabsCount: Int = tab_layout.tabCount
        var i = 0
        // Visits indexes 0 through tabsCount - 1. With three tabs, the body runs for 0, 1 and 2,
        // then the check 2 + 1 < 3 ends the loop. Weight 1 on each tab splits the width evenly.
        if (0 < tabsCount) do {
            val child: View = tabLayout.getChildAt(i)
            val layoutParams: LinearLayout.LayoutParams = child.layoutParams as LinearLayout.LayoutParams
            layoutParams.weight = 1F
            child.layoutParams = layoutParams
        } while (i++ + 1 < tabsCount)

    }

    /**
     * Opens the order-placed screen for the product and closes this one.
     */
    private fun restart(productId: String) {
        startActivity(OrderPlacedActivity.newInstance(this, productId, ""))
        finish()
    }

    private fun hideKeyboard(view: View) {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Unregisters the player callback and the offset listener before the activity is torn down.
     */
    override fun onDestroy() {
        LessonPlayerListener.removeListener()
        app_bar.removeOnOffsetChangedListener(appBarOffsetChangedListener)
        super.onDestroy()
    }

    /**
     * Overwritten with the loaded course's author id before each author lookup.
     */
    private var authorId = ""
}
