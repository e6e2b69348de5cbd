/*
 * Shows a list of selectable filter values grouped under section headers, seeded with the filters
 * passed in by the launching intent. setup builds the list, then creates a presenter over an
 * interactor, repository and router, and binds the presenter's LiveData to the list, empty view,
 * loading indicator and toasts. Item taps, back and apply go to the presenter, which reports
 * results back through those observers.
 */
package topica.edumall.edu.vn.userstory.meta

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.android.synthetic.main.activity_meta.*

import org.koin.android.ext.android.inject

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseActivity
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.common.BundleKeys
import topica.edumall.edu.vn.data.common.TempSerializable
import topica.edumall.edu.vn.data.entities.MetaEntity
import topica.edumall.edu.vn.data.repositories.MetaRepository
import topica.edumall.edu.vn.ui.adapters.FilterListAdapter
import topica.edumall.edu.vn.ui.adapters.FilterListAdapterCallback
import topica.edumall.edu.vn.ui.itemdecorators.DividerItemDecoration
import topica.edumall.edu.vn.ui.itemdecorators.SectionHeaderItemDecoration
import topica.edumall.edu.vn.ui.viewmodels.SelectableViewModel

class FiltersActivity : BaseActivity() {

    override val contentView = R.layout.activity_meta

    private val analytics: PropertyAnalytics by inject()

    /**
     * Nullable and assigned in setup; every callback reaches these through safe calls, so an event
     * arriving before assignment does nothing.
     */
    private var adapter: FilterListAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var presenter: MetaPresenterInterface? = null

    /**
     * The view is built before the presenter exists; its listeners read the presenter field when
     * they fire instead of capturing it, so they reach it once it is assigned below.
     */
    override fun setup() {
        // 1. Init view
        val selectedFilters = (intent?.extras?.getSerializable(BundleKeys.FILTERS) as TempSerializable<*>?)?.value as List<MetaEntity.Meta>?
        initView()

        // 2. Init presenter
        presenter = MetaPresenter(
            lifecycle, MetaInteractor(lifecycle, MetaRepository("https://api-gateway.example/graphql/")), MetaRouter(this), analytics
        )
        // The incoming selection is handed over before onStart starts the presenter.
        presenter?.setSelectedFilters(selectedFilters)

        // 3. Observer data
        presenter?.emptyListVisible?.observe(this, Observer { visible ->
            if (visible) {
                // INVISIBLE rather than GONE keeps both views holding their layout space while
                // they are swapped.
                list.visibility = View.INVISIBLE
                empty_list_view.visibility = View.VISIBLE
            } else {
                list.visibility = View.VISIBLE
                empty_list_view.visibility = View.INVISIBLE
            }
        })
        presenter?.filters?.observe(this, Observer {
            adapter?.setItems(it)
        })
        presenter?.progressVisible?.observe(this, Observer { visible ->
            showLoading(visible)
        })
        presenter?.errorMessage?.observe(this, Observer {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })
    }

    private fun initView() {
        toolbar.setTitle(R.string.filters)
        toolbar.setOnMenuButtonClickListener { presenter?.onBackClicked() }
        toolbar.setOptionButtonClickListener { presenter?.onApplyClicked() }
        layoutManager = LinearLayoutManager(this)

        adapter = FilterListAdapter(object : FilterListAdapterCallback {
            override fun itemSelectionChanged(item: SelectableViewModel) {
                presenter?.itemSelectionChanged(item)
            }
        })
        // A position is a header when it is first or its section name differs from the row before,
        // e.g. sections price, price, level put headers at 0 and 2.
        list.addItemDecoration(SectionHeaderItemDecoration(48, object :
            SectionHeaderItemDecoration.SectionCallback {
            override fun isSectionHeader(position: Int): Boolean {
                val currentHeader = this.getSectionHeader(position)
                return position == 0 || currentHeader != this.getSectionHeader(position - 1)
            }

            override fun getSectionHeader(position: Int): String? {
                // Null when the adapter is not set or has no section there; two nulls compare
                // equal, so such rows after the first start no new header.
                return adapter?.getSection(position)?.name?.capitalize()
            }

            override fun onHeaderDraw(view: View, position: Int) {

            }
        }).apply {
            onlySectionHeaders = true
        })
        list.addItemDecoration(DividerItemDecoration(this, LinearLayoutManager.VERTICAL).apply {
            // If the drawable cannot be resolved, the decoration keeps the drawable it already
            // had.
            ContextCompat.getDrawable(this@FiltersActivity, R.drawable.divider_padding_left_16dp)?.let {
                setDrawable(it)
            }
        })
        list.layoutManager = layoutManager
        list.adapter = adapter
    }

    override fun onStart() {
        // Runs on every start, so the presenter is started again each time the screen returns to
        // view.
        super.onStart()
        presenter?.onStart()
    }

    companion object {
        /**
         * The list is wrapped in TempSerializable to travel as an intent extra, and setup unwraps
         * it by reading value back as a list; a null list is allowed.
         */
        fun newInstance(context: Context, selectedFilters: List<MetaEntity.Meta>?): Intent {
            return Intent(context, FiltersActivity::class.java).apply {
                putExtra(BundleKeys.FILTERS, TempSerializable(selectedFilters))
            }
        }
    }

}
