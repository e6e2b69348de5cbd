/*
 * Shows the signed-in user's wish list as a two-column grid, with paging, local sorting, removal,
 * Facebook sharing and course suggestions when the list is empty. `setup` builds the view model,
 * asks for the first page, wires the views and then subscribes to the view model's `wishList` and
 * `deleteWishList` streams, which drive all later screen changes. Tapping an item's menu stores it
 * in `selectedItem`, and the bottom sheet's remove, share and cancel actions act on that stored
 * item. A sort choice returned from `SortingActivity` is kept in `sorting` and `sortingIndex`, and
 * it shapes both the next request and how each loaded page is ordered. Any removal or
 * scroll-triggered load goes back through the same `wishList` observer.
 */
package topica.edumall.edu.vn.userstory.profile.fragments.wishlist.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.share.widget.ShareDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewBindingActivity
import topica.edumall.edu.vn.base.extensions.getDrawableFromRes
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.extensions.observe
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.base.utils.UserEvents
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.base.widgets.GridSpacingItemDecoration
import topica.edumall.edu.vn.common.BundleKeys
import topica.edumall.edu.vn.common.BundleValues
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.common.Global
import topica.edumall.edu.vn.data.entities.MetaEntity
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.interest.courselist.FilterColumn
import topica.edumall.edu.vn.data.entities.interest.courselist.SortColumn
import topica.edumall.edu.vn.data.entities.userstory.profile.wishlist.WishListCourseEntity
import topica.edumall.edu.vn.data.repositories.ProfileRepository
import topica.edumall.edu.vn.data.repositories.interest.courselist.CourseListRepo
import topica.edumall.edu.vn.databinding.ActivityWishListV2Binding
import topica.edumall.edu.vn.userstory.coursedetails.views.CourseDetailActivity
import topica.edumall.edu.vn.userstory.meta.SortingActivity
import topica.edumall.edu.vn.userstory.profile.fragments.wishlist.adapter.WishlistGridAdapter
import topica.edumall.edu.vn.userstory.profile.fragments.wishlist.viewmodels.WishListViewModel
import topica.edumall.edu.vn.userstory.profile.fragments.wishlist.viewmodels.WishListViewModelFactory
import topica.edumall.edu.vn.userstory.program.programdetails.views.ProgramDetailActivity
import topica.edumall.edu.vn.userstory.suggestions.SuggestionsPagingAdapater
import topica.type.FilterOperator

class WishListV2Activity : BaseViewBindingActivity<ActivityWishListV2Binding>() {

    companion object {

        /**
         * Builds a plain explicit intent with no extras; the screen reads no arguments of its own.
         */
        fun getIntent(context: Context): Intent =
            Intent(context, WishListV2Activity::class.java)
    }

    override val contentView: Int = R.layout.activity_wish_list_v2

    /**
     * Injected through Koin and passed to `WishListViewModelFactory` in `setup` before the view
     * model is created.
     */
    private val repo: ProfileRepository by inject()
    private val analytics: PropertyAnalytics by inject()
    private var layoutManager = LinearLayoutManager(this)
    /**
     * The two method references hand item taps back to this activity: the menu tap goes to
     * `onClickMore` and the main action to `onClickGet`.
     */
    private var adapter = WishlistGridAdapter(true, ::onClickMore, ::onClickGet)
    var adapterSuggestedPaging = SuggestionsPagingAdapater()
    private lateinit var viewModel: WishListViewModel
    /**
     * Set by `onClickMore` and cleared only by the sheet's cancel action, so after a removal it
     * still holds the removed item when the success event is logged.
     */
    private var selectedItem: WishListCourseEntity? = null
    /**
     * Minimum item count the scroll listener requires before it asks for another page.
     */
    private var PAGE_SIZE = 10
    private val pref: GlobalPref by inject()
    private val suggestionRepo: CourseListRepo by inject()
    /**
     * Null until the user confirms a choice in `SortingActivity`; while null, pages are shown in
     * server order.
     */
    private var sorting: MetaEntity.Meta? = null
    /**
     * Created in `initView`, so `onClickMore` must not run before `setup` has finished.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * Position of the chosen sort option; -1 matches no branch in `sortWishListItems`, which then
     * keeps the order unchanged.
     */
    private var sortingIndex = -1

    private val fbShareDialog: ShareDialog by lazy {
        ShareDialog(this)
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityWishListV2Binding {
        return ActivityWishListV2Binding.inflate(layoutInflater)
    }

    /**
     * Fires on every scroll step and reads its counts from the `layoutManager` field.
     */
    private var recyclerViewScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
            // The sum reaches the total only when the last counted position is visible. For
            // example, with 10 items, 4 visible and the first visible at 6, the sum is 10, so a
            // load is requested.
            if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                // A negative first position means nothing is laid out yet. A total below PAGE_SIZE
                // is treated as a single short page with nothing more to fetch.
                if (pastVisibleItems >= 0 && totalItemCount >= PAGE_SIZE) {
                    viewModel.getWishList(null)
                }
            }
        }
    }


    /**
     * The factory needs the repository injected before `ViewModelProvider` asks it for the view
     * model. `initView` runs before `setupObservers` so the grid adapter and the bottom sheet
     * exist by the time a result is shown.
     */
    override fun setup() {
        WishListViewModelFactory.inject(repo)
        viewModel = ViewModelProvider(
            this,
            WishListViewModelFactory
        ).get(WishListViewModel::class.java)
        showLoading(true)
        viewModel.getWishList(null)
        initView()
        setupObservers()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.ic_left).setOnClickListener {
            onBackPressed()
        }
        findViewById<TextView>(R.id.tv_title).text = resources.getText(R.string.wishlist_title)
        TextViewCompat.setTextAppearance(findViewById<TextView>(R.id.tv_title), R.style.TextViewStyle_white_bold_20_700)

        findViewById<ImageView>(R.id.ic_right).setImageDrawable(
            getDrawableFromRes(R.drawable.ic_sort_24dp))

        findViewById<ImageView>(R.id.ic_right).setOnClickListener {
            // Request code 1001 is the value `onActivityResult` checks to pick up the chosen sort.
            startActivityForResult(SortingActivity.newInstance(this, sorting, BundleValues.WISHLIST), 1001)
        }


        binding.rvWishlist.layoutManager = GridLayoutManager(
            this,
            2
        )
        binding.rvWishlist.adapter = adapter
        val spacingPixels = resources.getDimensionPixelSize(R.dimen.dimen_16)
        // Same span count of 2 as the grid above; the `true` flag is passed to the decoration
        // along with the 16dp spacing.
        binding.rvWishlist.addItemDecoration(GridSpacingItemDecoration(2, spacingPixels, true))
        binding.rvWishlist.addOnScrollListener(recyclerViewScrollListener)
        val lm = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.suggested_course_list).layoutManager = lm
        findViewById<RecyclerView>(R.id.suggested_course_list).adapter = adapterSuggestedPaging
        adapterSuggestedPaging.onItemClick = {
            startActivity(CourseDetailActivity.newInstance(this, it.id))
        }


        // Inflated with no parent because a `BottomSheetDialog` hosts the view, not the activity
        // layout.
        val bottomSheetView =
            this.layoutInflater.inflate(R.layout.bottom_sheet_wishlist, null)
        bottomSheetView.findViewById<View>(R.id.wl_remove).setOnClickListener {
            selectedItem?.let {
                showLoading(true)
                // Only starts the request; the loader is hidden and the list reloaded when
                // `deleteWishList` reports back.
                viewModel.removeFromWishList(it.wishlistId)
            }
            bottomSheetDialog.dismiss()
        }
        bottomSheetView.findViewById<View>(R.id.wl_share).setOnClickListener {
            selectedItem?.let {
                // The link is built from the item's host and URL-friendly title, and the Facebook
                // share dialog then shows it.
                val content = Utils.getFacebookShareContent(it.webHost, it.urlFriendlyTitle)
                fbShareDialog.show(content)
            }
            bottomSheetDialog.dismiss()
        }
        bottomSheetView.findViewById<View>(R.id.wl_cancel).setOnClickListener {
            selectedItem = null
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(bottomSheetView)
    }

    private fun setupObservers() {
        observe(viewModel.wishList) {
            showLoading(false)
            when (it) {
                is ResourceState.Success -> {
                    // Stores the server's paging state on the view model, which uses it when the
                    // next page is fetched.
                    viewModel.currentPageNo = it.body?.pageInfo?.currentPage!!
                    viewModel.hasNextPage = it.body?.pageInfo?.hasNextPage!!
                    // An empty page swaps the grid for the empty layout and the suggestion list,
                    // and hides the sort button since there is nothing to sort.
                    if (it.body!!.items.isEmpty()) {
                        binding.rvWishlist.setVisibility(false)
                        findViewById<NestedScrollView>(R.id.empty_layout).setVisibility(true)
                        findViewById<RecyclerView>(R.id.suggested_course_list).setVisibility(
                            true
                        )
                        findViewById<ImageView>(R.id.ic_right).setVisibility(false)

                        val userInterestSlug = pref.getUserInterestSlug()
                        // The choice falls back in order: the saved interest slug if it is not
                        // blank, then the first entry of `Global.interestList`, then the fixed
                        // slug "technology".
                        val interest = userInterestSlug.isNullOrBlank().let {
                            when (it) {
                                true -> {
                                    if (Global.interestList.isNotEmpty()) {
                                        Global.interestList[0].slug
                                    } else {
                                        "technology"
                                    }
                                }
                                else -> {
                                    userInterestSlug
                                }
                            }
                        }

                        prepareSuggestionList(mutableListOf(interest!!))



                    } else {
                        binding.rvWishlist.setVisibility(true)
                        findViewById<NestedScrollView>(R.id.empty_layout).setVisibility(false)
                        findViewById<ImageView>(R.id.ic_right).setVisibility(true)
                        // Once a sort is chosen, each page is also reordered on the client by
                        // `sortingIndex`.
                        if (sorting == null) {
                            adapter.setItems(it.body?.items!!)
                        } else {
                            adapter.setItems(
                                sortWishListItems(
                                    it.body?.items!!.toMutableList(),
                                    sorting!!.displayName,
                                    sortingIndex
                                )
                            )
                        }
                    }
                }
                is ResourceState.Failure -> {
                    handleApiFailureCases(this, it)
                }
            }
        }
        // Any outcome hides the loader. A success logs the removal, shows a toast and requests the
        // list again without a sort, and the `wishList` observer then reapplies any local sort.
        observe(viewModel.deleteWishList) {
            showLoading(false)
            when (it) {
                is ResourceState.Success -> {
                    logRemoveFromWishListEvent()
                    Toast.makeText(
                        this,
                        getString(R.string.removed_from_wishlist), Toast.LENGTH_SHORT
                    ).show()
                    viewModel.getWishList(null)
                }
                is ResourceState.Failure -> {
                    handleApiFailureCases(this, it)
                }
            }
        }
    }


    // Index 0 orders by selling price, index 1 by rating, both from highest to lowest
    private fun sortWishListItems(
        list: MutableList<WishListCourseEntity>,
        sortName: String?,
        sortType: Int
    ): List<WishListCourseEntity> {
        // Kotlin's `sortedBy` puts null keys first, so after `reversed` they end up last. For
        // example, prices 200, null, 500 sort to null, 200, 500 and are shown as 500, 200, null.
        when (sortType) {
            0 -> {
                return list.sortedBy {
                    it.pricing?.androidSellingPrice
                }.reversed()
            }
            1 -> {
                return list.sortedBy {
                    it.rating
                }.reversed()
            }
            else -> {
                return list
            }
        }
    }

    /**
     * Every field comes from `selectedItem`, so the event describes the item whose menu was last
     * opened. A null item or author yields null values in the bundle.
     */
    private fun logRemoveFromWishListEvent() {
        analytics.fireUserEvent(
            UserEvents.REMOVE_FROM_WISHLIST, bundleOf(
                "product_id" to selectedItem?.id,
                "product_name" to selectedItem?.title,
                "product_category" to selectedItem?.productType,
                "teacher_id" to selectedItem?.author?.id,
                "teacher_name" to selectedItem?.author?.name,
                "timestamp" to System.currentTimeMillis()
            ),
            true
        )
    }

    override fun onDestroy() {
        // Removed before `super.onDestroy()` while the binding is still usable, so the listener
        // does not outlive the activity.
        binding.rvWishlist.removeOnScrollListener(recyclerViewScrollListener)
        super.onDestroy()
    }

    fun onClickMore(model: WishListCourseEntity) {
        selectedItem = model
        bottomSheetDialog.show()
    }

    fun onClickGet(model: WishListCourseEntity) {
        // Only the exact product type "program" opens the program screen; every other type,
        // including null, opens course details.
        if (model.productType == "program") {
            startActivity(ProgramDetailActivity.newInstance(this, model.id))
        } else {
            startActivity(CourseDetailActivity.newInstance(this, model.id))
        }
    }

    /**
     * Builds two filters: interest slug equal to any of `values`, and type equal to "course". It
     * also adds a single sort on rating with order 1.
     */
    private fun prepareSuggestionList(values: MutableList<String>) {
        val filterList: ArrayList<FilterColumn> = arrayListOf()
        val sortList: ArrayList<SortColumn> = arrayListOf()
        val interestFilter = FilterColumn(
            "hashTags.interests.slug.keyword",
            FilterOperator.EQ, values
        )
        val typeFilter = FilterColumn(
            "type",
            values = mutableListOf("course")
        )
        filterList.add(interestFilter)
        filterList.add(typeFilter)
        val sortColumn =
            SortColumn("rating", order = 1)
        sortList.add(sortColumn)
        // Each call starts a new coroutine tied to the activity's lifecycle. `collectLatest` drops
        // a page still being submitted when a newer one arrives.
        lifecycleScope.launch {
            viewModel.getSuggestedCoursesList(
                suggestionRepo, filterList, sortList
            ).collectLatest { pagedData ->
                adapterSuggestedPaging.submitData(pagedData)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and results for other request codes are ignored, so the previous sort
        // stays in effect.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            sorting = data?.getExtras()
                ?.getSerializable(BundleKeys.SORTING) as MetaEntity.Meta?
            sortingIndex = data?.getExtras()?.getSerializable(BundleKeys.SORTING_INDEX) as Int
            showLoading(true)
            // The chosen sort is passed to the request, and the observer also reorders the
            // returned items by `sortingIndex`.
            viewModel.getWishList(sorting)
        }
    }

}
