/*
 * Runs the course search screen. Callers build its launching Intent with the companion factory,
 * which stores an optional BasicQuery and an interest-category flag as extras. In setup, the
 * activity gives two repositories from Koin's root scope to the shared view-model factory, then
 * gets SearchV2ViewModel and copies both extras into it. It then shows SearchV2Fragment in the
 * placeholder.
 */
package topica.edumall.edu.vn.userstory.search.views

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import org.koin.android.ext.android.getKoin
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseActivity
import topica.edumall.edu.vn.data.entities.menu.BasicQuery
import topica.edumall.edu.vn.data.entities.menu.Query
import topica.edumall.edu.vn.data.repositories.filter.FilterRepositoryInterface
import topica.edumall.edu.vn.data.repositories.filter.SearchCourseRepositoryInterface
import topica.edumall.edu.vn.userstory.search.viewmodel.SearchV2ViewModel
import topica.edumall.edu.vn.userstory.search.viewmodel.SearchV2ViewModelFactory

class SearchActivity : BaseActivity() {
    companion object {
        /**
         * A null basicQuery is still written as an extra; setup later swaps it for a BasicQuery
         * holding an empty Query.
         */
        fun newInstance(context: Context, basicQuery: BasicQuery? = null, isFromInterestCategories: Boolean = false): Intent {
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra("basicQuery", basicQuery)
            intent.putExtra("fromInterestCategory", isFromInterestCategories)
            return intent
        }
    }

    override val contentView: Int
        get() = R.layout.activity_search

    /**
     * The lazy has no locking, so it is meant to be read only from one thread.
     */
    private val searchRepository by lazy(LazyThreadSafetyMode.NONE) {
        getKoin()._scopeRegistry.rootScope.get<SearchCourseRepositoryInterface>()
    }

    private val filterRepository by lazy(LazyThreadSafetyMode.NONE) {
        getKoin()._scopeRegistry.rootScope.get<FilterRepositoryInterface>()
    }

    private lateinit var viewModel: SearchV2ViewModel

    override fun setup() {
        // This must come before the ViewModelProvider lookup, which receives the factory object
        // itself.
        SearchV2ViewModelFactory.inject(searchRepository, filterRepository)
        viewModel = ViewModelProvider(this, SearchV2ViewModelFactory)[SearchV2ViewModel::class.java]
        val basicQuery = intent?.extras?.getParcelable<BasicQuery>("basicQuery")
        // Getting false covers both a missing extras bundle and a missing key.
        val isFromInterestCategory = intent?.extras?.getBoolean("fromInterestCategory") ?: false
        viewModel.isFromInterestCategories = isFromInterestCategory
        if (basicQuery == null) {
            viewModel.basicQuery = BasicQuery(query = Query())
        } else {
            viewModel.basicQuery = basicQuery
        }
        supportFragmentManager.beginTransaction().replace(R.id.placeholder, SearchV2Fragment.newInstance()).commit()
    }
}
