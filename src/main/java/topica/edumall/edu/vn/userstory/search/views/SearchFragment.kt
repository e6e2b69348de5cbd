/*
 * Runs a course search screen. A SearchView sits in a collapsing toolbar and sends typed text to
 * SearchViewModel, and one RecyclerView shows the view model's LiveData (suggestions, course
 * pages, result counts, loading and empty states) through SearchAdapter. setup builds the view
 * model, list decorations and listeners, then registers observers and click handlers, so the view
 * model exists before any callback reads it. The SearchView callbacks write searchActive and
 * searchKeyword, which the scroll listener, observers and analytics helpers read. Sort and filter
 * pickers return through onActivityResult, which stores the choice on the view model, clears the
 * list and searches again.
 */
package topica.edumall.edu.vn.userstory.search.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseFragment
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.extensions.observe
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.base.utils.UserEvents
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.common.BundleKeys
import topica.edumall.edu.vn.common.BundleValues
import topica.edumall.edu.vn.data.common.TempSerializable
import topica.edumall.edu.vn.data.entities.CourseViewModel
import topica.edumall.edu.vn.data.entities.MetaEntity
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.interest.courselist.ResponseSearchCourses
import topica.edumall.edu.vn.data.repositories.SearchRepository
import topica.edumall.edu.vn.ui.inputs.SearchView
import topica.edumall.edu.vn.ui.itemdecorators.DividerItemDecoration
import topica.edumall.edu.vn.ui.itemdecorators.SectionHeaderItemDecoration
import topica.edumall.edu.vn.ui.layouts.FragmentWithCollapsingToolbar
import topica.edumall.edu.vn.ui.viewmodels.KeywordViewModel
import topica.edumall.edu.vn.userstory.coursedetails.views.CourseDetailActivity
import topica.edumall.edu.vn.userstory.meta.FiltersActivity
import topica.edumall.edu.vn.userstory.meta.SortingActivity
import topica.edumall.edu.vn.userstory.program.programdetails.views.ProgramDetailActivity
import topica.edumall.edu.vn.userstory.search.adapter.SearchAdapter
import topica.edumall.edu.vn.userstory.search.adapter.SearchAdapterCallback
import topica.edumall.edu.vn.userstory.search.viewmodel.SearchViewModel
import topica.edumall.edu.vn.userstory.search.viewmodel.SearchViewModelFactory

class SearchFragment : BaseFragment() {

    override val contentView = R.layout.fragment_search

    private val analytics by inject<PropertyAnalytics>()
    private val searchRepository by inject<SearchRepository>()

    private lateinit var viewModel : SearchViewModel
    private var search : SearchView? = null
    /**
     * Holds the latest text from doAfterTextChanged. Analytics events use it as their keyword, and
     * the search event fires only while it is non-empty.
     */
    private var searchKeyword: String = ""
    /**
     * True only while the SearchView reports editing. It controls sort/filter visibility, whether
     * scrolling to the end loads another page, and which count the page observer posts.
     */
    var searchActive: Boolean = false
    /**
     * The two request codes let onActivityResult tell the sort picker's result from the filter
     * picker's.
     */
    private val SORT_REQUEST_CODE = 9892
    private val FILTER_REQUEST_CODE = 9534

    private var adapter : SearchAdapter? = null
    private var layoutManager: androidx.recyclerview.widget.LinearLayoutManager? = null
    /**
     * Handed to the SearchView in setup; the observer registered on it in setUpObservers has an
     * empty body.
     */
    val isEditingMode = MutableLiveData<Boolean>(false)

    companion object {
        fun newInstance() : SearchFragment {
            return SearchFragment()
        }
    }

    override fun setup() {
        // The SearchView is created in code and becomes the toolbar's content; the non-null
        // assertion two lines down relies on this assignment.
        search = SearchView(requireContext(), null)
        search?.setEditingModeLiveData(isEditingMode)
        requireView().findViewById<FragmentWithCollapsingToolbar>(R.id.toolbar).setContentView(search!!)
        // The factory object gets the repository before ViewModelProvider asks it for a
        // SearchViewModel, so these two calls must stay in this order.
        SearchViewModelFactory.inject(searchRepository)
        viewModel = ViewModelProvider(this, SearchViewModelFactory).get(SearchViewModel::class.java)
        viewModel.setUp()

        layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        // Tapping a keyword item writes that keyword, or an empty string when it is null, into the
        // search box; tapping a course goes to onClickGet.
        adapter = SearchAdapter(
            object : SearchAdapterCallback{
                override fun keywordSelected(keyword: KeywordViewModel) {
                    search?.setText(keyword.keyword ?: "")
                }
            },
            ::onClickGet
        )

        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list)
            .addItemDecoration(SectionHeaderItemDecoration(64, object : SectionHeaderItemDecoration.SectionCallback {
                // A header is drawn at position 0 or where the header text changes from the
                // previous item. For view types 0, 0, 1, 1, headers appear at positions 0 and 2.
                override fun isSectionHeader(position: Int): Boolean {
                    return getSectionHeader(position) != null && (position == 0 || getSectionHeader(position) != getSectionHeader(position-1))
                }

                override fun getSectionHeader(position: Int): String? {
                    // View type 0 maps to the top-search title and type 1 to the suggested title;
                    // every other type, such as 2, gets no header.
                    return when (adapter?.getItemViewType(position)) {
                        0 -> getString(R.string.top_search)
                        1 -> getString(R.string.suggested)
                        else -> null
                    }
                }

                override fun onHeaderDraw(view: View, position: Int) {}
            }).apply { onlySectionHeaders = true })

        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list)
            .addItemDecoration(
                DividerItemDecoration(requireContext(), RecyclerView.VERTICAL).apply {
                    ContextCompat.getDrawable(requireContext(), R.drawable.divider_padding_left_82dp)?.let {
                        setDrawable(it)
                    }
                    // Only rows of view type 2 get the padded divider; header-titled rows of types
                    // 0 and 1 get none.
                    setDividerCallback { position ->
                        when (adapter?.getItemViewType(position)) {
                            2 -> { true
                            }
                            else -> { false
                            }
                        }
                    }
                }
            )

        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list).layoutManager = layoutManager
        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list).adapter = adapter
        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list).addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Asks for the next page once the last item is visible. The request is skipped
                // only when search is active and the query is empty, so the default list can still
                // page while the box is idle.
                if (layoutManager?.findLastVisibleItemPosition() == layoutManager?.itemCount?.minus(1)
                    && (!(viewModel.query.isNullOrEmpty() && searchActive))) {
                    viewModel.scrolledToBottom()
                }
            }
        })

        // Starting to edit collapses the toolbar down to the search box. Stopping restores the
        // full toolbar, tells the view model, sends the removed-keyword event with the last text,
        // and clears and resets the course list.
        search?.onEditingChanged { isEditing ->
            if (isEditing) {
                searchActive = true
                requireView().findViewById<FragmentWithCollapsingToolbar>(R.id.toolbar).showContentViewOnly()
            } else {
                searchActive = false
                requireView().findViewById<FragmentWithCollapsingToolbar>(R.id.toolbar).showFullToolbar()
                viewModel.searchEditingStopped()
                sendKeywordSearchCancelledEvent()
                adapter?.clearAdapter()
                viewModel.resetCourses()
            }
            // After either branch, sort and filter are hidden only while editing with an empty
            // query. Once editing stops, searchActive is false, so both icons show again.
            if(searchActive && viewModel.query.isNullOrEmpty()) {
                requireView().findViewById<ImageView>(R.id.sort).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.filter).visibility = View.GONE
                adapter?.clearAdapter()
                viewModel.resetCourses()
            } else {
                requireView().findViewById<ImageView>(R.id.sort).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.filter).visibility = View.VISIBLE
            }
        }

        // Applies the same visibility rule, but tests the current text instead of viewModel.query.
        // The keyword is stored before it is forwarded, so the observers see the latest text.
        search?.doAfterTextChanged { editable ->
            if (searchActive && editable.isNullOrEmpty()) {
                requireView().findViewById<ImageView>(R.id.sort).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.filter).visibility = View.GONE
            } else {
                requireView().findViewById<ImageView>(R.id.sort).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.filter).visibility = View.VISIBLE
            }
            searchKeyword = editable.toString()
            viewModel.searchTextChanged(editable.toString())
        }

        setUpObservers()
        setUpClickListeners()
    }

    private fun setUpObservers() {
        observe(this, isEditingMode) {

        }
        // Toggles the adapter's loading footer for the next page.
        observe(this, viewModel.pageLoadingVisible) {
            adapter?.setPageLoading(it)
        }
        observe(this, viewModel.emptyListVisible) {
            emptyListVisibility(it)
        }
        observe(this, viewModel.clearAdapter) {
            if (it) {
                adapter?.clearAdapter()
                viewModel.resetCourses()
            }
        }
        // A suggestions response stores its paging info, hides the results-count row and empties
        // the course rows before setting the suggestions. The list then shows only suggestions.
        observe(this, viewModel.suggested) { response ->
            showLoading(false)
            if (response is ResourceState.Success) {
                viewModel.hasNextPage = response.body.pageInfo?.hasNextPage ?: false
                viewModel.currentPage = response.body.pageInfo?.currentPage

                requireView().findViewById<LinearLayout>(R.id.results_layout).visibility = View.GONE

                adapter?.setCourses(emptyList(), searchActive, viewModel.query, viewModel.results)
                adapter?.setSuggested(response.body.searchCourses)
            } else if (response is ResourceState.Failure) {
                handleApiFailureCases(this, response)
            }

        }
        // A course response first removes any suggestions. On success, pageInfo is posted to page,
        // and the page observer below derives the results count from it. A null query shows the
        // default course layout; any other query shows search results. The page-loading footer and
        // the spinner are turned off for success and failure alike.
        observe(this, viewModel.courses) { searchResponse ->
            adapter?.setSuggested(emptyList())
            if (searchResponse is ResourceState.Success) {
                viewModel.page.postValue(searchResponse.body.pageInfo)
                emptyListVisibility(searchResponse.body.searchCourses.isEmpty())
                viewModel.hasNextPage = searchResponse.body.pageInfo?.hasNextPage ?: false
                viewModel.currentPage = searchResponse.body.pageInfo?.currentPage
                if (viewModel.query == null) {
                    adapter?.setCourseDefault(searchResponse.body.searchCourses, searchActive, viewModel.query, viewModel.results)
                } else {
                    adapter?.setCourses(searchResponse.body.searchCourses, searchActive, viewModel.query, viewModel.results)
                }
            } else if (searchResponse is ResourceState.Failure) {
                handleApiFailureCases(this, searchResponse)
            }
            viewModel.pageLoadingVisible.postValue(false)
            showLoading(false)
        }
        observe(this, viewModel.results) {
            // A null count hides the count row. A count above 1 uses the plural string, and any
            // other count, 0 or 1 included, uses the singular one: 5 gives results_count and 1
            // gives result_count.
            if(it == null) requireView().findViewById<LinearLayout>(R.id.results_layout).visibility = View.GONE else requireView().findViewById<LinearLayout>(R.id.results_layout).visibility = View.VISIBLE
            it?.let {count ->
                if (count > 1) requireView().findViewById<TextView>(R.id.results).text = getString(R.string.results_count, count)
                else requireView().findViewById<TextView>(R.id.results).text = getString(R.string.result_count, count)
            }
            // Only a null count sends KEYWORD_SEARCH_NOT_RESULT; any number, zero included, sends
            // KEYWORD_SEARCH.
            if (searchKeyword.isNotEmpty()) {
                sendKeywordSearchEvent(it)
            }
        }
        observe(this, viewModel.errorMessage) {
            viewModel.pageLoadingVisible.postValue(false)
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
        observe(this, viewModel.page) {
            // While editing with a null query, results is set to 3; otherwise it is set to the
            // page's totalItems, which may be null and then hides the count row.
            if(searchActive && viewModel.query == null) viewModel.results.postValue(3) else viewModel.results.postValue(it?.totalItems)
        }
    }

    private fun setUpClickListeners() {
        // Opens the sort picker with the current sorting and the SEARCH source value; the choice
        // returns under SORT_REQUEST_CODE.
        requireView().findViewById<ImageView>(R.id.sort).setOnClickListener {
            startActivityForResult(SortingActivity.newInstance(requireContext(), viewModel.selectedSorting, BundleValues.SEARCH), SORT_REQUEST_CODE)
        }

        requireView().findViewById<ImageView>(R.id.filter).setOnClickListener {
            // Opens the filter picker with the current filters; the choice returns under
            // FILTER_REQUEST_CODE.
            startActivityForResult(FiltersActivity.newInstance(requireContext(), viewModel.selectedFilters), FILTER_REQUEST_CODE)
        }
    }

    /**
     * Swaps the list and the empty view with INVISIBLE rather than GONE, so both keep their layout
     * space; the loading indicator is always hidden first.
     */
    private fun emptyListVisibility(isEmpty: Boolean) {
        showLoading(false)
        if(isEmpty){
            requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list).visibility = View.INVISIBLE
            requireView().findViewById<View>(R.id.empty_list_view).visibility = View.VISIBLE
        } else {
            requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.empty_list_view).visibility = View.INVISIBLE
        }
    }

    /**
     * Does nothing unless the fragment has a context and the item has an id. A productType of
     * exactly "program" opens the program detail screen; any other value, null included, opens the
     * course detail screen.
     */
    fun onClickGet(courseViewModel: CourseViewModel) {
        context?.let {
            courseViewModel.id?.let { courseId ->
                if (courseViewModel.productType == "program")
                    startActivity(ProgramDetailActivity.newInstance(it, courseId))
                else
                    startActivity(CourseDetailActivity.newInstance(it, courseId))
            }
        }
    }

    /**
     * Runs when editing stops, so searchKeyword still holds the text that was in the box at that
     * moment.
     */
    private fun sendKeywordSearchCancelledEvent() {
        val extras = bundleOf(
            "keyword" to searchKeyword,
            "timestamp" to Utils.getCurrentTimeInUtc()
        )
        analytics.fireUserEvent(UserEvents.KEYWORD_SEARCH_REMOVED, extras,true)
    }

    private fun sendKeywordSearchEvent(resultsCount: Int?) {
        val extras = bundleOf(
            "keyword" to searchKeyword
        )
        if(resultsCount == null) analytics.fireUserEvent(UserEvents.KEYWORD_SEARCH_NOT_RESULT, extras,true)
        else analytics.fireUserEvent(UserEvents.KEYWORD_SEARCH, extras,true)
    }

    /**
     * Only RESULT_OK is handled, so a cancelled picker leaves the selections and the list as they
     * were.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when(requestCode) {
                SORT_REQUEST_CODE -> {
                    showLoading(true)
                    // If the result has no sorting extra, the nullable cast yields null and the
                    // sorting selection is cleared.
                    viewModel.selectedSorting = data?.extras?.getSerializable(BundleKeys.SORTING) as MetaEntity.Meta?
                    adapter?.clearAdapter()
                    viewModel.searchCourses()
                }
                FILTER_REQUEST_CODE -> {
                    showLoading(true)
                    // The filter list arrives wrapped in TempSerializable and is unwrapped through
                    // its value. A missing extra sets the filters to null.
                    viewModel.selectedFilters = (data?.extras?.getSerializable(BundleKeys.FILTERS) as TempSerializable<*>?)?.value as List<MetaEntity.Meta>?
                    adapter?.clearAdapter()
                    viewModel.searchCourses()
                }
            }
        }
    }

    /**
     * When the fragment is destroyed, the view model is asked to cancel its search.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.cancelSearch()
    }
}
