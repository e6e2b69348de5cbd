/*
 * Shows a paged list of courses filtered by the CourseData passed in the launching intent. setup
 * gets CourseListPresenter from a ViewModelFactory built on the injected repo, attaches the paging
 * adapter to the RecyclerView and switches between the list and an empty view as load states
 * change. It then calls buildFilters, which reads the intent extra, titles the toolbar, builds
 * three filter columns and an empty sort list, and collects the presenter's paging flow into the
 * adapter. The presenter must be assigned before buildFilters runs, which the order inside setup
 * ensures.
 */
package topica.edumall.edu.vn.userstory.courselist

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseActivity
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.data.entities.interest.courselist.CourseData
import topica.edumall.edu.vn.data.entities.interest.courselist.FilterColumn
import topica.edumall.edu.vn.data.entities.interest.courselist.SortColumn
import topica.edumall.edu.vn.data.repositories.interest.courselist.CourseListRepo
import topica.edumall.edu.vn.userstory.coursedetails.views.CourseDetailActivity
import topica.type.FilterOperator

class CourseListActivity : BaseActivity() {
    private lateinit var courseListPresenter: CourseListPresenter
    override val contentView: Int = R.layout.activity_course_list
    private val repo: CourseListRepo by inject()
    internal val adapterPaging by lazy {
        CourseListPagingAdapter()
    }

    companion object {
        /**
         * The extra key must match the one buildFilters reads back with getParcelableExtra,
         * otherwise the screen gets no filters.
         */
        fun newInstance(context: Context, corseData: CourseData): Intent {
            return Intent(context, CourseListActivity::class.java)
                    .putExtra("course_data", corseData)
        }
    }


    override fun setup() {
        // ViewModelProvider keeps the presenter across configuration changes, so the repo is only
        // used when no presenter exists yet for this activity.
        val viewModelFactory = ViewModelFactory(repo)
        this.courseListPresenter =
                ViewModelProvider(this, viewModelFactory).get(CourseListPresenter::class.java)
        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.courseListView).layoutManager = layoutManager
        // A tap opens the detail screen for the tapped course, passing only its id.
        adapterPaging.onItemClick = {
            startActivity(CourseDetailActivity.newInstance(this, it.id))
        }
        findViewById<RecyclerView>(R.id.courseListView).apply {
            adapter = adapterPaging
        }
        // The empty view appears only when a refresh has finished, appending has reached the end
        // and the adapter holds no items. For example, a first page that returns zero courses with
        // no more pages hides the list. Every other combination, including loading or error
        // states, keeps the list visible.
        adapterPaging.addLoadStateListener { loadState ->
            // show empty list
            if (loadState.source.refresh is LoadState.NotLoading &&
                loadState.append.endOfPaginationReached &&
                adapterPaging.itemCount < 1) {
                findViewById<RecyclerView>(R.id.courseListView).setVisibility(false)
                findViewById<View>(R.id.emptyListView).setVisibility(true)
            } else {
                findViewById<RecyclerView>(R.id.courseListView).setVisibility(true)
                findViewById<View>(R.id.emptyListView).setVisibility(false)
            }
        }
        buildFilters()
        startObserving()
    }

    private fun buildFilters() {
        val intent = this.intent
        if (intent == null) {
            return
        }
        // The loading indicator is cleared only when the first PagingData is collected below.
        showLoading(true)

        val courseData = intent.getParcelableExtra<CourseData>("course_data")
        if (courseData != null) {
            setToolBar(courseData.title)
            val filterList = ArrayList<FilterColumn>()
            val sortList = ArrayList<SortColumn>()
            // Matches the course's tag field against the values carried in the intent, using
            // equality.
            val filterColumn =
                FilterColumn(courseData.tag, FilterOperator.EQ, courseData.values)
            // No operator is given here, so this column uses FilterColumn's default operator.
            val typeColumn = FilterColumn("type", values = mutableListOf("course"))
            // Limits results to courses under the parent interest whose slug came in CourseData.
            val parentTagColumn = FilterColumn(
                "hashTags.interests.slug.keyword",
                FilterOperator.EQ,
                mutableListOf(courseData.interestParentName)
            )
            filterList.add(filterColumn)
            filterList.add(typeColumn)
            filterList.add(parentTagColumn)
            // lifecycleScope cancels this collection when the activity is destroyed. collectLatest
            // cancels a still-suspended submitData when a newer PagingData arrives, so only the
            // latest generation feeds the adapter.
            lifecycleScope.launch {
                courseListPresenter.getCourseList(filterList, sortList)
                    .collectLatest { pageCourse ->
                        showLoading(false)
                        adapterPaging.submitData(pageCourse)
                    }
            }
        }
    }


    private fun setToolBar(title: String) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar_top)
        setSupportActionBar(toolbar)
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbar_title)
        toolbarTitle.text = title
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        // The platform title is blanked so that only the custom toolbar_title text shows.
        supportActionBar?.title = ""
    }

    /**
     * The toolbar's up arrow acts the same as the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    fun startObserving() {

    }
}
