/*
 * Shows a two-column grid of courses that the user can search by text, sort and filter, loading
 * more pages as the list is scrolled to its end. A new text, sort choice or filter result resets
 * to page 1 through getNewCourse, which asks the view model for courses. The observers in
 * setUpObservers then replace the list (page 1) or append to it (later pages). When page 1 comes
 * back empty, suggested courses are requested and shown in the same adapter. Paging, search text,
 * sorting and filters live in the activity-scoped view model. viewModel is assigned in setup and
 * must exist before setupUI and setUpObservers read it.
 */
package topica.edumall.edu.vn.userstory.search.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.android.synthetic.main.fragment_search2.*
import kotlinx.android.synthetic.main.custom_toolbar.*
import org.koin.android.ext.android.inject
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseFragment
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.extensions.observe
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.base.utils.UserEvents
import topica.edumall.edu.vn.common.BundleKeys
import topica.edumall.edu.vn.data.entities.CourseViewModel
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.filter.Filters
import topica.edumall.edu.vn.userstory.coursedetails.views.CourseDetailActivity
import topica.edumall.edu.vn.userstory.filter.FiltersV2Activity
import topica.edumall.edu.vn.userstory.program.programdetails.views.ProgramDetailActivity
import topica.edumall.edu.vn.userstory.search.adapter.Search2Adapter
import topica.edumall.edu.vn.userstory.search.viewmodel.SearchV2ViewModel

/**
 * Fragment that ties the search widgets, the sort drawer and the filter screen to
 * SearchV2ViewModel and renders its course responses.
 */
class SearchV2Fragment : BaseFragment() {

    /**
     * Obtained from the host activity's ViewModelProvider, so its state is shared with that
     * activity. If activity is null during setup it stays unassigned, and any later read throws.
     */
    private lateinit var viewModel: SearchV2ViewModel
    private var adapter: Search2Adapter? = null
    /**
     * Matched in onActivityResult to tell the filter screen's result apart from others.
     */
    private val newFilterRequestCode = 9535
    /**
     * Starts false. The first toggle slides the drawer into view and sets it to true, so true
     * means the drawer is open and the next toggle slides it away.
     */
    private var isSortingDrawerUp = false
    /**
     * Set when a next page is requested from the scroll listener, and cleared by either observer
     * when a response arrives. This stops repeated scroll events from sending duplicate page
     * requests.
     */
    private var loading = false
    override val contentView: Int = R.layout.fragment_search2

    override fun setup() {
        activity?.let {
            viewModel = ViewModelProvider(it)[SearchV2ViewModel::class.java]
        }

        // Course taps from the adapter are routed to onCourseClick, which picks the detail screen.
        adapter = Search2Adapter(onCourseClick = {
            onCourseClick(it)
        })

        setupUI()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers are registered before the first request so the page-1 response is not missed.
        setUpObservers()
        getNewCourse()
    }

    private fun setupUI() {
        val manager = GridLayoutManager(context, 2)

        // When opened from interest categories, the search box is hidden and the toolbar title
        // shows the basic query's display text instead.
        if (viewModel.isFromInterestCategories) {
            llSearchContainer.setVisibility(false)
            toolbar.setVisibility(true)
            tvCourseCount.setVisibility(true)
            tv_title.text = viewModel.basicQuery?.displayText
        } else {
            llSearchContainer.setVisibility(true)
            toolbar.setVisibility(false)
            tvCourseCount.setVisibility(true)
        }

        rvfilter.layoutManager = manager
        rvfilter.adapter = adapter

        // Request the next page once the list is scrolled down to its end
        nscSearch.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
            if (v?.getChildAt(v.childCount - 1) != null) {
                // True when the viewport bottom reaches the end of the content, and only while
                // scrolling down. For example, with content 3000 px tall and a 1000 px viewport,
                // it fires once scrollY is at least 2000.
                if (scrollY >= v?.getChildAt(v.childCount - 1)?.measuredHeight!! - v.measuredHeight &&
                    scrollY > oldScrollY
                ) {

                    if (!loading) {
                        viewModel.scrolledToBottom()
                        loading = true
                    }
                }
            }
        })

        // The icon and the label share one handler by delegating to the label's click.
        ivFilter.setOnClickListener {
            tvFilter.performClick()
        }

        // Passes the current filter metadata and query to the filter screen; its result comes back
        // to onActivityResult under newFilterRequestCode.
        tvFilter.setOnClickListener {
            startActivityForResult(
                FiltersV2Activity.newInstance(
                    requireContext(),
                    viewModel.filterMeta,
                    viewModel.basicQuery
                ), newFilterRequestCode
            )
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Compares trimmed text, so adding only whitespace does not refetch. For example,
                // typing "java " after "java" sends no request.
                if (s.toString().trim() != viewModel.searchText) {
                    viewModel.searchText = if (s.isNullOrBlank()) "" else s.toString().trim()
                    getNewCourse()
                }
                // Uses the untrimmed text, so a lone space still shows the clear button.
                ibClose.setVisibility(s.toString().isNotEmpty())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        ibClose.setOnClickListener {
            // Clearing the field fires afterTextChanged, which resets searchText and reloads page
            // 1.
            etSearch.setText("")
        }

        // imageView5 is the single toggle for the sort drawer; the sort label and the background
        // overlay both route to it or to the same call.
        imageView5.setOnClickListener {
            onSlideViewButtonClick(llSlider)
        }

        tvSorting.setOnClickListener {
            imageView5.performClick()
        }

        flbg.setOnClickListener {
            onSlideViewButtonClick(llSlider)
        }

        // Each option looks up its entry in the loaded sort metadata. Most relevant is matched by
        // displayName against the localized string, and the others by directObjectId. If sorting
        // has not arrived yet, the query is left unchanged, but the label and analytics still
        // update.
        rgSorting.setOnCheckedChangeListener { radioGroup, checkedId ->
            when (checkedId) {
                R.id.rbMostRelevant -> {
                    viewModel.sorting?.let { sorting ->
                        viewModel.selectedSorting(sorting.meta.firstOrNull { it.displayName == getString(R.string.most_relevant) })
                    }
                    tvSorting.text = getString(R.string.most_relevant)
                    sendSortButtonClickMoEngageEvents(
                        "most_relevant_sort",
                        getString(R.string.most_relevant)
                    )
                }
                R.id.rbMostPopular -> {
                    viewModel.sorting?.let { sorting ->
                        viewModel.selectedSorting(sorting.meta.firstOrNull { it.directObjectId == getString(R.string.most_popular_sort) })
                    }
                    tvSorting.text = getString(R.string.most_popular)
                    sendSortButtonClickMoEngageEvents(
                        "most_popular_sort",
                        getString(R.string.most_popular)
                    )
                }
                R.id.rbLowestPrice -> {
                    viewModel.sorting?.let { sorting ->
                        viewModel.selectedSorting(sorting.meta.firstOrNull { it.directObjectId == getString(R.string.lowest_price_sort) })
                    }
                    tvSorting.text = getString(R.string.lowest_price)
                    sendSortButtonClickMoEngageEvents(
                        "lowest_price_sort",
                        getString(R.string.lowest_price)
                    )
                }
                R.id.rbNewest -> {
                    viewModel.sorting?.let { sorting ->
                        viewModel.selectedSorting(sorting.meta.firstOrNull { it.directObjectId == getString(R.string.newest_sort) })
                    }
                    tvSorting.text = getString(R.string.newest)
                    sendSortButtonClickMoEngageEvents(
                        "newest_sort",
                        getString(R.string.newest)
                    )
                }
            }
            // Waits 300 ms, the drawer animation's default length, then closes the drawer and
            // reloads page 1. showLoading is false because the list clearing and spinner are
            // handled just below. imageView5 is null-checked because the view may be gone by then.
            Handler(Looper.getMainLooper()).postDelayed({
                imageView5?.performClick()
                getNewCourse(false)
            }, 300)
            // While suggested courses are shown, the list is kept instead of cleared.
            adapter?.let {
                if (!viewModel.isSuggestedCourseShowing) {
                    it.clearList()
                    pbLoading.setVisibility(true)
                }
            }
        }

        // Both back controls finish the host activity, one for each header layout.
        ibBack.setOnClickListener {
            activity?.finish()
        }
        ic_left.setOnClickListener {
            activity?.finish()
        }
    }

    private fun setUpObservers() {
        // Every response resets loading and hides the spinner, whether it succeeded or failed.
        observe(viewModel.courses) { courseResponse ->
            loading = false
            pbLoading.setVisibility(false)
            when (courseResponse) {
                is ResourceState.Success -> {
                    courseResponse.body.let { course ->
                        course.pageInfo?.let { pageInfo ->
                            pageInfo.totalItems?.let { totalItems ->
                                viewModel.hasNextPage = pageInfo.hasNextPage == true

                                // Drops responses for any page other than the current one, for
                                // example a late page-2 response that arrives after a reset to
                                // page 1.
                                if (pageInfo.currentPage == viewModel.currentPage) {
                                    if (viewModel.currentPage == 1) {
                                        // A non-empty page 1 replaces the list and leaves
                                        // suggestion mode.
                                        if (course.searchCourses.isNotEmpty()) {
                                            nscSearch.scrollTo(0, 0)
                                            viewModel.isSuggestedCourseShowing = false
                                            adapter?.clearList()
                                            gpNoData.setVisibility(false)
                                            gpFilter.setVisibility(true)
                                            adapter?.addList(course.searchCourses)
                                        } else {
                                            // On the first empty result, suggestions are requested
                                            // and the no-data group is shown. If suggestions are
                                            // already showing, the view only scrolls to the top,
                                            // so suggestions are not fetched again.
                                            if (!viewModel.isSuggestedCourseShowing) {
                                                viewModel.getSuggestedCourse()
                                                gpNoData.setVisibility(true)
                                            } else {
                                                nscSearch.scrollTo(0, 0)
                                            }

                                            // The empty message and filter bar depend on whether
                                            // any filter is applied. With none, the filter bar is
                                            // hidden.
                                            if (viewModel.filterApplied == null || viewModel.filterApplied?.isEmpty() == true) {
                                                tvNoDataMsg.text =
                                                    getString(R.string.we_cant_find_text_msg)
                                                gpFilter.setVisibility(false)
                                            } else {
                                                tvNoDataMsg.text =
                                                    getString(R.string.we_cant_find_filter_msg)
                                                gpFilter.setVisibility(true)
                                            }
                                        }
                                        if (totalItems > 0) {
                                            // With no search text, only the count is shown: 1
                                            // gives result_count and 12 gives results_count. With
                                            // search text, results_for_ gets both the count and
                                            // the text.
                                            tvCourseCount.text = if (viewModel.searchText.isBlank()) {
                                                when (totalItems) {
                                                    0, 1 -> getString(R.string.result_count, totalItems)
                                                    else -> getString(R.string.results_count, totalItems)
                                                }
                                            } else {
                                                when (totalItems) {
                                                    0 -> getString(R.string.no_results_for, (viewModel.searchText))
                                                    else -> getString(R.string.results_for_, totalItems, (viewModel.searchText))
                                                }
                                            }
                                        } else {
                                            tvCourseCount.text = getString(R.string.no_result_found2)
                                        }
                                    } else {
                                        // Later pages are appended to the rows already shown.
                                        if (viewModel.currentPage > 1) {
                                            adapter?.addList(course.searchCourses)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                is ResourceState.Failure -> {
                    handleApiFailureCases(courseResponse)
                }
            }
        }

        // Suggested courses are paged the same way as search results. Page 1 replaces the list and
        // sets isSuggestedCourseShowing, which blocks clearing and re-requesting elsewhere.
        observe(viewModel.suggestedCourses) { courseResponse ->
            loading = false
            pbLoading.setVisibility(false)
            when (courseResponse) {
                is ResourceState.Success -> {
                    courseResponse.body.let { course ->
                        course.pageInfo?.let { pageInfo ->
                            pageInfo.totalItems?.let {
                                viewModel.hasNextPage = pageInfo.hasNextPage == true

                                if (pageInfo.currentPage == viewModel.currentPage) {
                                    if (viewModel.currentPage == 1) {
                                        nscSearch.scrollTo(0, 0)
                                        adapter?.clearList()
                                        viewModel.isSuggestedCourseShowing = true
                                        adapter?.addList(course.searchCourses)
                                    } else {
                                        if (viewModel.currentPage > 1) {
                                            adapter?.addList(course.searchCourses)
                                        }
                                    }

                                }
                                // Syncs currentPage to the page the server reports, defaulting to
                                // 1 when it is absent.
                                viewModel.currentPage = pageInfo.currentPage ?: 1
                            }
                        }
                    }
                }
                is ResourceState.Failure -> {
                    handleApiFailureCases(courseResponse)
                }
            }
        }

        // Sort metadata is kept in viewModel.sorting for the radio handler. Until it arrives, sort
        // choices do not change the query.
        observe(viewModel.getSortMeta()) { sortResponse ->
            when (sortResponse) {
                is ResourceState.Success -> {
                    sortResponse.body.sorting?.let {
                        viewModel.sorting = it
                    }

                }
                is ResourceState.Failure -> {
                    handleApiFailureCases(sortResponse)
                }
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // RESULT_OK applies changed filters. RESULT_CANCELED only stores the returned filter
        // state.
        when (resultCode) {
            Activity.RESULT_OK -> if (requestCode == newFilterRequestCode) {
                val filters = data?.extras?.getParcelable<Filters>(BundleKeys.FILTERS)

                // Uses equals on Filters, so returning identical filters triggers no reload.
                if (viewModel.filterMeta != filters) {
                    val appliedFilter: MutableList<topica.edumall.edu.vn.data.entities.menu.Filters> =
                        mutableListOf()

                    // Collects checked values per filter group, leaving out groups with nothing
                    // checked. For example, a group with two of three values checked becomes one
                    // Filters(column, [v1, v2], operator).
                    if (filters?.meta != null) {
                        filters.meta?.forEach { filterMeta ->
                            val temp = filterMeta.values.filter { it.isChecked }
                            if (temp.isNotEmpty()) {
                                val tempValues: MutableList<String> = mutableListOf()
                                temp.forEach { filteredValue ->
                                    tempValues.add(filteredValue.value)
                                }
                                appliedFilter.add(
                                    topica.edumall.edu.vn.data.entities.menu.Filters(
                                        filterMeta.column,
                                        tempValues,
                                        filterMeta.operator
                                    )
                                )
                            }
                        }
                    }

                    // Nothing is reloaded when there were no previous filters and nothing is
                    // checked now. Checked values are applied and reloaded. If previous filters
                    // existed but none are checked now, the applied filters are cleared and
                    // reloaded.
                    if (viewModel.filterMeta != null || appliedFilter.isNotEmpty()) {
                        if (viewModel.filterMeta == null || appliedFilter.isNotEmpty()) {
                            viewModel.filterApplied = appliedFilter
                            getNewCourse()
                        } else {
                            viewModel.filterMeta = null
                            viewModel.filterApplied = emptyList()
                            getNewCourse()
                        }
                    }

                    // Runs in every branch, so the value stored here, not the null set above, is
                    // what the filter screen receives next time.
                    viewModel.filterMeta = filters
                }
            }

            Activity.RESULT_CANCELED -> {
                // The filter screen's current state is kept even on cancel, but no reload happens.
                val filters = data?.extras?.getParcelable<Filters>(BundleKeys.FILTERS)
                viewModel.filterMeta = filters
            }
        }
    }

    /**
     * Every new query starts at page 1. showLoading clears the grid and shows the spinner unless
     * suggestions are on screen.
     */
    private fun getNewCourse(showLoading: Boolean = true) {
        viewModel.currentPage = 1
        viewModel.getCourse()

        if (showLoading) {
            adapter?.let {
                if (!viewModel.isSuggestedCourseShowing) {
                    it.clearList()
                    pbLoading.setVisibility(true)
                }
            }
        }
    }

    /**
     * Slides the view from one height above its slot into place. fillAfter keeps the final
     * position after the animation ends.
     */
    private fun sortingDrawerDown(view: View, duration: Long = 300) {
        val animate = TranslateAnimation(
            0f,
            0f,
            -view.height.toFloat(),
            0f
        )
        animate.duration = duration
        animate.fillAfter = true
        view.startAnimation(animate)
        animate.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationStart(p0: Animation?) {
                // The overlay and radio group become visible as the slide begins, so they move in
                // with the drawer.
                flbg.setVisibility(true)
                rgSorting.setVisibility(true)
            }

            override fun onAnimationEnd(p0: Animation?) {

            }

            override fun onAnimationRepeat(p0: Animation?) {}
        })
    }


    /**
     * Slides the view up by its own height and keeps it there with fillAfter.
     */
    private fun sortingDrawerUp(view: View, duration: Long = 300) {
        val animate = TranslateAnimation(
            0f,
            0f,
            0f,
            -view.height.toFloat()
        )
        animate.duration = duration
        animate.fillAfter = true
        view.startAnimation(animate)
        animate.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationStart(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                // INVISIBLE keeps the radio group's layout space while hiding it; the overlay is
                // removed so taps reach the list again.
                rgSorting.setVisibility(View.INVISIBLE)
                flbg.setVisibility(false)
            }

            override fun onAnimationRepeat(p0: Animation?) {}
        })
    }

    /**
     * Toggles the drawer on each call and flips isSortingDrawerUp after choosing the direction.
     */
    private fun onSlideViewButtonClick(view: View) {
        view.setVisibility(true)

        when (isSortingDrawerUp) {

            true -> {
                sortingDrawerUp(view)
            }

            false -> {
                // A GONE view is first moved instantly to its hidden position, so the slide down
                // starts from above.
                if (view.visibility == View.GONE) {
                    sortingDrawerUp(view, 0)
                }
                sortingDrawerDown(view)
            }

        }
        isSortingDrawerUp = !isSortingDrawerUp
    }

    /**
     * Items whose productType is "program" open the program screen, and all others open the course
     * screen. A null id or a detached fragment does nothing.
     */
    private fun onCourseClick(model: CourseViewModel) {
        context?.let { context ->
            model.id?.let { courseId ->
                if (model.productType == "program") {
                    startActivity(ProgramDetailActivity.newInstance(context, courseId))
                } else
                    startActivity(CourseDetailActivity.newInstance(context, courseId))
            }
        }
    }

    /**
     * Resolved lazily through Koin injection on first use.
     */
    private val analytics: PropertyAnalytics by inject()
    /**
     * Sends a sort-click event where type fills direct_object_id and displayName fills both
     * property fields.
     */
    private fun sendSortButtonClickMoEngageEvents(type: String, displayName: String) {
        val properties = bundleOf(
            Pair("event_category", "browse"),
            Pair("event_action", "click"),
            Pair("direct_object_type", "button"),
            Pair("direct_object_id", type),
            Pair("direct_object_property", displayName),
            Pair("current_screen", "search"),
            Pair("indirect_object_property", displayName)
        )
        analytics.fireMoEngageEvent(UserEvents.SORT_BUTTON_SEARCH_CLICK, properties)
    }

    companion object {
        /**
         * Takes no arguments, so all state comes from the activity-scoped view model.
         */
        fun newInstance(): SearchV2Fragment {
            return SearchV2Fragment()
        }
    }
}
