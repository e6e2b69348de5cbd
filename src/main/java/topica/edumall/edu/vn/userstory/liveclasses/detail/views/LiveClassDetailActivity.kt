/*
 * Shows the details of one live class and drives its join button from the current time. setup must
 * run in its written order: it hands the repository to the view model factory, builds the view
 * model, gives it the learningUnitId extra, and only then requests the details. When the observed
 * result succeeds, the session's start and end times are stored on the view model and the views
 * are filled in. A CountDownTimer then re-checks the class state every 30 seconds until the end
 * time, and that state decides both the button's look and where a tap leads. The timer is
 * cancelled in onDestroy.
 */
package topica.edumall.edu.vn.userstory.liveclasses.detail.views

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.share.widget.ShareDialog
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.inject
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseActivity
import topica.edumall.edu.vn.base.extensions.getColorFromRes
import topica.edumall.edu.vn.base.extensions.getDrawableFromRes
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.extensions.observe
import topica.edumall.edu.vn.base.extensions.setSafeOnClickListener
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.common.loadImageWithPlaceholder
import topica.edumall.edu.vn.common.setBulletedList
import topica.edumall.edu.vn.data.entities.AuthorEntity
import topica.edumall.edu.vn.data.entities.TagEntity
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.liveclasses.LiveClassDetailEntity
import topica.edumall.edu.vn.data.repositories.liveclasses.LiveClassRepository
import topica.edumall.edu.vn.userstory.coursedetails.adapters.TagListAdapter
import topica.edumall.edu.vn.userstory.coursedetails.videoplayers.LessonPlayerActivity
import topica.edumall.edu.vn.userstory.liveclasses.detail.viewmodel.LiveClassDetailViewModel
import topica.edumall.edu.vn.userstory.liveclasses.detail.viewmodel.LiveClassDetailViewModelFactory
import topica.edumall.edu.vn.userstory.liveclasses.views.LiveClassActivity
import topica.edumall.edu.vn.userstory.systemtest.TechnicalTestActivity
import topica.edumall.edu.vn.userstory.teacher.views.TeacherProfileActivity

class LiveClassDetailActivity : BaseActivity() {

    private lateinit var viewModel: LiveClassDetailViewModel
    override val contentView: Int = R.layout.activity_live_class_detail

    private val repository by inject<LiveClassRepository>()
    private var authorId = ""

    private lateinit var tagAdapter: TagListAdapter
    private val fbShareDialog: ShareDialog by lazy { ShareDialog(this) }
    private var timer: CountDownTimer? = null
    private var classState: LiveClassState = LiveClassState.UNKNOWN

    companion object {
        /**
         * The join window before the start, in minutes, which is 900,000 ms. The button turns
         * active once the start is this close or closer.
         */
        private const val JOIN_CLASS_BUFFER_TIME_MIN = 15L

        /**
         * The extra key must match the one read in setup; if the extra is missing, the view model
         * gets an empty id.
         */
        fun newInstance(context: Context, learningUnitId: String) =
            Intent(context, LiveClassDetailActivity::class.java)
                .putExtra("learningUnitId", learningUnitId)
    }

    /**
     * The factory receives the repository before ViewModelProvider asks it for the view model, and
     * the id is set before getInitData runs, because getLiveCourseDetails reads it.
     */
    override fun setup() {
        // Inject the dependencies to the view model factory
        LiveClassDetailViewModelFactory.inject(repository)

        // Creating the view model
        viewModel = ViewModelProvider(this, LiveClassDetailViewModelFactory)
                .get(LiveClassDetailViewModel::class.java)

        // Set the learning unit id
        viewModel.learningUnitId = intent.getStringExtra("learningUnitId") ?: ""

        // Set header
        setupHeader()

        // Get the data
        getInitData()

        // Observe the data
        observeData()

        // Setup click listeners
        setClickListeners()
    }

    override fun onDestroy() {
        // Cancelling the timer first stops it from calling updateButtons on the views of a
        // destroyed activity.
        stopTimer()
        super.onDestroy()
    }

    private fun setupHeader() {
        findViewById<ImageView>(R.id.ic_right).setImageDrawable(getDrawableFromRes(R.drawable.ic_share))
        findViewById<ImageView>(R.id.ic_right).setVisibility(true)
    }


    private fun getInitData() {
        showLoading(true)
        viewModel.getLiveCourseDetails()
    }

    /**
     * Holds the session status from the last successful load, or "" when the session or its status
     * is null.
     */
    private var status = ""
    private fun observeData() {
        observe(viewModel.classDetailLiveData) {
            showLoading(false)
            when (it) {
                is ResourceState.Success -> {
                    // The times are parsed with a pattern that has no zone part. If a time is
                    // null, the view model keeps its earlier value.
                    it.body.liveClassSession?.scheduledStartTime?.let { startTime ->
                        viewModel.classStartTimeMillis =
                            Utils.convertFormattedDateToMillis(startTime, "yyyy-MM-dd'T'HH:mm:ss")
                    }

                    it.body.liveClassSession?.scheduledEndTime?.let { endTime ->
                        viewModel.classEndTimeMillis =
                            Utils.convertFormattedDateToMillis(endTime, "yyyy-MM-dd'T'HH:mm:ss")
                    }

                    // Only the first recording is kept; this is null when the list is null or
                    // empty.
                    viewModel.recording = it.body.liveClassRecordings?.firstOrNull()
                    status = it.body.liveClassSession?.status ?: ""
                    setupData(it.body)
                }
                is ResourceState.Failure -> {
                    handleApiFailureCases(it)
                }
            }
        }
    }

    private fun stopTimer() {
        timer?.cancel()
    }

    private fun startTimer() {
        // A repeated Success emission calls setupData again, so any running timer is cancelled
        // first and two timers never update the button together.
        stopTimer()

        // The countdown lasts until the class end. If the end is 2 hours away, diff is 7,200,000
        // ms and ticks come every 30,000 ms, which is about 240 updates. If the end has already
        // passed, diff is zero or negative and the timer finishes at once, so onFinish still sets
        // the ended state.
        val diff = viewModel.classEndTimeMillis - Utils.getCurrentTimeInUtc()

        timer = object : CountDownTimer(diff, 30 * 1000) {
            override fun onTick(p0: Long) {
                updateButtons()
            }

            override fun onFinish() {
                updateButtons()
            }
        }.start()
    }

    private fun setupData(data: LiveClassDetailEntity) {
        // The timer starts before the views are filled; its first tick posts right away, so the
        // button is set up without waiting 30 seconds.
        startTimer()

        findViewById<TextView>(R.id.live_title).text = data.title
        // A null or empty benefits list hides the details text instead of showing an empty
        // bulleted list.
        if (data.benefits.isNullOrEmpty()) {
            findViewById<TextView>(R.id.live_details).setVisibility(false)
        } else {
            findViewById<TextView>(R.id.live_details).setBulletedList(data.benefits)
        }
        setTeacherDetails(data.author)
        setUpTagList(data.learningPlan?.tags)
        // Null ids become "", and both the join and the technical test taps pass these values on.
        viewModel.liveClassId = data.id ?: ""
        viewModel.productId = data.productId ?: ""

        findViewById<ImageView>(R.id.ic_right)
            .setOnClickListener {
                // Sharing needs both webHost and friendlyUrl; without them the tap does nothing.
                val webHost = data.webHost
                val friendlyUrl = data.friendlyUrl
                if (webHost != null && friendlyUrl != null) {
                    fbShareDialog.show(Utils.getFacebookShareContent(webHost, friendlyUrl))
                }
            }
    }


    /**
     * Compares the current UTC time with the stored start and end. Say the start is 10:00 and the
     * end is 11:00. At 09:50 the gap is 10 min, which is within 15, giving NOT_STARTED_BUFFER. At
     * 09:40 the gap is 20 min, giving NOT_STARTED. At 10:30 the result is STARTED, and at 11:00 or
     * later it is ENDED.
     */
    private fun updateClassState() {
        val currentTime = Utils.getCurrentTimeInUtc()
        classState = when {
            currentTime < viewModel.classStartTimeMillis -> {
                val diff = viewModel.classStartTimeMillis - currentTime

                // start is within the join buffer
                if (diff <= TimeUnit.MINUTES.toMillis(JOIN_CLASS_BUFFER_TIME_MIN)) {
                    LiveClassState.NOT_STARTED_BUFFER
                } else {
                    LiveClassState.NOT_STARTED
                }
            }
            currentTime < viewModel.classEndTimeMillis -> {
                LiveClassState.STARTED
            }
            else -> {
                LiveClassState.ENDED
            }
        }
    }

    /**
     * Called on every tick and on finish; it works out the state again before changing any view,
     * so the button follows the clock.
     */
    private fun updateButtons() {
        updateClassState()
        when (classState) {
            LiveClassState.NOT_STARTED,
            LiveClassState.NOT_STARTED_BUFFER -> {
                // The gap is recomputed here so the countdown text shows the time left. The same
                // 15-minute test makes the button inactive for NOT_STARTED and active for
                // NOT_STARTED_BUFFER.
                val diff = viewModel.classStartTimeMillis - Utils.getCurrentTimeInUtc()
                val time = Utils.convertMillisToDaysHourMinInText(this, diff)
                findViewById<Button>(R.id.join_button).text = getString(R.string.live_in, time)
                findViewById<TextView>(R.id.live_time).text = getString(R.string.session_duration_text,time)
                setJoinBtnActive(diff <= TimeUnit.MINUTES.toMillis(JOIN_CLASS_BUFFER_TIME_MIN))
            }

            LiveClassState.STARTED -> {
                setJoinBtnActive(true)
                findViewById<Button>(R.id.join_button).text = getString(R.string.join_now)
                findViewById<TextView>(R.id.live_time).text = getString(R.string.now)
            }

            // An ended or unknown class offers its recording, and the button is active only when
            // the first recording has a non-blank url. The live indicator and time are hidden.
            LiveClassState.ENDED,
            LiveClassState.UNKNOWN -> {
                setJoinBtnActive(viewModel.recording?.url.isNullOrBlank().not())
                findViewById<Button>(R.id.join_button).text = getString(R.string.view_recorded_class)
                findViewById<TextView>(R.id.live_circle).visibility = View.GONE
                findViewById<TextView>(R.id.live_time).visibility = View.GONE
            }
        }
    }

    /**
     * An active button is yellow with black text; an inactive one is light gray with light gray
     * text. isEnabled also blocks taps while it is inactive.
     */
    private fun setJoinBtnActive(btnEnabled: Boolean) {
        val bg: Drawable?
        val textColor: Int

        if (btnEnabled) {
            bg = getDrawableFromRes(R.drawable.rect_round_yellow_btn_bg)
            textColor = getColorFromRes(R.color.black)
        } else {
            bg = getDrawableFromRes(R.drawable.rect_round_light_gray_btn_bg)
            textColor = getColorFromRes(R.color.topica_light_grey)
        }

        findViewById<Button>(R.id.join_button).apply {
            isEnabled = btnEnabled
            background = bg
            setTextColor(textColor)
        }
    }

    /**
     * Each author writes into the same views and authorId, so the last author in the list is the
     * one shown. A null list leaves the views and authorId unchanged.
     */
    private fun setTeacherDetails(data: List<AuthorEntity>?) {
        data?.forEach {
            authorId = it.id
            findViewById<TextView>(R.id.teacher_name).text = "${it.firstName} ${it.lastName}"
            loadImageWithPlaceholder(findViewById<ImageView>(R.id.teacher_image), it.avatar?.url)
            findViewById<TextView>(R.id.starText).text = it.instructorProfile?.rating
            findViewById<TextView>(R.id.playText).text = it.instructorProfile?.courseCount.toString()
            findViewById<TextView>(R.id.studentText).text = it.instructorProfile?.followers.toString()
            findViewById<TextView>(R.id.teacher_description).text = it.instructorProfile?.description

        }
    }

    /**
     * Wraps each tag string in a TagEntity; a null list gives an empty adapter. Each call replaces
     * the adapter and the horizontal layout manager.
     */
    private fun setUpTagList(tags: List<String>?) {
        val tagList = ArrayList<TagEntity>()

        tags?.forEach {
            tagList.add(TagEntity(it))
        }

        tagAdapter = TagListAdapter(tagList)
        findViewById<RecyclerView>(R.id.tag_list).apply {
            adapter = tagAdapter
            layoutManager = LinearLayoutManager(this@LiveClassDetailActivity, RecyclerView.HORIZONTAL, false)
        }
    }

    private fun setClickListeners() {
        findViewById<ImageView>(R.id.ic_left).setOnClickListener {
            onBackPressed()
        }

        // ENDED opens the player with the recording url, or "" when there is none. Every other
        // state, UNKNOWN included, opens the live class screen with the product and class ids.
        findViewById<Button>(R.id.join_button).setOnClickListener {
            // If class is ended, play recording
            if (classState == LiveClassState.ENDED) {
                startActivity(
                    LessonPlayerActivity.newInstanceForQuizCourseVideo(
                        this, viewModel.recording?.url ?: "", true
                    )
                )
                // else go to live class screen
            } else {
                startActivity(LiveClassActivity.newInstance(this, viewModel.productId, viewModel.liveClassId))
            }
        }
        // authorId is "" until the details load, so an early tap opens the profile with an empty
        // id.
        findViewById<ImageView>(R.id.teacher_image).setOnClickListener {
            startActivity(TeacherProfileActivity.newInstance(this, authorId))
        }
        // The current classState is passed along, so the test screen gets the state from the most
        // recent timer update.
        findViewById<Button>(R.id.tv_test).setSafeOnClickListener {
            startActivity(
                TechnicalTestActivity.newInstance(this, viewModel.productId, viewModel.liveClassId, classState)
            )
        }
    }
}
