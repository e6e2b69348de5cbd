/*
 * Shows a list of orders loaded through MyOrdersViewModel; when the loaded list is empty, it shows
 * an empty layout with a paged list of suggested courses instead. setup() hands the repository to
 * the factory, builds the view model, wires both lists and requests data, then starts observing
 * results. Each Success or Failure from the view model's LiveData hides the loading indicator and
 * updates the screen. Tapping an order opens its detail screen, and buy-again turns the order into
 * checkout info and moves to checkout.
 */
package topica.edumall.edu.vn.userstory.myorders.views

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseActivity
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.extensions.observe
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.common.Global
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.interest.courselist.FilterColumn
import topica.edumall.edu.vn.data.entities.interest.courselist.SortColumn
import topica.edumall.edu.vn.data.entities.payment.checkout.CourseCheckoutInfo
import topica.edumall.edu.vn.data.entities.userstory.myorders.OrderEntity
import topica.edumall.edu.vn.data.repositories.interest.courselist.CourseListRepo
import topica.edumall.edu.vn.data.repositories.userstory.myorders.MyOrderRepository
import topica.edumall.edu.vn.userstory.coursedetails.views.CourseDetailActivity
import topica.edumall.edu.vn.userstory.myorders.adapters.MyOrderListAdapter
import topica.edumall.edu.vn.userstory.myorders.viewmodel.MyOrdersViewModel
import topica.edumall.edu.vn.userstory.payment.checkout.view.CheckoutActivity
import topica.edumall.edu.vn.userstory.suggestions.SuggestionsPagingAdapater
import topica.type.FilterOperator
import unnamed.MyOrdersViewModelFactory

class MyOrdersActivity : BaseActivity() {

    private lateinit var recyclerView : RecyclerView
    private lateinit var viewModel: MyOrdersViewModel
    override val contentView = R.layout.activity_my_orders
    private val layoutManager = LinearLayoutManager(this)
    /**
     * The first callback handles a tap on an order row and the second handles buy-again, both
     * bound as method references to this activity.
     */
    private val adapter: MyOrderListAdapter = MyOrderListAdapter(this::onClickBuy, this::onClickBuyAgain)
    val adapterSuggestedPaging = SuggestionsPagingAdapater()

    private val myOrdersRepository: MyOrderRepository by inject()
    private val suggestionRepo: CourseListRepo by inject()
    private val pref: GlobalPref by inject()


    override fun setup() {
        // The repository must reach the factory before ViewModelProvider asks the factory for a
        // view model on the next line.
        MyOrdersViewModelFactory.inject(myOrdersRepository)
        viewModel = ViewModelProvider(this,MyOrdersViewModelFactory).get(MyOrdersViewModel::class.java)
        // initView calls viewModel.getData(), so the view model has to be assigned before this
        // call.
        initView()
        setupObservers()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.ic_left).setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.myorders_title)
        recyclerView = findViewById<RecyclerView>(R.id.rv_myorder)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // Every row gets 16dp left, right and bottom offsets, but only the row at adapter position
        // 0 gets a top offset, so adjacent rows are 16dp apart instead of 32dp.
        recyclerView.addItemDecoration(object: RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View,
                                        parent: RecyclerView, state: RecyclerView.State) {
                with(outRect) {
                    if (parent.getChildAdapterPosition(view) == 0) {
                        top = resources.getDimensionPixelSize(R.dimen.margin_16dp)
                    }
                    left = resources.getDimensionPixelSize(R.dimen.margin_16dp)
                    right = resources.getDimensionPixelSize(R.dimen.margin_16dp)
                    bottom = resources.getDimensionPixelSize(R.dimen.margin_16dp)
                }
            }
        })

        // suggestion list
        val manager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.suggested_course_list).layoutManager = manager
        findViewById<RecyclerView>(R.id.suggested_course_list).adapter = adapterSuggestedPaging
        // The click handler receives the tapped suggested course and opens its detail screen by
        // id.
        adapterSuggestedPaging.onItemClick = {
            // Click suggested course
            startActivity(CourseDetailActivity.newInstance(this,it.id))
        }

        // The loading indicator stays visible until the first result reaches the observer in
        // setupObservers, which hides it.
        showLoading(true)
        viewModel.getData()
    }

    private fun setupObservers() {
        observe(this, viewModel.liveData) {
            showLoading(false)
            when (it) {
                is ResourceState.Success -> {
                    // A null items list is treated the same as an empty one, so both hide the
                    // order list and show the suggestions layout.
                    if (it.body.items.isNullOrEmpty()) { // Empty Layout for user which has no Orders
                        recyclerView.visibility = View.GONE
                        findViewById<NestedScrollView>(R.id.empty_layout).visibility = View.VISIBLE
                        // suggestion
                        val interestSlug = ArrayList<String>()
                        val userInterestSlug = pref.getUserInterestSlug()
                        // The slug is chosen in order: the saved user slug if it is not blank,
                        // otherwise the first entry of Global.interestList, otherwise
                        // "technology". For example, a blank saved slug and an empty interest list
                        // give ["technology"].
                        if (userInterestSlug.isNullOrBlank()) {
                            if (Global.interestList.isNotEmpty())
                                interestSlug.add(Global.interestList.first().slug)
                            else
                                interestSlug.add("technology")
                        } else {
                            interestSlug.add(userInterestSlug)
                        }
                        prepareSuggestionList(interestSlug)
                    } else {
                        recyclerView.visibility = View.VISIBLE
                        findViewById<NestedScrollView>(R.id.empty_layout).visibility = View.GONE
                        adapter.setData(it.body.items)
                    }
                }
                is ResourceState.Failure -> {
                    showLoading(false)
                    handleApiFailureCases(this, it)
                }
            }
        }
    }

    /**
     * Opens the detail screen for the tapped order and passes the whole OrderEntity to it.
     */
    fun onClickBuy(orderEntity: OrderEntity) {
        startActivity(MyOrderDetailActivity.newInstance(this, orderEntity))
    }

    /**
     * Builds CourseCheckoutInfo from the order's fields, with an empty string as the third
     * argument and empty strings in place of a null thumbnail or title.
     */
    fun onClickBuyAgain(order: OrderEntity) {
        // On click Buy again in MyOrder
        Timber.d("Buy again clicked")
        // Prepare courseCheckOutInfo
        val courseCheckOutInfo = CourseCheckoutInfo(
            order.productId,
            order.androidProductId,
            "",
            order.thumbnail ?: "",
            order.title ?: "",
            order.price,
            order.sellingPrice,
            order.currencyCode,
            order.paymentMethodName,
            order.discountType,
            order.discountValue,
            order.discountActivated
        )
        startActivity(
            CheckoutActivity.newInstance(this, courseCheckOutInfo)
        )
        // Closes this screen after checkout starts, so going back from checkout skips the order
        // list.
        finish()
    }


    private fun prepareSuggestionList(interestSlugList: ArrayList<String>) {
        val filterList = arrayListOf<FilterColumn>()
        val sortList = arrayListOf<SortColumn>()

        // Suggestions are restricted to courses whose interest slug keyword equals one of the
        // chosen slugs.
        val suggestionsFilter =
            FilterColumn("hashTags.interests.slug.keyword", FilterOperator.EQ, interestSlugList)

        // A second filter keeps only items whose type is "course". It relies on FilterColumn's
        // default operator.
        val suggestionsTypeFilter = FilterColumn("type", values = arrayListOf("course"))

        filterList.add(suggestionsFilter)
        filterList.add(suggestionsTypeFilter)

        // Results are sorted by rating, with the direction given by order = 1.
        val sortCol = SortColumn("rating", order = 1)
        sortList.add(sortCol)

        // The collector runs in lifecycleScope, so it stops when the activity is destroyed.
        // collectLatest hands each new PagingData to the adapter and drops work on the previous
        // one.
        lifecycleScope.launch {
            viewModel.getSuggestedCourses(suggestionRepo, filterList, sortList).collectLatest {
                adapterSuggestedPaging.submitData(it)
            }
        }
    }
}
