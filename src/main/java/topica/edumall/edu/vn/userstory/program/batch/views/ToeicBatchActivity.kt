/*
 * Shows a paged list of TOEIC batches for one program, with sort and filter screens and a route to
 * checkout. setup injects the factory's repositories, builds the view model, copies the intent
 * extras into it, asks for the program's suggested level, then registers observers and builds the
 * UI. When the suggested level arrives, its recommended id is added as a filter before the first
 * batch request. Batch responses fill the adapter, and scrolling to the bottom asks for the next
 * page while the last response reported one. Sort and filter results come back through
 * onActivityResult and request the batches again.
 */
package topica.edumall.edu.vn.userstory.program.batch.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.android.ext.android.inject
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewBindingActivity
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.extensions.observe
import topica.edumall.edu.vn.base.extensions.observeEvent
import topica.edumall.edu.vn.base.extensions.onScrollToBottom
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.common.BundleKeys
import topica.edumall.edu.vn.common.BundleValues
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.common.TempSerializable
import topica.edumall.edu.vn.data.entities.MetaEntity
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.payment.checkout.CourseCheckoutInfo
import topica.edumall.edu.vn.data.entities.program.ToeicBatch
import topica.edumall.edu.vn.data.repositories.leads.UserLeadsRepository
import topica.edumall.edu.vn.data.repositories.program.ProgramRepository
import topica.edumall.edu.vn.databinding.ActivityToeicBatchBinding
import topica.edumall.edu.vn.userstory.meta.SortingActivity
import topica.edumall.edu.vn.userstory.payment.checkout.view.CheckoutActivity
import topica.edumall.edu.vn.userstory.program.batch.adapter.BatchesAdapter
import topica.edumall.edu.vn.userstory.program.batch.viewmodels.ToeicBatchViewModel
import topica.edumall.edu.vn.userstory.program.batch.viewmodels.ToeicBatchViewModelFactory

class ToeicBatchActivity : BaseViewBindingActivity<ActivityToeicBatchBinding>() {

    private lateinit var adapter: BatchesAdapter

    private lateinit var viewModel: ToeicBatchViewModel

    override val contentView: Int
        get() = R.layout.activity_toeic_batch

    private val programRepository: ProgramRepository by inject()

    private val userLeadsRepository: UserLeadsRepository by inject()

    private val pref: GlobalPref by inject()

    /**
     * Mirrors the page number from the last successful response's pageInfo, so load-more can
     * request currentPage + 1.
     */
    private var currentPage = 1;

    /**
     * Stays false until a response reports another page, so scrolling to the bottom before data
     * arrives requests nothing.
     */
    private var hasNextPage = false

    companion object {
        /**
         * levelId goes under a literal key, which must match the key read in fetchArguments.
         */
        fun newInstance(context: Context, levelId: String, programId: String, imageUrl: String) =
            Intent(context, ToeicBatchActivity::class.java)
                .putExtra("levelId", levelId)
                .putExtra(BundleKeys.PROGRAM_ID, programId)
                .putExtra(BundleKeys.IMAGE_URL, imageUrl)
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityToeicBatchBinding =
        ActivityToeicBatchBinding.inflate(layoutInflater)

    override fun setup() {
        // The factory's repositories must be set before ViewModelProvider asks the factory to
        // create the view model on the next line.
        ToeicBatchViewModelFactory.inject(programRepository, userLeadsRepository, pref)
        viewModel = ViewModelProvider(this, ToeicBatchViewModelFactory).get(ToeicBatchViewModel::class.java)
        fetchArguments()
        getInitData()
        observeData()
        setupUi()
    }

    private fun fetchArguments() {
        // A missing extra becomes an empty string rather than null.
        viewModel.levelId = intent.getStringExtra("levelId").orEmpty()
        viewModel.programId = intent.getStringExtra(BundleKeys.PROGRAM_ID).orEmpty()
        viewModel.imageUrl = intent.getStringExtra(BundleKeys.IMAGE_URL).orEmpty()
    }

    private fun getInitData() {
        // Batches are not requested here; the first batch request is made once this level response
        // succeeds.
        viewModel.getSuggestedLevelForProgram(viewModel.programId)
    }

    private fun openSortingActivity() {
        startActivityForResult(
            SortingActivity.newInstance(
                context = this,
                selectedSorting = viewModel.selectedSorting,
                sortingFrom = BundleValues.BATCH,
                programId = viewModel.programId
            ),
            SORT_REQUEST_CODE
        )
    }

    private fun openFilterActivity() {
        startActivityForResult(
            BatchFilterActivity.newInstance(
                context = this,
                programId = viewModel.programId,
                recommendedId = viewModel.recommendedId,
                selectedFilters = viewModel.selectedFilters
            ),
            FILTER_REQUEST_CODE
        )
    }

    private fun observeData() {
        observe(viewModel.getToeicBatchesLiveData) {
            when (it) {
                is ResourceState.Success -> {
                    // A response without pageInfo counts as a single last page: hasNextPage
                    // becomes false and currentPage becomes 1.
                    hasNextPage = it.body.pageInfo?.hasNextPage ?: false
                    currentPage = it.body.pageInfo?.currentPage ?: 1
                    // Page 1 replaces the list and later pages append, so a page 2 response adds
                    // its batches below page 1's.
                    if (currentPage == 1) {
                        adapter.clearList()
                    }
                    adapter.updateList(it.body.batches)
                    adapter.notifyDataSetChanged()
                    // The empty view is shown only when the adapter holds no items after this
                    // update.
                    binding.emptyListView.root.setVisibility(
                        adapter.itemCount == 0
                    )
                }
                is ResourceState.Failure -> {
                    handleApiFailureCases(it)
                }
            }
        }

        observeEvent(viewModel.levelForProgramLiveData) {
            when (it) {
                is ResourceState.Success -> {
                    // A null recommended id becomes an empty string. Its meta is then added to the
                    // selected filters, so the first batch request is already filtered by it.
                    viewModel.recommendedId = it.body.recommendedId.orEmpty()
                    viewModel.selectedFilters.add(viewModel.recommendedMeta())
                    viewModel.getToeicBatches(viewModel.programId)
                }
                is ResourceState.Failure -> {
                    handleApiFailureCases(it)
                }
            }
        }
    }

    private fun setupUi() {
        supportActionBar?.setIcon(R.drawable.ic_back)
        setToolBarTitle(getString(R.string.select_the_batch))
        showBackButton(true)
        // Both click lambdas are property initializers, so they are set before setup runs and can
        // be passed here.
        adapter = BatchesAdapter(onBatchClick, onBuyClick)
        binding.rvBatches.adapter = adapter
        observeEndlessScrolling()
        findViewById<ImageView>(R.id.iv_sort).setOnClickListener {
            openSortingActivity()
        }
        findViewById<ImageView>(R.id.iv_filter).setOnClickListener {
            openFilterActivity()
        }
    }

    private fun observeEndlessScrolling() {
        // The cast throws if the RecyclerView's layout manager is missing or is not a
        // LinearLayoutManager.
        binding.rvBatches.onScrollToBottom(
            binding.rvBatches.layoutManager as LinearLayoutManager, ::onLoadMore
        )
    }

    /**
     * The page argument is ignored; the next page comes from the last response. For example, after
     * a page 3 response this requests page 4.
     */
    internal fun onLoadMore(page: Int) {
        if (hasNextPage) {
            viewModel.getToeicBatches(viewModel.programId, currentPage + 1)
        }
    }


    // Tapping a batch behaves the same as tapping its buy button
    private val onBatchClick: ((BaseModel, Int) -> Unit) = { model, position ->
        onBuyClick(model, position)
    }

    /**
     * Only ToeicBatch models open checkout; other models are ignored. A user lead is captured only
     * when the user is logged in.
     */
    private val onBuyClick: ((BaseModel, Int) -> Unit) = { model, _ ->
        if (model is ToeicBatch) {
            if (pref.isLoggedIn()) {
                viewModel.captureUserLead(viewModel.getUserId(), viewModel.levelId)
            }
            // The checkout program id is the level id, not the program id. androidPrice falls back
            // to the selling price and then to 0.0. For example, with a null androidPrice and a
            // selling price of 99.0, androidPrice is 99.0.
            startActivity(
                CheckoutActivity.newInstance(
                    context = this,
                    course = CourseCheckoutInfo(
                        productId = model.id.orEmpty(),
                        androidProductId = model.androidProductId,
                        programId = viewModel.levelId,
                        image = viewModel.imageUrl,
                        title = model.title.orEmpty(),
                        androidPrice = model.pricing?.androidPrice ?: model.pricing?.androidSellingPrice
                        ?: 0.0,
                        androidSellingPrice = model.pricing?.androidSellingPrice ?: 0.0,
                        countryCode = model.pricing?.currencyCode.orEmpty()
                    ),
                    startDate = model.startDate
                )
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results leave the sorting and filters unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                SORT_REQUEST_CODE -> {
                    // The returned sorting overwrites the previous one even when it is null, but
                    // the list is reloaded only when a sorting came back.
                    viewModel.selectedSorting = (data?.extras?.getSerializable(
                        BundleKeys.SORTING
                    ) as MetaEntity.Meta?)
                    if (viewModel.selectedSorting != null) {
                        viewModel.getToeicBatches(viewModel.programId)
                    }
                }
                FILTER_REQUEST_CODE -> {
                    // The returned list replaces all filters, including the recommended one added
                    // earlier. A missing extra leaves an empty list, and the reload runs either
                    // way.
                    viewModel.selectedFilters =
                        (data?.extras?.getSerializable(BundleKeys.FILTERS) as TempSerializable<MutableList<MetaEntity.Meta>>?)?.value
                            ?: arrayListOf()
                    viewModel.getToeicBatches(viewModel.programId)
                }
            }
        }
    }

    /**
     * These codes tell the sort and filter results apart in onActivityResult.
     */
    private val SORT_REQUEST_CODE = 9895
    private val FILTER_REQUEST_CODE = 9535
}
