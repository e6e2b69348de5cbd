/*
 * Shows a teacher's profile screen. It reads a teacher id from the launching intent and asks
 * TeacherViewModel for the profile. When the profile LiveData delivers a success, it fills the
 * header, the skill tags and a two-tab pager. Following and unfollowing are optimistic: the button
 * and follower count flip at once, the view model sends the request, and a failed response flips
 * them back. The view model holds the screen state (id, name, profile url, follow flag, count)
 * that click handlers and analytics read back later.
 */
package topica.edumall.edu.vn.userstory.teacher.views

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.android.synthetic.main.activity_teacher_profile.*
import kotlinx.android.synthetic.main.custom_toolbar.*
import org.koin.android.ext.android.inject
import timber.log.Timber
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseActivity
import topica.edumall.edu.vn.base.extensions.getColorFromRes
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.extensions.handleApiFailureCasesWithToast
import topica.edumall.edu.vn.base.extensions.handleNotLoggedIn
import topica.edumall.edu.vn.base.extensions.loadImage
import topica.edumall.edu.vn.base.extensions.observe
import topica.edumall.edu.vn.base.extensions.observeEvent
import topica.edumall.edu.vn.base.extensions.setSafeOnClickListener
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.base.utils.UserEvents
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.entities.Skill
import topica.edumall.edu.vn.data.entities.TagEntity
import topica.edumall.edu.vn.data.entities.TeacherProfileEntity
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.repositories.ReactionRepository
import topica.edumall.edu.vn.data.repositories.teacher.TeacherRepository
import topica.edumall.edu.vn.userstory.coursedetails.adapters.TagListAdapter
import topica.edumall.edu.vn.userstory.teacher.adapters.TeacherProfileAdapter
import topica.edumall.edu.vn.userstory.teacher.viewmodel.TeacherViewModel
import topica.edumall.edu.vn.userstory.teacher.viewmodel.TeacherViewModelFactory

class TeacherProfileActivity : BaseActivity() {
    companion object {
        private const val TEACHER_ID_KEY = "teacher_id_key"

        /**
         * Builds the launch intent, storing the id under TEACHER_ID_KEY, which setup reads back.
         */
        fun newInstance(context: Context, teacherId: String): Intent {
            val intent = Intent(context, TeacherProfileActivity::class.java)
            intent.putExtra(TEACHER_ID_KEY, teacherId)
            return intent
        }
    }

    override val contentView: Int = R.layout.activity_teacher_profile
    private val teacherRepository: TeacherRepository by inject()
    private val reactionRepository: ReactionRepository by inject()
    private val pref : GlobalPref by inject()
    private val analytics : PropertyAnalytics by inject()
    private lateinit var viewModel: TeacherViewModel
    private lateinit var viewPagerAdapter: TeacherProfileAdapter
    private lateinit var tagAdapter: TagListAdapter

    override fun setup() {
        // The repositories are handed to the shared factory object before the provider asks that
        // factory to create the view model.
        TeacherViewModelFactory.inject(teacherRepository, reactionRepository)
        viewModel =
            ViewModelProvider(this, TeacherViewModelFactory)[TeacherViewModel::class.java]

        // A missing extra falls back to an empty string instead of null.
        viewModel.teacherId = intent.getStringExtra(TEACHER_ID_KEY) ?: ""

        getInitData()
        observeData()
        setClickListeners()
    }

    private fun getInitData() {
        showLoading(true)
        viewModel.getTeacherProfile(viewModel.teacherId)
    }

    private fun observeData() {
        observe(this, viewModel.teacherProfileLiveData) {
            // Loading is hidden on any delivered state, whether success or failure.
            showLoading(false)

            when (it) {
                is ResourceState.Success -> {
                    val data = it.body as TeacherProfileEntity
                    updateTeacherData(data)
                }
                is ResourceState.Failure -> {
                    handleApiFailureCases(this, it)
                }
            }
        }

        observeEvent(this, viewModel.followTeacherLiveData){
            when (it) {
                is ResourceState.Success -> {
                    // isFollowed already holds the new state here, because updateFollowState
                    // flipped it before the request returned.
                    Timber.d("Teacher ${if (viewModel.isFollowed) "follow" else "unfollow" } success ${it.body}")
                    if(viewModel.isFollowed){
                        // Only a follow fires analytics; an unfollow is just logged.
                        sendAnalyticsEvent(UserEvents.FOLLOW_TEACHER_PROFILE)
                    }
                }
                is ResourceState.Failure -> {
                    // A generic failure with a fixed message is shown rather than the actual
                    // error.
                    handleApiFailureCasesWithToast(this, ResourceState.Failure<Nothing>(Exception("Something went wrong")))
                    // Reverts the optimistic flip. For example, followed with 10 followers, a
                    // click shows unfollowed with 9, and a failure restores followed with 10.
                    updateFollowState(!viewModel.isFollowed)
                }
            }
        }
    }

    private fun setupHeader(data: TeacherProfileEntity) {
        app_bar.addOnOffsetChangedListener(appBarOffsetChangedListener)
        tv_title.text = getString(R.string.two_strings, data.firstName, data.lastName)
        ic_left.setImageResource(R.drawable.ic_close_white)
        ic_right.setImageResource(R.drawable.ic_share)
        // The share icon appears only when the profile has a url to share.
        ic_right.setVisibility(data.profileUrl != null)
    }

    private fun updateTeacherData(data: TeacherProfileEntity) {
        // A new pager adapter is built and attached on every successful load.
        setupViewPager()
        viewPagerAdapter.setTeacherProfileData(data.instructorProfile)
        viewPagerAdapter.setCourseList(data.courses)

        // Name and url are kept in the view model so the share button and analytics can read them
        // later.
        viewModel.teacherName = getString(R.string.two_strings, data.firstName, data.lastName)
        viewModel.profileUrl = data.profileUrl ?: ""
        viewModel.isFollowed = data.isFollowedByUser
        viewModel.followerCount = data.instructorProfile?.followers ?: 0
        viewModel.isFollowed = data.isFollowedByUser

        setupHeader(data)
        // The stored flag equals the argument here, so the count is left unchanged and only the
        // button is styled.
        updateFollowState(viewModel.isFollowed)

        iv_profile_image.loadImage(data.avatar?.url)
        tv_name.text = viewModel.teacherName
        tv_no_of_videos.text = "${data.instructorProfile?.courseCount}"
        rating.text = data.instructorProfile?.rating
        tv_followers.text = "${viewModel.followerCount}"

        // When the skills are null, the tag row is hidden instead of showing an empty list.
        if (data.instructorProfile?.skills != null) {
            //setup tag list
            setupTagList(data.instructorProfile!!.skills!!)
        } else {
            rv_tag_list.setVisibility(false)
        }
    }

    private fun setupTagList(skills: List<Skill>) {
        val tags = ArrayList<TagEntity>()

        // A skill with a null name is skipped: return@forEach ends only that iteration, like
        // continue.
        skills.forEach { skill: Skill ->
            tags.add(TagEntity(skill.name ?: return@forEach))
        }

        tagAdapter = TagListAdapter(tags)
        rv_tag_list.setVisibility(true)
        rv_tag_list.adapter = tagAdapter
        rv_tag_list.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
    }

    private fun setupViewPager() {
        viewPagerAdapter = TeacherProfileAdapter(supportFragmentManager, lifecycle)
        viewpager_teacher.adapter = viewPagerAdapter
        // Position 0 is titled as the about tab and position 1 as the courses tab; any other
        // position keeps no text.
        TabLayoutMediator(tabs_teacher, viewpager_teacher) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = getString(R.string.teacher_profile_about)
                }
                1 -> {
                    tab.text = getString(R.string.teacher_profile_courses)
                }
            }
        }.attach()
    }

    private fun setClickListeners() {
        ic_right.setOnClickListener {
            share(viewModel.profileUrl)
        }
        ic_left.setOnClickListener {
            onBackPressed()
        }
        btn_follow.setSafeOnClickListener {
            // Users who are not logged in are routed to the login handling instead of sending a
            // request.
            if (pref.isLoggedIn()) followUnFollowTeacher()
            else handleNotLoggedIn(this)
        }
    }

    private fun followUnFollowTeacher() {
        // The flag is passed as it was before the click, and the local state flips right after
        // without waiting for the response.
        viewModel.followTeacher(viewModel.teacherId, viewModel.isFollowed)
        updateFollowState(!viewModel.isFollowed)
    }

    /**
     * The count changes only when the state actually changes. For example, with 5 followers and
     * not followed, calling with true gives followed and 6, and calling true again leaves 6.
     */
    private fun updateFollowState(follow: Boolean) {
        if (viewModel.isFollowed != follow) {
            viewModel.isFollowed = follow
            if (viewModel.isFollowed) {
                viewModel.followerCount++
            } else {
                viewModel.followerCount--
            }
            tv_followers.text = "${viewModel.followerCount}"
        }

        // Button colour, text and activated state are always reapplied from the stored flag, even
        // when nothing changed.
        btn_follow.setTextColor(
            getColorFromRes(
                this,
                if (viewModel.isFollowed) R.color.topica_light_grey else R.color.black
            )
        )
        btn_follow.text = getString(if (viewModel.isFollowed) R.string.followed else R.string.follow)
        btn_follow.isActivated = viewModel.isFollowed
    }

    /**
     * The collapsed title is hidden while the app bar is fully expanded (offset 0) and shown once
     * it scrolls by any amount.
     */
    private val appBarOffsetChangedListener =
        AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (verticalOffset == 0) {
                tv_title.visibility = View.GONE
            } else {
                tv_title.visibility = View.VISIBLE
            }
        }

    /**
     * Opens the system chooser with a plain-text send intent carrying the given text, here the
     * profile url.
     */
    private fun share(desc: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, desc)
        }

        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
    }

    private fun sendAnalyticsEvent(userEvents: UserEvents) {
        // The event carries the teacher id and display name stored in the view model during the
        // last successful load.
        val data : Bundle = bundleOf("teacher_id" to viewModel.teacherId, "teacher_name" to viewModel.teacherName)
        analytics.fireUserEvent(userEvents, data, true)
    }

    override fun onDestroy() {
        // The listener added in setupHeader is removed before the activity is destroyed.
        app_bar.removeOnOffsetChangedListener(appBarOffsetChangedListener)
        super.onDestroy()
    }
}
