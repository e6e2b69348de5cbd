/*
 * Shows a course's chapters and lessons as an expandable list and opens a matching screen when a
 * lesson is tapped. Setup reads the course detail from the activity-scoped CourseDetailViewModel
 * and relays each non-null value into this fragment's own view model. That relay is observed to
 * build a new LessonAdapter. Tap handlers dispatch on the unit's type, and only the main video
 * player is started for a result, whose success refreshes the list.
 */
package topica.edumall.edu.vn.userstory.coursedetails.fragments.lessons.views

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.thoughtbot.expandablerecyclerview.listeners.GroupExpandCollapseListener
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import timber.log.Timber
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseDataBindingFragment
import topica.edumall.edu.vn.base.extensions.observe
import topica.edumall.edu.vn.base.extensions.showShortToast
import topica.edumall.edu.vn.base.views.WebViewActivity
import topica.edumall.edu.vn.data.entities.CourseDetailEntity
import topica.edumall.edu.vn.data.entities.LearningPlan
import topica.edumall.edu.vn.data.entities.LearningUnit
import topica.edumall.edu.vn.data.entities.reader.ReaderInfo
import topica.edumall.edu.vn.databinding.FragmentCourseDetailLessonBinding
import topica.edumall.edu.vn.userstory.coursedetails.fragments.lessons.adapters.LessonAdapter
import topica.edumall.edu.vn.userstory.coursedetails.fragments.lessons.viewmodels.CourseDetailLessonViewModel
import topica.edumall.edu.vn.userstory.coursedetails.fragments.lessons.viewmodels.CourseDetailLessonViewModelFactory
import topica.edumall.edu.vn.userstory.coursedetails.videoplayers.LessonPlayerActivity
import topica.edumall.edu.vn.userstory.coursedetails.viewmodels.CourseDetailViewModel
import topica.edumall.edu.vn.userstory.liveclasses.detail.views.LiveClassDetailActivity
import topica.edumall.edu.vn.userstory.program.programdetails.views.fragments.PurchasePopupFragment
import topica.edumall.edu.vn.userstory.quiz.main.QuizMainActivity
import topica.edumall.edu.vn.userstory.reader.home.ReaderHomeActivity

class CourseDetailLessonFragment : BaseDataBindingFragment<FragmentCourseDetailLessonBinding>() {

    private lateinit var viewModel: CourseDetailLessonViewModel
    private lateinit var lessonAdapter: LessonAdapter
    /**
     * This model is shared with the host activity, and its fromProgram flag decides whether unit
     * statuses are cleared before display.
     */
    private lateinit var courseDetailViewModel: CourseDetailViewModel

    override val contentView: Int = R.layout.fragment_course_detail_lesson

    override fun setup() {
        viewModel = ViewModelProvider(this, CourseDetailLessonViewModelFactory).get(
                CourseDetailLessonViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner


        // Observing before courseDetailViewModel is assigned works because the relay only emits
        // after the activity's model delivers a value, and by then the field is set.
        startObserving()
        activity?.let {
            courseDetailViewModel = ViewModelProvider(it).get(CourseDetailViewModel::class.java)
            courseDetailViewModel.run {
                courseDetailEntity.observe(viewLifecycleOwner, Observer {
                    if (it != null) {
                        // postValue hands over the same entity object, so clearing statuses below
                        // also changes the entity the activity's model holds.
                        viewModel.courseDetailEntityLive.postValue(it)
                    }
                })
            }
        }
    }

    private fun startObserving() {
        observe(viewLifecycleOwner, viewModel.courseDetailEntityLive) {
            // For courses opened from a program, every unit's status is blanked before the adapter
            // is built, and plans with a null unit list are skipped.
            if (courseDetailViewModel.fromProgram) {
                it.learningPlans.learningPlans.forEach { learningplan ->
                    learningplan.learningUnits?.forEach { l ->
                        l.status = ""
                    }
                }
            }
            // Each emission rebuilds the adapter from scratch, which replaces the click handlers
            // and drops any expand state the previous adapter held.
            setupAdapter(it)
        }
    }

    /**
     * This attaches a vertical layout manager and a new adapter over the entity's chapter list,
     * then wires up tap handling.
     */
    private fun setupAdapter(courseDetailEntity: CourseDetailEntity) {
        val linearLayoutManager = LinearLayoutManager(activity)

        requireView().findViewById<RecyclerView>(R.id.lesson_list).layoutManager = linearLayoutManager
        lessonAdapter = LessonAdapter(courseDetailEntity.chapterList)
        requireView().findViewById<RecyclerView>(R.id.lesson_list).adapter = lessonAdapter

        // Locked rows only get an informational popup, and both of its callbacks do nothing, so
        // dismissing it changes nothing.
        lessonAdapter.onLockedClick = {
            val noop = {}
            val msg = getString(R.string.purchase_unlock_msg)
            val ok = getString(R.string.ok)
            val popup = PurchasePopupFragment(childFragmentManager, noop, noop, msg, "", ok)
            popup.show()
        }

        // Dispatches on the unit's type string, and any type not listed here does nothing beyond
        // the debug log.
        lessonAdapter.onLessonClick = {
            Timber.d("666 ${it.type}")
            when (it.type) {
                "video" -> {
                    // Video units are found by id across all learning plans, and the player
                    // receives the whole plan plus the unit's index; for example, a match at
                    // learningUnits[2] opens at currentIndex 2.
                    courseDetailEntity.learningPlans.learningPlans.forEach { plan ->
                        plan.learningUnits?.forEachIndexed { index, learningUnit ->
                            if (learningUnit.id == it.id) {
                                openMainLessonPlayerActivity(plan, index)
                            }
                        }
                    }
                }
                "html" -> {
                    openWebViewActivity(it)
                }
                "pdf" -> {
                    // A PDF unit without a docUrl shows a toast instead of opening the reader.
                    if (it.docUrl != null) {
                        openReaderActivity(it)
                    } else {
                        activity?.run {
                            showShortToast(getString(R.string.no_pdf_attached_with_this_learning_unit))
                        }
                    }
                }
                "quiz" -> {
                    openQuizActivity(it)
                }
                "liveclass" -> {
                    // Only the first recording is checked, and if it has a url it plays in the
                    // plain player; otherwise the detail screen opens. For example, recordings
                    // [null url, valid url] still go to the detail screen.
                    var isOpened = false
                    it.liveClassRecordings?.let { recordings ->
                        recordings.firstOrNull()?.let { record ->
                            record.url?.let {url ->
                                openNormalVideoPlayerActivity(url)
                                isOpened = true
                            }
                        }
                    }
                    if (!isOpened) {
                        openLiveClassDetailActivity(it)
                    }
                }
            }
        }

        lessonAdapter.setOnGroupExpandCollapseListener(object : GroupExpandCollapseListener {
            override fun onGroupExpanded(group: ExpandableGroup<*>?) {

            }

            override fun onGroupCollapsed(group: ExpandableGroup<*>?) {

            }
        })
    }

    private fun openLiveClassDetailActivity(learningUnit: LearningUnit) {
        context?.let {
            // The unit's id must be non-null here, or the `!!` throws.
            startActivity(LiveClassDetailActivity.newInstance(it, learningUnit.id!!))
        }
    }

    private fun openQuizActivity(learningUnit: LearningUnit) {
        context?.let {
            // Missing quiz, evaluation plan and learning plan ids become empty strings, productId
            // passes through unchanged, and placement mode is always off.
            startActivity(QuizMainActivity.newInstance(it, sectionId = learningUnit.quizId
                    ?: "", partId = learningUnit.evaluationPlanId
                    ?: "", productId = learningUnit.productId, isPlacement = false, learningPlanId = learningUnit.learningPlanId ?: ""));
        }
    }

    private fun openReaderActivity(learningUnit: LearningUnit) {
        context?.let {
            // A null title, description or docUrl becomes an empty string in the ReaderInfo.
            startActivity(ReaderHomeActivity.newInstance(it, ReaderInfo(learningUnit.title
                    ?: "", learningUnit.description ?: "", learningUnit.docUrl ?: "")));
        }
    }

    private fun openWebViewActivity(learningUnit: LearningUnit) {
        context?.let {
            startActivity(WebViewActivity.newInstance(it, learningUnit.content, learningUnit.title ?: ""));
        }
    }

    private fun openNormalVideoPlayerActivity(url: String) {
        context?.let {
            // Recording playback is started without a result, so returning from it does not
            // refresh the list.
            startActivity(LessonPlayerActivity.newInstanceForQuizCourseVideo(it, url, true));
        }
    }

    private fun openMainLessonPlayerActivity(learningPlan: LearningPlan, currentIndex: Int) {
        context?.let {
            // This is started for a result so that onActivityResult can refresh the list when the
            // player returns RESULT_OK.
            startActivityForResult(LessonPlayerActivity.newInstanceForMainVideoPlayer(it, learningPlan, currentIndex), LESSON_PLAYER_REQ_CODE);
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == LESSON_PLAYER_REQ_CODE && resultCode == Activity.RESULT_OK) {
            // The adapter only exists after the first course detail has been observed, so a result
            // that arrives earlier is ignored.
            if (::lessonAdapter.isInitialized) {
                lessonAdapter.notifyDataSetChanged();
            }
        }
    }

    companion object {
        /**
         * This request code ties the main player's result back to onActivityResult.
         */
        const val LESSON_PLAYER_REQ_CODE = 1001;
        fun newInstance(): CourseDetailLessonFragment {
            return CourseDetailLessonFragment()
        }
    }


}
