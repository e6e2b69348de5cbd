/*
 * Screen that lists the user's activities. setup builds MyActivityVM through
 * MyActivityViewModelFactory with the injected repository and looks up the list and empty views.
 * setupData then wires the header, shows the loader and starts the request, and setupObservers
 * reacts to the posted ResourceState. On Success it switches between the empty view and the list.
 * On Failure it hands the state to handleApiFailureCases.
 */
package topica.edumall.edu.vn.userstory.myactivity.views

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseActivity
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.extensions.observe
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.repositories.myactivity.MyActivityRepository
import topica.edumall.edu.vn.userstory.myactivity.adapter.UserActivityListAdapter
import topica.edumall.edu.vn.userstory.myactivity.viewmodel.MyActivityVM
import topica.edumall.edu.vn.userstory.myactivity.viewmodel.MyActivityViewModelFactory

class MyActivityList : BaseActivity() {
    override val contentView: Int
        get() = R.layout.activity_user_activity

    private lateinit var activityListView: RecyclerView
    private lateinit var emptyView: LinearLayout
    private lateinit var viewModel: MyActivityVM
    /**
     * Koin resolves this lazily, on first access inside setup.
     */
    private val repo: MyActivityRepository by inject()

    companion object {
        // Builds an explicit intent with no extras.
        fun getIntent(context: Context): Intent {
            return Intent(context, MyActivityList::class.java)
        }
    }

    override fun setup() {
        val viewModelFactory = MyActivityViewModelFactory(repo)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(MyActivityVM::class.java)
        activityListView = findViewById(R.id.activity_list_view)
        emptyView = findViewById(R.id.empty_view)
        // viewModel and both views must be assigned first, since both calls read these lateinit
        // properties.
        setupData()
        setupObservers()
    }

    private fun setupData() {
        findViewById<ImageView>(R.id.ic_left)
            .setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.tv_title).text =
            getString(R.string.title_my_activity)
        showLoading(true)
        // The request starts before the observer is registered. LiveData still delivers the latest
        // value once the observer becomes active.
        viewModel.getActivityList()
    }

    private fun setupObservers() {
        observe(this, viewModel.myActivityLiveData) {
            // The loader is hidden before branching, so it closes on any result.
            showLoading(false)
            // Only Success and Failure are handled. Any other subtype only hides the loader.
            when (it) {
                is ResourceState.Success -> {
                    if (it.body.isEmpty()) {
                        emptyView.visibility = View.VISIBLE
                        activityListView.visibility = View.GONE
                    } else {
                        emptyView.visibility = View.GONE
                        activityListView.visibility = View.VISIBLE
                        // Each Success sets a new adapter, which replaces any earlier one.
                        activityListView.adapter = UserActivityListAdapter(it.body)
                    }

                }
                is ResourceState.Failure -> this.handleApiFailureCases(it)
            }
        }
    }
}
