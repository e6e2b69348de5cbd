/*
 * Shows a paged two-column grid of courses from the view model's my-courses stream. When the view
 * model reports that list empty, it shows a vertical list of suggested courses filtered by one
 * interest slug instead. setup builds MyCourseViewModel through MyCourseVMFactory after handing
 * the factory the injected repositories, and onViewCreated then wires the lists, observers, first
 * load and toolbar. Each call to loadUpdateList, which also runs on every resume, replaces the
 * grid adapter and cancels the previous paging collection before collecting a stream for the
 * current sort. Sorting is picked in SortingActivity and comes back through onActivityResult,
 * which stores the choice on the view model.
 */
package topica.edumall.edu.vn.userstory.home.fragments.mycourses.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewBindingFragment
import topica.edumall.edu.vn.base.extensions.getDrawableFromRes
import topica.edumall.edu.vn.base.extensions.setSafeOnClickListener
import topica.edumall.edu.vn.base.widgets.GridSpacingItemDecoration
import topica.edumall.edu.vn.common.BundleKeys
import topica.edumall.edu.vn.common.BundleValues
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.common.Global
import topica.edumall.edu.vn.data.entities.MetaEntity
import topica.edumall.edu.vn.data.entities.interest.courselist.FilterColumn
import topica.edumall.edu.vn.data.entities.interest.courselist.SortColumn
import topica.edumall.edu.vn.data.repositories.ProfileRepository
import topica.edumall.edu.vn.data.repositories.interest.courselist.CourseListRepo
import topica.edumall.edu.vn.databinding.ActivityMyCourse2Binding
import topica.edumall.edu.vn.userstory.coursedetails.views.CourseDetailActivity
import topica.edumall.edu.vn.userstory.home.fragments.mycourses.adapter.MyCoursePagingV2Adapter
import topica.edumall.edu.vn.userstory.home.fragments.mycourses.viewmodels.MyCourseVMFactory
import topica.edumall.edu.vn.userstory.home.fragments.mycourses.viewmodels.MyCourseViewModel
import topica.edumall.edu.vn.userstory.home.views.HomeActivity
import topica.edumall.edu.vn.userstory.meta.SortingActivity
import topica.edumall.edu.vn.userstory.program.programdetails.views.ProgramDetailActivity
import topica.edumall.edu.vn.userstory.suggestions.SuggestionsPagingAdapater
import topica.type.FilterOperator

class MyCourseV2Fragment : BaseViewBindingFragment<ActivityMyCourse2Binding>() {
    private lateinit var gridLayoutManager: GridLayoutManager
    private val layoutId= R.layout.activity_my_course2

    override val contentView: Int = layoutId

    private lateinit var viewModel: MyCourseViewModel
    override fun setup() {
        // The factory must receive the repositories before ViewModelProvider asks it to create the
        // view model. Reading repo and suggestionRepo here resolves their Koin injections.
        MyCourseVMFactory.inject(repo,suggestionRepo)
        viewModel =  ViewModelProvider(this,MyCourseVMFactory).get(MyCourseViewModel::class.java)
    }

    private val repo: ProfileRepository by inject()
    private val suggestionRepo:CourseListRepo by inject()
    private val pref: GlobalPref by inject()

    /**
     * onActivityResult matches this code so that it only treats results from the sorting screen as
     * sort choices.
     */
    private val SORT_REQUEST_CODE = 9892


    var adapterSuggestedPaging = SuggestionsPagingAdapater()
    var adapterMyCoursePaging= MyCoursePagingV2Adapter()
    /**
     * Keeps the running my-courses collection so that loadUpdateList can cancel it before starting
     * another. Without this, an old collector would keep feeding pages to a discarded adapter.
     */
    private var myCoursesJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: setupUI attaches the adapters and startObserving registers the observers
        // before loadUpdateList begins submitting pages.
        setupUI()
        startObserving()
        loadUpdateList()
        setupToolbar()
    }

    private fun setupToolbar() {
        val toolbarTitle = binding.toolbar.findViewById<TextView>(R.id.toolbar_title)
        val ivMenu = binding.toolbar.findViewById<ImageView>(R.id.iv_left)
        val ivSubMenu = binding.toolbar.findViewById<ImageView>(R.id.iv_right)
        toolbarTitle.text = getText(R.string.my_course)
        // The layout also holds the other markets' toolbar (toolbar_main), which this page leaves out.
        requireView().findViewById<View>(R.id.toolbar_main).visibility = View.GONE
        TextViewCompat.setTextAppearance(toolbarTitle, R.style.TextViewStyle_white_bold_20_700)
        ivMenu.visibility = View.VISIBLE
        ivSubMenu.visibility = View.VISIBLE
        ivSubMenu.setImageDrawable(requireContext().getDrawableFromRes(R.drawable.ic_sort_24dp))

        ivSubMenu.setOnClickListener { openSortingActivity() }
        ivMenu.setSafeOnClickListener {
            (activity as HomeActivity).onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        loadUpdateList()
    }

    private fun setupUI() {
        // The span count 2 here must match spanCount below, or the spacing decoration would
        // compute gaps for the wrong number of columns.
        gridLayoutManager = GridLayoutManager(context, 2)
        binding.courseList.layoutManager = gridLayoutManager
        val spanCount = 2
        val spacing = resources.getDimensionPixelSize(R.dimen.dimen_16)
        val includeEdge = true
        binding.courseList.addItemDecoration(GridSpacingItemDecoration(spanCount, spacing, includeEdge))
        binding.courseList.adapter = adapterMyCoursePaging
        setAdapterOnClick()

        binding.suggestedCourseList.layoutManager = LinearLayoutManager(activity)
        binding.suggestedCourseList.adapter = adapterSuggestedPaging
        adapterSuggestedPaging.onItemClick = {
            startActivity(CourseDetailActivity.newInstance(requireContext(), it.id))
        }

    }

    private fun setAdapterOnClick() {
        // The click handler lives on the adapter instance, so it has to be set again whenever
        // loadUpdateList swaps in a new adapter.
        adapterMyCoursePaging.onItemClick = {
            if (it.productType == "program") {
                startActivity(ProgramDetailActivity.newInstance(requireContext(), it.id))
            } else startActivity(CourseDetailActivity.newInstance(requireContext(), it.id))
        }
    }

    private fun startObserving() {
        viewModel.isLoading.observe(viewLifecycleOwner, Observer {
            if (it) showLoading(true) else showLoading(false)
        })
        viewModel.isMyCourseEmpty.observe(viewLifecycleOwner, Observer {
            activity?.runOnUiThread {
                if (it) {
                    binding.mainContentContainer.visibility = View.GONE
                    binding.emptyView.visibility = View.VISIBLE
                    // Slug fallback order: the stored user interest, then the first global
                    // interest, then "technology"; a blank slug at any step moves on to the next.
                    var userInterestSlug = pref.getUserInterestSlug() ?: ""
                    if (userInterestSlug.isBlank()) {
                        // Example: the stored slug is null, so it becomes ""; then the first
                        // global interest has slug "", so takeIf gives null and "technology" is
                        // used. An empty interestList also gives "technology".
                        userInterestSlug = if (Global.interestList.isNotEmpty()) Global.interestList[0].slug?.takeIf { it.isNotBlank() }
                                ?: "technology" else "technology"
                    }
                    prepareSuggestionList(mutableListOf(userInterestSlug))
                } else {
                    binding.mainContentContainer.visibility = View.VISIBLE
                    binding.emptyView.visibility = View.GONE
                }
            }
        })
    }

    private fun openSortingActivity() {
        // The current selectedSorting is passed along, with BundleValues.MY_COURSE, as the
        // starting state of the sorting screen.
        startActivityForResult(SortingActivity.newInstance(requireContext(), viewModel.selectedSorting, BundleValues.MY_COURSE), SORT_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled sorting screen or an unrelated request code leaves the current selection
        // untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == SORT_REQUEST_CODE) {
            // A missing extra gives null, which skips the reload below. An extra of another type
            // would throw ClassCastException from the nullable cast.
            viewModel.selectedSorting = data?.extras?.getSerializable(BundleKeys.SORTING) as MetaEntity.Meta?
            Timber.d(viewModel.selectedSorting?.displayName ?: "")
            if (viewModel.selectedSorting != null) {
                viewModel.isLoading.postValue(true)
                // The loading flag is posted true before getSortedCourses runs and false only
                // after its result is posted to courseListLive.
                lifecycleScope.launch {
                    viewModel.courseListLive.postValue(viewModel.getSortedCourses(lifecycleScope))
                    viewModel.isLoading.postValue(false)
                }
            }
        }
    }

    private fun loadUpdateList() {
        showLoading(true)
        // A fresh adapter drops any pages held from the previous sort or earlier visit, so the
        // grid starts from the first page of the new stream.
        adapterMyCoursePaging = MyCoursePagingV2Adapter()
        binding.courseList.adapter = adapterMyCoursePaging
        setAdapterOnClick()
        // Cancelling first ensures at most one my-courses collector feeds the grid at a time.
        myCoursesJob?.cancel()
        myCoursesJob = lifecycleScope.launch {
            // collectLatest abandons an unfinished submitData when newer PagingData arrives, so
            // only the latest stream is rendered.
            viewModel.getMyCoursesPaging(viewModel.selectedSorting).collectLatest {pagingData ->
                adapterMyCoursePaging.submitData(pagingData)
            }
        }
    }


    private fun prepareSuggestionList(values: List<String>) {
        val filterList = mutableListOf<FilterColumn>()
        val sortList = mutableListOf<SortColumn>()
        // Matches courses whose interest slug keyword equals one of the given values. The second
        // filter limits results to the "course" type.
        val filterColumnTags = FilterColumn("hashTags.interests.slug.keyword", FilterOperator.EQ, values)
        val filterColumnType = FilterColumn("type", values = mutableListOf("course"))

        filterList.add(filterColumnTags)
        filterList.add(filterColumnType)

        // Suggestions are ordered by the rating column, with order = 1 passed as given.
        val sortPopularity = SortColumn("rating", order = 1)
        sortList.add(sortPopularity)
        showLoading(true)
        lifecycleScope.launch {
            viewModel.getSuggestedCoursesList(filterList,sortList).collectLatest {
                adapterSuggestedPaging.submitData(it)
            }
        }
    }

    override fun setBinding(inflater: LayoutInflater, container: ViewGroup?): ActivityMyCourse2Binding {
        // Inflates with the fragment's own layoutInflater and no parent container, ignoring the
        // inflater and container passed in.
        return ActivityMyCourse2Binding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Lets Java callers use MyCourseV2Fragment.newInstance() without going through the
         * Companion object.
         */
        @JvmStatic
        fun newInstance() = MyCourseV2Fragment()
    }
}
