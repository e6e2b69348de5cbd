/*
 * Shows a vertical list of courses related to the course shown by the host activity. The fragment
 * reads the current course from the activity-scoped CourseDetailViewModel and turns its tags into
 * a filter. It then asks CourseRelatedPresenter to fetch matches, and the presenter runs the query
 * through CourseRelatedInteractor and the repository. The result is posted to a LiveData the
 * fragment observes, and each posted list is copied into relatedCoursesData. A new
 * RelatedCourseAdapter is then attached, which also hides the loading indicator.
 */
package topica.edumall.edu.vn.userstory.coursedetails.fragments.related

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseFragment
import topica.edumall.edu.vn.data.entities.RelatedCourseEntity
import topica.edumall.edu.vn.data.entities.interest.courselist.FilterColumn
import topica.edumall.edu.vn.data.entities.interest.courselist.SortColumn
import topica.edumall.edu.vn.data.repositories.coroutines.CourseDetailRepoCoroutine
import topica.edumall.edu.vn.userstory.coursedetails.viewmodels.CourseDetailViewModel
import topica.edumall.edu.vn.userstory.coursedetails.views.CourseDetailActivity
import topica.type.FilterOperator
import topica.type.SortOperator

class CourseRelatedFragment : BaseFragment() {

    private var relatedCourseAdapter: RelatedCourseAdapter? = null

    override val contentView: Int = R.layout.fragment_course_related

    private val repoCoroutine: CourseDetailRepoCoroutine by inject()

    private lateinit var presenter: CourseRelatedPresenter

    /**
     * Backing list handed to the adapter by reference; each result clears and refills it rather
     * than replacing it.
     */
    private var relatedCoursesData: MutableList<RelatedCourseEntity> = ArrayList()

    private val onItemClick: (relatedCourseEntity: RelatedCourseEntity) -> Unit = { relatedCourseEntity ->
        context?.let { context ->
            // open the details of the selected course
            startActivity(
                CourseDetailActivity.newInstance(context, relatedCourseEntity.id)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory supplies the interactor, since the presenter takes it as a constructor
        // argument; the presenter is stored in this fragment's ViewModelStore.
        presenter = ViewModelProvider(
            this,
            CourseRelatedViewModelFactory(
                CourseRelatedInteractor(repoCoroutine)
            )
        ).get(CourseRelatedPresenter::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Loading stays visible until setupAdapter runs for the first non-null result list.
        showLoading(true)
    }

    override fun setup() {
        startObserving()
        buildFilters()
    }

    private fun buildFilters() {
        activity?.let {
            // Scoped to the activity so it shares the course the host has loaded; every non-null
            // emission, including a later reload, sends a new request.
            ViewModelProvider(it).get(CourseDetailViewModel::class.java)
                .courseDetailEntity.observe(viewLifecycleOwner, Observer { course ->
                    if (course != null) {
                        val filters: MutableList<FilterColumn> = mutableListOf()
                        val sort: MutableList<SortColumn> = mutableListOf()
                        // Only the first tag group is used: a course with tags [[a, b], [c]]
                        // filters on a and b, and a course with no tags falls back to the
                        // programming-languages slug.
                        val tagList = course.tags.let { tags ->
                            if (tags.size > 0) {
                                tags[0].values
                            } else {
                                mutableListOf("programming-languages")
                            }
                        }
                        filters.add(FilterColumn("hashTags.interests.skills.slug.keyword", FilterOperator.EQ, tagList))
                        filters.add(FilterColumn(name = "type", values = mutableListOf("course")))
                        // Results are limited to items of type course and ordered by rating,
                        // highest first.
                        sort.add(SortColumn(name = "rating", operator = SortOperator.DESC, order = 1))
                        presenter.getRelatedCourses(filters, sort)
                    }
                })
        }
    }

    private fun startObserving() {
        presenter.relatedCoursesListLive.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                relatedCoursesData.clear()
                relatedCoursesData.addAll(it)
                setupAdapter()
            }
        })
    }

    private fun setupAdapter() {
        relatedCourseAdapter = RelatedCourseAdapter(relatedCoursesData, onItemClick)

        // The cast requires the fragment's view to exist; each call rebuilds the layout manager
        // and adapter instead of updating the old adapter.
        val recyclerViewRelatedCourse = view?.findViewById<RecyclerView>(R.id.relatedCourseList) as RecyclerView
        recyclerViewRelatedCourse.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recyclerViewRelatedCourse.setHasFixedSize(true)
        recyclerViewRelatedCourse.adapter = relatedCourseAdapter
        showLoading(false)
    }

    companion object {
        @JvmStatic
        fun newInstance(): CourseRelatedFragment = CourseRelatedFragment()
    }
}
