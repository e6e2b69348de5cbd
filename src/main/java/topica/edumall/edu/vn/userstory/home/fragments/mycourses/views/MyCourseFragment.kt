/*
 * Shows the user's own courses as a paged list and, when the view model reports that list empty,
 * swaps in a paged list of suggested courses chosen by interest. The view model is built in setup
 * from a factory given the two injected repositories. The views are then wired, and LiveData from
 * the view model drives the loading state and which scroll container shows. Each resume restarts
 * course paging with the view model's current sort. The sort itself is picked in a separate
 * screen, whose result is handled in onActivityResult.
 */
package topica.edumall.edu.vn.userstory.home.fragments.mycourses.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseFragment
import topica.edumall.edu.vn.base.extensions.getDrawableFromRes
import topica.edumall.edu.vn.common.BundleKeys
import topica.edumall.edu.vn.common.BundleValues
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.common.Global
import topica.edumall.edu.vn.data.entities.MetaEntity
import topica.edumall.edu.vn.data.entities.interest.courselist.FilterColumn
import topica.edumall.edu.vn.data.entities.interest.courselist.SortColumn
import topica.edumall.edu.vn.data.repositories.ProfileRepository
import topica.edumall.edu.vn.data.repositories.interest.courselist.CourseListRepo
import topica.edumall.edu.vn.userstory.coursedetails.views.CourseDetailActivity
import topica.edumall.edu.vn.userstory.home.fragments.mycourses.adapter.MyCoursePagingAdapter
import topica.edumall.edu.vn.userstory.home.fragments.mycourses.viewmodels.MyCourseVMFactory
import topica.edumall.edu.vn.userstory.home.fragments.mycourses.viewmodels.MyCourseViewModel
import topica.edumall.edu.vn.userstory.meta.SortingActivity
import topica.edumall.edu.vn.userstory.program.programdetails.views.ProgramDetailActivity
import topica.edumall.edu.vn.userstory.suggestions.SuggestionsPagingAdapater
import topica.type.FilterOperator

class MyCourseFragment : BaseFragment() {

    override val contentView: Int = R.layout.activity_my_course2


    private val repo: ProfileRepository by inject()
    private val suggestionRepo: CourseListRepo by inject()
    private val pref: GlobalPref by inject()
    private lateinit var viewModel: MyCourseViewModel

    /**
     * Passed to startActivityForResult and checked again in onActivityResult, so only the sorting
     * screen's result is handled.
     */
    private val SORT_REQUEST_CODE = 9892

    /**
     * Both adapters are created with the fragment instance rather than with its view, and the
     * click handlers are attached to them in setupUI.
     */
    internal val adapterSuggestedPaging: SuggestionsPagingAdapater = SuggestionsPagingAdapater()
    internal val adapterMyCoursePaging: MyCoursePagingAdapter = MyCoursePagingAdapter()
    /**
     * Kept so that onResume can cancel the previous collection before starting a new one, leaving
     * only one collector submitting to the course adapter.
     */
    private var myCoursesJob: Job? = null

    companion object {
        @JvmStatic
        fun newInstance() = MyCourseFragment()
    }

    override fun setup() {
        // The factory gets the repositories before the provider asks it for the view model.
        MyCourseVMFactory.inject(
            repo,
            suggestionRepo
        )
        viewModel = ViewModelProvider(this, MyCourseVMFactory).get(MyCourseViewModel::class.java)
    }

    /**
     * setupUI runs first to attach the adapters and configure the toolbar icons. setupListeners
     * then finds ic_right in the inflated view, and observation starts last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupListeners()
        startObserving()
    }

    override fun onResume() {
        super.onResume()
        showLoading(true)
        // Cancelling first means resuming repeatedly does not stack collectors. collectLatest then
        // drops work on an older PagingData once a newer one arrives.
        myCoursesJob?.cancel()
        myCoursesJob = lifecycleScope.launch{
            viewModel.getMyCoursesPaging(viewModel.selectedSorting).collectLatest {
                adapterMyCoursePaging.submitData(it)
            }
        }
    }

    private fun setupUI() {
        val toolbar = view?.findViewById<Toolbar>(R.id.toolbar_main)
        // The layout also holds the Vietnam page's toolbar, which this page leaves out.
        view?.findViewById<View>(R.id.toolbar)?.visibility = View.GONE
        toolbar?.findViewById<TextView>(R.id.tv_title)?.text = getText(R.string.my_learning)
        // The left icon is hidden and the right one shows a sort icon, whose click opens the
        // sorting screen.
        toolbar?.findViewById<ImageView>(R.id.ic_left)?.visibility = View.GONE
        toolbar?.findViewById<ImageView>(R.id.ic_right)?.visibility = View.VISIBLE
        toolbar?.findViewById<ImageView>(R.id.ic_right)
            ?.setImageDrawable(requireContext().getDrawableFromRes(R.drawable.ic_sort_24dp))

        val layoutManager = LinearLayoutManager(activity)
        with(requireView()) {
            findViewById<RecyclerView>(R.id.course_list).layoutManager = layoutManager
            findViewById<RecyclerView>(R.id.course_list).adapter = adapterMyCoursePaging
            // An item whose productType is exactly "program" opens the program detail screen, and
            // any other value opens course detail.
            adapterMyCoursePaging.onItemClick = {
                if (it.productType == "program") startActivity(
                    ProgramDetailActivity
                        .newInstance(requireContext(), it.id)
                )
                else startActivity(
                    CourseDetailActivity.newInstance(requireContext(), it.id)
                )
            }
        }

        val suggestedLayoutManager = LinearLayoutManager(activity)
        with(requireView()) {
            findViewById<RecyclerView>(R.id.suggested_course_list).layoutManager = suggestedLayoutManager
            findViewById<RecyclerView>(R.id.suggested_course_list).adapter = adapterSuggestedPaging
            // Suggested items always open course detail, which matches the "course" type filter in
            // prepareSuggestionList.
            adapterSuggestedPaging.onItemClick = {
                startActivity(
                    CourseDetailActivity.newInstance(
                        requireContext(),
                        it.id
                    )
                )
            }
        }
    }

    private fun setupListeners() {
        // Looked up from the whole fragment view rather than from toolbar_main, so it gets the
        // first view with this id.
        val rightIcon = requireView().findViewById<ImageView>(R.id.ic_right)
        rightIcon.setOnClickListener { openSortingActivity() }
    }

    private fun startObserving() {
        viewModel.isLoading.observe(viewLifecycleOwner, { enabled ->
            if (enabled) {
                showLoading(true)
            } else {
                showLoading(false)
            }
        })

        viewModel.isMyCourseEmpty.observe(viewLifecycleOwner, { enable ->
            activity?.runOnUiThread {
                if (enable) {
                    requireView().findViewById<NestedScrollView>(R.id.mainContentContainer).visibility =
                        View.GONE
                    requireView().findViewById<NestedScrollView>(R.id.emptyView).visibility =
                        View.VISIBLE

                    var interestSlug =
                        pref.getUserInterestSlug() ?: ""
                    // For example, a stored slug of "" with a first interest whose slug is "  "
                    // falls back to "technology". So does a stored slug of "" with an empty
                    // interest list.
                    if (interestSlug.isBlank()) {
                        // fall back to the first known interest, or a default one
                        interestSlug =
                            if (Global.interestList.isNotEmpty()) Global.interestList[0].slug?.takeIf { it.isNotBlank() } ?: "technology" else "technology"
                    }

                    val slugList = mutableListOf(interestSlug)
                    // This only runs when the course list is reported empty, and every such
                    // emission launches another suggestion collection.
                    prepareSuggestionList(slugList) // by user interest
                } else {
                    requireView().findViewById<NestedScrollView>(R.id.mainContentContainer).visibility =
                        View.VISIBLE
                    requireView().findViewById<NestedScrollView>(R.id.emptyView).visibility =
                        View.GONE
                }
            }
        })
    }

    private fun openSortingActivity() {
        startActivityForResult(
            SortingActivity.newInstance(
                requireContext(),
                viewModel.selectedSorting, BundleValues.MY_COURSE
            ), SORT_REQUEST_CODE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result or a different request code leaves the current sort unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == SORT_REQUEST_CODE) {
            // A null intent or a missing extra yields null here, which clears the sort and skips
            // the reload below.
            viewModel.selectedSorting =
                data?.extras?.getSerializable(BundleKeys.SORTING) as MetaEntity.Meta?

            Timber.d(viewModel.selectedSorting?.displayName ?: "")
            if (viewModel.selectedSorting != null) {
                viewModel.isLoading.postValue(true)
                // The sorted result is posted to courseListLive rather than submitted to the
                // paging adapter. The loading flag clears only after getSortedCourses returns.
                lifecycleScope.launch {
                    viewModel.courseListLive.postValue(
                        viewModel.getSortedCourses(lifecycleScope)
                    )
                    viewModel.isLoading.postValue(false)
                }
            }
        }
    }

    /**  suggestion by user interest slug */
    private fun prepareSuggestionList(slugList: List<String>) {
        // Suggestions must match one of the given interest slugs and have type "course". They are
        // sorted on rating with order 1.
        val filterList = arrayListOf<FilterColumn>()
        val sortList = arrayListOf<SortColumn>()
        filterList.add(
            FilterColumn(
                "hashTags.interests.slug.keyword",
                FilterOperator.EQ,
                slugList
            )
        )
        filterList.add(
            FilterColumn(
                "type", values = mutableListOf("course")
            )
        )
        sortList.add(SortColumn("rating", order = 1))
        // The query runs in lifecycleScope. collectLatest hands each PagingData to the suggestion
        // adapter, with a newer one replacing the older.
        showLoading(true)
        lifecycleScope.launch {
            viewModel.getSuggestedCoursesList(filterList, sortList)
                .collectLatest {
                    adapterSuggestedPaging.submitData(it)
            }
        }

    }
}
