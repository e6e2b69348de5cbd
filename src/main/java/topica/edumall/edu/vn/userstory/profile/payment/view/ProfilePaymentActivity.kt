/*
 * Shows the user's payment methods in a sectioned list and opens the add-card screen from it.
 * onCreate inflates the layout, sets the toolbar, builds the view model with the injected
 * repository, starts the fetch, and then builds the list. A successful fetch result is handed back
 * to the view model to organize. The view model then publishes separate card, wallet and banking
 * lists, and each one is pushed into the adapter on its own. A progress LiveData shows or hides a
 * progress dialog.
 */
package topica.edumall.edu.vn.userstory.profile.payment.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.android.ext.android.inject
import timber.log.Timber
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.extensions.observeEvent
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.data.entities.PaymentMethodEntity
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.repositories.payment.PaymentRepository
import topica.edumall.edu.vn.databinding.ActivityProfilePaymentBinding
import topica.edumall.edu.vn.ui.dialogs.ProgressDialog
import topica.edumall.edu.vn.ui.itemdecorators.DividerItemDecoration
import topica.edumall.edu.vn.ui.itemdecorators.SectionHeaderItemDecoration
import topica.edumall.edu.vn.userstory.profile.payment.viewmodel.ProfilePaymentViewModel
import topica.edumall.edu.vn.userstory.profile.payment.viewmodel.ProfilePaymentViewModelFactory
import topica.edumall.edu.vn.ui.viewmodels.DefaultRowViewModel
import androidx.lifecycle.ViewModelProvider

class ProfilePaymentActivity : AppCompatActivity() {
    lateinit var binding: ActivityProfilePaymentBinding
    lateinit var adapter: PaymentListAdapter
    lateinit var layoutManager: LinearLayoutManager
    private lateinit var progressDialog: ProgressDialog
    private lateinit var viewModel: ProfilePaymentViewModel
    /**
     * Koin resolves this lazily, on first access, when the repository is handed to the factory.
     */
    private val paymentRepository: PaymentRepository by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfilePaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolBar()
        setupViewModel()
        initPaymentMethodsView()
    }

    private fun initPaymentMethodsView() {
        layoutManager = LinearLayoutManager(this)
        // Only the add-card row reacts to a tap; selecting any other row does nothing.
        adapter = PaymentListAdapter(object : PaymentListCallback {
            override fun itemSelected(item: DefaultRowViewModel) {
                if (item.isAddCard) {
                    startActivity(AddNewCardActivity.getIntent(this@ProfilePaymentActivity))
                }
            }
        })

        binding.list.addItemDecoration(
            SectionHeaderItemDecoration(
                64,
                object : SectionHeaderItemDecoration.SectionCallback {
                    // A header is drawn where a row has a section title and is either the first
                    // row or differs in title from the row above. For example, view types 0,0,1,1
                    // give headers at positions 0 and 2.
                    override fun isSectionHeader(position: Int): Boolean {
                        return getSectionHeader(position) != null
                                && (position == 0
                                || getSectionHeader(position) != getSectionHeader(position - 1))
                    }

                    override fun getSectionHeader(position: Int): String? {
                        // View types 0, 1 and 2 map to cards, wallets and banking. Any other type
                        // gets no title, so it never starts a section.
                        return when (adapter.getItemViewType(position)) {
                            0 -> getString(R.string.credit_debit_cards)
                            1 -> getString(R.string.e_wallet)
                            2 -> getString(R.string.internet_banking)
                            else -> null
                        }
                    }

                    override fun onHeaderDraw(view: View, position: Int) {

                    }
                }
            ).apply {
                onlySectionHeaders = true
            }
        )
        binding.list.addItemDecoration(
            DividerItemDecoration(
                this,
                1
            ).apply {
                // If the drawable does not resolve, the decoration keeps whatever drawable it had
                // by default.
                ContextCompat.getDrawable(
                    this@ProfilePaymentActivity,
                    R.drawable.divider_padding_left_56dp
                )
                    ?.let { setDrawable(it) }
            }
        )
        binding.list.layoutManager = layoutManager
        binding.list.adapter = adapter
    }

    private fun setupViewModel() {
        progressDialog = ProgressDialog(supportFragmentManager)

        // The factory is a shared object, so the repository must be set on it before the provider
        // asks it to create the view model.
        ProfilePaymentViewModelFactory.inject(paymentRepository)
        viewModel = ViewModelProvider(this, ProfilePaymentViewModelFactory).get(
            ProfilePaymentViewModel::class.java
        )

        // This runs on every onCreate, so a configuration change fetches again even though the
        // provider returns the retained view model.
        viewModel.getUserPaymentMethods()

        setupObserver()
    }

    private fun setupObserver() {
        viewModel.isProgressVisible.observe(this) { shouldShow ->
            if (shouldShow)
                progressDialog.show()
            else
                progressDialog.hide()
        }
        // These observers reference the adapter before initPaymentMethodsView assigns it. This is
        // fine because LiveData delivers only once the activity is started, which happens after
        // onCreate returns.
        viewModel.paymentCards.observe(this) { list ->
            adapter.setCards(list)
        }
        viewModel.paymentWallets.observe(this) { list ->
            adapter.setWallets(list)
        }
        viewModel.paymentBanking.observe(this) { list ->
            adapter.setBanking(list)
        }
        // On success the body is cast without a check to a list of payment methods.
        // organizePaymentMethod then splits it, which feeds the three list observers above.
        // Failures go to the shared API failure handler.
        observeEvent(viewModel.paymentMethodsResultLiveData) {
            when (it) {
                is ResourceState.Success<*> -> {
                    Timber.d("ReactOnProduct Success ${it.body}")
                    (it.body as List<PaymentMethodEntity>).let { methods ->
                        viewModel.organizePaymentMethod(methods)
                    }
                }
                is ResourceState.Failure -> {
                    handleApiFailureCases(this, it)
                }
            }
        }
    }

    private fun setToolBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_22dp)
        supportActionBar?.title = getString(R.string.profile_basic_info_list_payment_title)
    }

    /**
     * The toolbar's up arrow behaves like the back button; returning true marks the navigation as
     * handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object {
        /**
         * Builds a plain intent with no extras for callers that open this screen.
         */
        fun getIntent(context: Context) = Intent(context, ProfilePaymentActivity::class.java)
    }
}
