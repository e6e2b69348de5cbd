/*
 * Hosts a device check that is shown as a series of fragments swapped inside one container,
 * starting with BeginTestFragment. setup sets up the toolbar, gets the activity-scoped
 * TechnicalTestViewModel, copies the launch intent's extras into it and then shows the first
 * fragment. The fragments call goToFragment to move to the next step, restart to run the whole
 * check again, or joinLiveClass to leave for the class. The view model has to be assigned before
 * fetchArguments runs, because fetchArguments writes into it.
 */
package topica.edumall.edu.vn.userstory.systemtest

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewBindingActivity
import topica.edumall.edu.vn.base.extensions.changeFragment
import topica.edumall.edu.vn.databinding.ActivityTechnicalTestBinding
import topica.edumall.edu.vn.userstory.liveclasses.detail.views.LiveClassState
import topica.edumall.edu.vn.userstory.liveclasses.views.LiveClassActivity
import topica.edumall.edu.vn.userstory.systemtest.fragments.BeginTestFragment

class TechnicalTestActivity : BaseViewBindingActivity<ActivityTechnicalTestBinding>() {
    override val contentView: Int
        get() = R.layout.activity_technical_test

    override fun setBinding(layoutInflater: LayoutInflater): ActivityTechnicalTestBinding {
        return ActivityTechnicalTestBinding.inflate(layoutInflater)
    }

    private lateinit var viewModel: TechnicalTestViewModel

    override fun setup() {
        setSupportActionBar(findViewById(R.id.toolbar_test_question))
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        supportActionBar?.setTitle("")

        viewModel = ViewModelProvider(this)[TechnicalTestViewModel::class.java]

        fetchArguments()

        changeFragment(R.id.technical_test_container, BeginTestFragment(), true, false)
    }

    fun fetchArguments() {
        // A missing string extra becomes an empty string, so productId and liveClassId are never
        // null when joinLiveClass passes them on.
        viewModel.liveClassId = intent.getStringExtra(EXTRA_LIVE_CLASS_ID) ?: ""
        viewModel.productId = intent.getStringExtra(EXTRA_PRODUCT_ID) ?: ""
        // The state extra is optional. When it is absent, classState keeps the view model's
        // default of NOT_STARTED. The cast expects the value that newInstance stored.
        intent.getSerializableExtra(EXTRA_LIVE_CLASS_STATE)?.let { viewModel.classState = it as LiveClassState }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow goes through the same handling as the system back button.
        onBackPressed()
        return true
    }

    fun goToFragment(fragment: Fragment) {
        changeFragment(R.id.technical_test_container, fragment, false, false)
    }

    fun restart() {
        // Finishes this activity and launches a fresh one with the same extras. The new instance
        // gets a new view model, so every fail flag and the step list start over.
        finish()
        startActivity(Intent(this, TechnicalTestActivity::class.java).putExtras(intent))
    }

    fun joinLiveClass() {
        // Finishing first keeps this check out of the back stack, so back from the live class does
        // not return here.
        finish()
        startActivity(LiveClassActivity.newInstance(this, viewModel.productId, viewModel.liveClassId))
    }

    companion object {
        private const val EXTRA_PRODUCT_ID = "product_id"
        private const val EXTRA_LIVE_CLASS_ID = "live_class_id"
        private const val EXTRA_LIVE_CLASS_STATE = "live_state"

        /**
         * Builds the intent that fetchArguments reads. A null classState is stored as a null
         * extra, which leaves the default state in place.
         */
        fun newInstance(
            context: Context,
            productId: String,
            liveClassId: String,
            classState: LiveClassState?
        ) =
            Intent(context, TechnicalTestActivity::class.java)
                .putExtra(EXTRA_PRODUCT_ID, productId)
                .putExtra(EXTRA_LIVE_CLASS_ID, liveClassId)
                .putExtra(EXTRA_LIVE_CLASS_STATE, classState)
    }
}
