/*
 * Shows a selectable list of sorting options and returns the user's choice through a presenter.
 * setup reads the current sorting, the source screen and, for batch sorting only, a program id
 * from the intent, and builds the views. It then creates the presenter and passes those values in.
 * It observes the presenter's streams for list items, empty state, loading and error messages.
 * Toolbar buttons and item taps go straight to the presenter, and onStart forwards to it.
 */
package topica.edumall.edu.vn.userstory.meta

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.activity_meta.*
import org.koin.android.ext.android.inject
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseActivity
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.common.BundleKeys
import topica.edumall.edu.vn.common.BundleValues
import topica.edumall.edu.vn.data.entities.MetaEntity
import topica.edumall.edu.vn.data.repositories.MetaRepository
import topica.edumall.edu.vn.ui.adapters.SortingListAdapter
import topica.edumall.edu.vn.ui.adapters.SortingListAdapterCallback
import topica.edumall.edu.vn.ui.itemdecorators.DividerItemDecoration
import topica.edumall.edu.vn.ui.viewmodels.SelectableViewModel

class SortingActivity : BaseActivity() {

    private var presenter: MetaPresenterInterface? = null
    private var layoutManager: LinearLayoutManager? = null
    private var adapter: SortingListAdapter? = null
    override val contentView: Int = R.layout.activity_meta
    private val analytics: PropertyAnalytics by inject()
    private var SORTING_FROM = BundleValues.SEARCH
    private var programId: String = ""
    companion object {
        /**
         * Builds the launch intent; programId defaults to empty and is only read back by setup
         * when sortingFrom is BATCH. The literal "sortingFrom" key must match the one read in
         * setup.
         */
        fun newInstance(context: Context, selectedSorting: MetaEntity.Meta?, sortingFrom: String, programId: String = "") =
            Intent(context, SortingActivity::class.java).apply {
                putExtra(BundleKeys.SORTING, selectedSorting)
                putExtra("sortingFrom", sortingFrom)
                putExtra(BundleKeys.PROGRAM_ID, programId)
            }
    }

    override fun setup() {
        // With no sorting extra, the cast yields null and MetaEntity.default is used as the
        // preselected option.
        val meta = intent?.extras?.getSerializable(BundleKeys.SORTING) as MetaEntity.Meta? ?: MetaEntity.default
        // A missing extra falls back to SEARCH, the same value the field starts with.
        SORTING_FROM = intent?.getStringExtra("sortingFrom") ?: BundleValues.SEARCH
        // Only batch sorting is scoped to a program
        if(SORTING_FROM == BundleValues.BATCH)
            programId = intent?.getStringExtra(BundleKeys.PROGRAM_ID) ?: ""

        // initView runs while presenter is still null, so its listeners call presenter? at click
        // time and reach the presenter only once it has been assigned below.
        initView()
        presenter = MetaPresenter(
            lifecycle,
            MetaInteractor(lifecycle, MetaRepository("https://api-gateway.example/graphql/")),
            MetaRouter(this),
            analytics
        )
        presenter?.apply {
            setCurrentSortingFrom(SORTING_FROM)
            // The program id is passed only for batch sorting, so for other sources the presenter
            // never receives one.
            if (SORTING_FROM == BundleValues.BATCH) {
                setProgramId(programId)
            }
            setSelectedSorting(meta)
            // INVISIBLE rather than GONE keeps the hidden view's layout space, so toggling does
            // not shift the layout.
            emptyListVisible.observe(this@SortingActivity, { b -> if(b) {
                list.visibility = View.INVISIBLE
                empty_list_view.visibility = View.VISIBLE
            } else {
                list.visibility = View.VISIBLE
                empty_list_view.visibility = View.INVISIBLE
            }})
            sorting.observe(this@SortingActivity, { adapter?.setItems(it)})
            progressVisible.observe(this@SortingActivity, { b -> showLoading(b)})
            // The observed value is passed to makeText as an Int, which Android resolves as a
            // string resource id.
            errorMessage.observe(this@SortingActivity, { integer -> Toast.makeText(this@SortingActivity, integer, Toast.LENGTH_SHORT).show() })
        }
    }

    private fun initView() {
        toolbar.setTitle(R.string.sort)
        toolbar.setOnMenuButtonClickListener { presenter?.onBackClicked() }
        toolbar.setOptionButtonClickListener { presenter?.onApplyClicked() }
        layoutManager = LinearLayoutManager(this)
        adapter = SortingListAdapter(object :
            SortingListAdapterCallback {
            override fun itemSelectionChanged(item: SelectableViewModel) {
                presenter?.itemSelectionChanged(item)
            }
        })
        list.addItemDecoration(DividerItemDecoration(this, 1).apply {
            // The divider drawable is applied only if it resolves; otherwise the decoration keeps
            // its own default.
            ContextCompat.getDrawable(
                this@SortingActivity,
                R.drawable.divider_padding_left_16dp
            )?.let { setDrawable(it) }
        })
        list.layoutManager = layoutManager
        list.adapter = adapter
    }

    override fun onStart() {
        super.onStart()
        // If presenter has not been created yet, the safe call does nothing.
        presenter?.onStart()
    }
}
