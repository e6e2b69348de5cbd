/*
 * Shows the signed-in user's wish list in a paged RecyclerView and falls back to a list of
 * suggested courses when the wish list is empty. setup hands the repository to the factory, builds
 * the view model, starts the first fetch, and then wires the views and observers. Fetch results
 * return through viewModel.wishList, where the observer fills the adapter, sorted locally if the
 * user picked a sort order. Removal goes through viewModel.deleteWishList and then triggers a
 * reload. The row's "more" action, the bottom sheet buttons and the analytics call all share
 * selectedItem as the row being acted on.
 */
package topica.edumall.edu.vn.userstory.profile.fragments.wishlist.views

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.share.widget.ShareDialog
import com.google.android.material.bottomsheet.BottomSheetDialog

import kotlin.comparisons.compareBy

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseActivity
import topica.edumall.edu.vn.base.extensions.getDrawableFromRes
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.extensions.observe
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.base.utils.UserEvents
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.common.BundleKeys
import topica.edumall.edu.vn.common.BundleValues
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.common.Global
import topica.edumall.edu.vn.data.entities.MetaEntity
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.userstory.profile.wishlist.WishListCourseEntity
import topica.edumall.edu.vn.data.entities.interest.courselist.FilterColumn
import topica.edumall.edu.vn.data.entities.interest.courselist.SortColumn
import topica.edumall.edu.vn.data.repositories.ProfileRepository
import topica.edumall.edu.vn.data.repositories.interest.courselist.CourseListRepo
import topica.edumall.edu.vn.ui.itemdecorators.DividerItemDecoration
import topica.edumall.edu.vn.userstory.coursedetails.views.CourseDetailActivity
import topica.edumall.edu.vn.userstory.meta.SortingActivity
import topica.edumall.edu.vn.userstory.profile.fragments.wishlist.adapter.WishlistCourseListAdapter
import topica.edumall.edu.vn.userstory.profile.fragments.wishlist.viewmodels.WishListViewModel
import topica.edumall.edu.vn.userstory.profile.fragments.wishlist.viewmodels.WishListViewModelFactory
import topica.edumall.edu.vn.userstory.program.programdetails.views.ProgramDetailActivity
import topica.edumall.edu.vn.userstory.suggestions.SuggestionsPagingAdapater
import topica.type.FilterOperator

class WishListActivity : BaseActivity() {

    companion object {
        /**
         * Builds a plain explicit intent with no extras, so the screen always opens unsorted.
         */
        fun getIntent(context: Context) = Intent(context, WishListActivity::class.java)
    }

    override val contentView: Int = R.layout.activity_wish_list
    private lateinit var recyclerView: RecyclerView
    private lateinit var viewModel: WishListViewModel
    private val repo: ProfileRepository by inject()
    private val analytics: PropertyAnalytics by inject()
    /**
     * Created at field initialisation and shared with recyclerViewScrollListener, which reads its
     * child and item counts to decide when to load more.
     */
    private val layoutManager = LinearLayoutManager(this)
    /**
     * Row taps go to onClickGet and the row's overflow action goes to onClickMore.
     */
    private val adapter = WishlistCourseListAdapter(true, ::onClickGet, ::onClickMore)
    private val adapterSuggestedPaging = SuggestionsPagingAdapater()
    private lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Set by onClickMore and read later by the bottom sheet actions and
     * logRemoveFromWishListEvent; only the cancel button clears it.
     */
    private var selectedItem: WishListCourseEntity? = null
    /**
     * Used only as the scroll threshold: more pages are requested only once at least this many
     * rows are loaded.
     */
    private var PAGE_SIZE = 10
    private var sorting: MetaEntity.Meta? = null
    private val pref: GlobalPref by inject()
    private val suggestionRepo: CourseListRepo by inject()
    /**
     * Comes back from SortingActivity together with sorting; -1 matches no branch in
     * sortWishListItems, so the list keeps server order.
     */
    private var sortingIndex: Int = -1

    override fun setup() {
        // Runs before ViewModelProvider asks the factory for a WishListViewModel, so the factory
        // already holds the repository when it creates one.
        WishListViewModelFactory.inject(repo)

        viewModel =
            ViewModelProvider(this, WishListViewModelFactory).get(WishListViewModel::class.java)
        // The loading indicator stays up until one of the observers in setupObservers receives a
        // result and hides it.
        showLoading(true)
        viewModel.getWishList(null)

        initView()
        setupObservers()
    }

    private fun initView() {
        //Header
        findViewById<ImageView>(R.id.ic_left).setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.tv_title).text = this.resources.getText(R.string.wishlist_title)
        findViewById<ImageView>(R.id.ic_right).apply {
            setImageDrawable(
                getDrawableFromRes(
                    R.drawable.ic_sort_24dp
                )
            )
        }
        findViewById<ImageView>(R.id.ic_right).setOnClickListener {
            // Request code 1001 is the only one onActivityResult acts on.
            startActivityForResult(
                SortingActivity.newInstance(this, sorting, BundleValues.WISHLIST),
                1001
            )
        }


        recyclerView = findViewById<View>(R.id.rv_wishlist) as RecyclerView
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        val divider = DividerItemDecoration(this, 1)
        ContextCompat.getDrawable(this, R.drawable.divider_padding_left_67dp)?.let { drawable ->
            divider.setDrawable(drawable)
        }
        // Returns true for every row except the last, so the final row has no divider; with 5
        // items, positions 0 to 3 get one.
        divider.setDividerCallback { childPosition -> childPosition < adapter.itemCount - 1 }
        recyclerView.addItemDecoration(divider)

        // Removed again in onDestroy.
        recyclerView.addOnScrollListener(recyclerViewScrollListener)

        // suggestion course list
        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.suggested_course_list).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.suggested_course_list).adapter = adapterSuggestedPaging
        // Suggestions always open course details, unlike onClickGet, which checks for programs.
        adapterSuggestedPaging.onItemClick = { model ->
            startActivity(CourseDetailActivity.newInstance(this@WishListActivity, model.id));
        }

        val bottomSheetView =
            layoutInflater.inflate(R.layout.bottom_sheet_wishlist, null)
        // Starts the delete only when a row is selected; the dialog closes either way, and the
        // deleteWishList observer hides the loading indicator.
        bottomSheetView.findViewById<View>(R.id.wl_remove).setOnClickListener {
            selectedItem?.let {
                showLoading(true)
                viewModel.removeFromWishList(it.wishlistId)
            }

            bottomSheetDialog.dismiss()
        }

        bottomSheetView.findViewById<View>(R.id.wl_share).setOnClickListener {
            selectedItem?.let {
                // The share content is built from the selected item's host and URL-friendly title;
                // fbShareDialog is created lazily on the first share.
                fbShareDialog.show(
                    Utils.getFacebookShareContent(
                        it.webHost,
                        it.urlFriendlyTitle
                    )
                )
            }

            bottomSheetDialog.dismiss()
        }
        bottomSheetView.findViewById<View>(R.id.wl_cancel).setOnClickListener {
            // Only cancel resets the selection. Remove leaves it set so that
            // logRemoveFromWishListEvent can still read the item after the asynchronous delete
            // succeeds.
            selectedItem = null
            bottomSheetDialog.dismiss()
        }
        // The click handlers above reach bottomSheetDialog only when clicked, so assigning it
        // here, after they are attached, is enough for the lateinit.
        bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(bottomSheetView)
    }

    private fun setupObservers() {
        // Every result first hides the loading indicator, then a Success copies the page number
        // and hasNextPage from pageInfo into the view model.
        observe(viewModel.wishList) {
            showLoading(false)

            when (it) {
                is ResourceState.Success -> {
                    viewModel.currentPageNo = it.body?.pageInfo?.currentPage!!
                    viewModel.hasNextPage = it.body?.pageInfo?.hasNextPage!!
                    it.body?.apply {
                        // With no items, the list and the sort button are hidden, and the empty
                        // layout and suggestions are shown instead.
                        if (items.isEmpty()) {
                            recyclerView.setVisibility(false)
                            findViewById<NestedScrollView>(R.id.empty_layout).setVisibility(true)
                            findViewById<RecyclerView>(R.id.suggested_course_list).setVisibility(true)
                            findViewById<ImageView>(R.id.ic_right).setVisibility(false)
                            // Picks the interest for suggestions: the saved slug, else the first
                            // global interest, else "technology". For example, a blank pref and an
                            // empty interestList give "technology".
                            var slug = pref.userInterestSlug
                            if (slug == null || slug.isBlank()) {
                                if (Global.interestList.isNotEmpty()) {
                                    slug = Global.interestList[0].slug
                                } else {
                                    slug = "technology"
                                }
                            }
                            prepareSuggestionList(mutableListOf(slug))
                        } else {
                            recyclerView.setVisibility(true)
                            findViewById<NestedScrollView>(R.id.empty_layout).setVisibility(false)
                            findViewById<ImageView>(R.id.ic_right).setVisibility(true)
                            // The server already received the sorting; when one is set, the items
                            // are also re-sorted here by sortingIndex.
                            if (sorting == null) {
                                adapter.setItems(it.body!!.items)
                            } else
                                adapter.setItems(
                                    sortWishListItems(
                                        it.body!!.items,
                                        sorting!!.displayName,
                                        sortingIndex
                                    )
                                )
                        }
                    }
                }
                is ResourceState.Failure -> handleApiFailureCases(this, it)
            }
        }

        // On success this logs the analytics event, shows a toast and refetches with null sorting.
        // The observer still re-sorts locally because `sorting` is not cleared.
        observe(viewModel.deleteWishList) {
            showLoading(false)

            when (it) {
                is ResourceState.Success -> {
                    logRemoveFromWishListEvent()
                    Toast.makeText(
                        this,
                        this.getString(R.string.removed_from_wishlist),
                        Toast.LENGTH_SHORT
                    ).show()
                    viewModel.getWishList(null)
                }
                is ResourceState.Failure -> handleApiFailureCases(this, it)
            }
        }
    }

    /**
     * Index 0 sorts by androidSellingPrice from highest to lowest, index 1 by rating from highest
     * to lowest, and any other index returns the list as given. compareBy puts nulls first, and
     * reversed() moves them last: prices [100, null, 300] become [300, 100, null]. reversed() also
     * flips the relative order of equal keys.
     */
    private fun sortWishListItems(
        items: List<WishListCourseEntity>,
        column: String,
        columnIndex: Int
    ): List<WishListCourseEntity> {
        var res = items
        when (columnIndex) {
            0 -> {
                res = items.sortedWith(compareBy { it.pricing?.androidSellingPrice }).reversed()
            }
            1 -> {
                res = items.sortedWith(compareBy { it.rating }).reversed()
            }
            else -> {
            }
        }
        return res;
    }

    /**
     * Reads selectedItem at call time, so it reports whatever row was last chosen; if none is
     * selected, each product field is sent as null.
     */
    private fun logRemoveFromWishListEvent() {
        val params = bundleOf(
            "product_id" to selectedItem?.id,
            "product_name" to selectedItem?.title,
            "product_category" to selectedItem?.productType,
            "teacher_id" to selectedItem?.author?.id,
            "teacher_name" to selectedItem?.author?.name,
            "timestamp" to System.currentTimeMillis()
        )
        analytics.fireUserEvent(UserEvents.REMOVE_FROM_WISHLIST, params, true)
    }

    /**
     * Called by the adapter's overflow action; it remembers the row so the bottom sheet buttons
     * know which item to act on.
     */
    fun onClickMore(model: WishListCourseEntity) {
        selectedItem = model
        bottomSheetDialog.show()
    }

    fun onClickGet(model: WishListCourseEntity) {
        // A productType of "program" opens program details, and every other value, including null,
        // opens course details.
        if (model.productType == "program") {
            val intent = ProgramDetailActivity.newInstance(this, model.id)
            this.startActivity(intent)
        } else {
            val intent = CourseDetailActivity.newInstance(this, model.id)
            this.startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the sorting screen changes anything; a cancelled sort keeps the
        // current order.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            sorting = data?.extras?.getSerializable(BundleKeys.SORTING) as MetaEntity.Meta?
            sortingIndex = data?.extras?.getSerializable(BundleKeys.SORTING_INDEX) as Int
            showLoading(true)
            // Refetches with the new sorting, and the wishList observer then also applies
            // sortingIndex locally.
            viewModel.getWishList(sorting)
        }
    }

    /**
     * Builds a suggestion query that keeps items whose interest slug equals one of the given
     * interests and whose type is "course", sorted by rating with order 1.
     */
    private fun prepareSuggestionList(interests: List<String>) {
        val filters: MutableList<FilterColumn> = ArrayList()
        val sorts: MutableList<SortColumn> = ArrayList()
        // add 'interest' to filter
        val interestFilter =
            FilterColumn("hashTags.interests.slug.keyword", FilterOperator.EQ, interests)
        val typeFilter = FilterColumn("type", values = mutableListOf("course"))
        filters.add(interestFilter)
        filters.add(typeFilter)
        // add sorts
        sorts.add(SortColumn("rating", order = 1))

        // The coroutine is tied to the activity's lifecycle. collectLatest drops processing of an
        // older PagingData as soon as a newer one arrives.
        lifecycleScope.launch {
            viewModel.getSuggestedCoursesList(suggestionRepo, filters, sorts).collectLatest {
                adapterSuggestedPaging.submitData(it)
            }
        }
    }

    /**
     * Lazy, so the ShareDialog is built only when the share button is first used.
     */
    private val fbShareDialog by lazy { ShareDialog(this) }

    override fun onDestroy() {
        recyclerView.removeOnScrollListener(recyclerViewScrollListener)
        super.onDestroy()
    }

    private val recyclerViewScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

            // Fires when the last loaded row is visible and at least PAGE_SIZE rows exist. For
            // example, with 10 rows and 4 visible starting at position 6, 4 + 6 >= 10, so the next
            // fetch runs.
            val isScroll = ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount)
                    && (firstVisibleItemPosition >= 0) && totalItemCount >= PAGE_SIZE

            if (isScroll) {
                // Runs on every scroll event that meets the condition, so several requests can be
                // issued while the user stays at the bottom.
                viewModel.getWishList(null)
            }
        }
    }
}
