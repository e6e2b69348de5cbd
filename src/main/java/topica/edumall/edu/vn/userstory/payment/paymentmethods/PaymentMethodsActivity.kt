/*
 * Shows the user's payment methods in three sections (cards, e-wallets, internet banking) and
 * returns the one they pick as this activity's result. setup builds the toolbar and list first,
 * then the view model, because the observers write into the list adapter. A load starts at once; a
 * successful raw result goes to organizePaymentMethod, a success on the second event stream goes
 * to setupPaymentMethod, and the three live lists then fill the adapter. A tap goes through the
 * adapter callback to paymentMethodSelected, and each emitted selection is handed to PaymentRouter
 * before the screen finishes.
 */
package topica.edumall.edu.vn.userstory.payment.paymentmethods

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.android.ext.android.inject
import timber.log.Timber
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewBindingActivity
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.extensions.observeEvent
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.repositories.payment.PaymentRepository
import topica.edumall.edu.vn.databinding.ActivityPaymentMethodsBinding
import topica.edumall.edu.vn.ui.itemdecorators.DividerItemDecoration
import topica.edumall.edu.vn.ui.itemdecorators.SectionHeaderItemDecoration
import topica.edumall.edu.vn.ui.viewmodels.DefaultRowViewModel
import topica.edumall.edu.vn.userstory.payment.paymentmethods.viewmodel.PaymentViewModel
import topica.edumall.edu.vn.userstory.payment.paymentmethods.viewmodel.PaymentViewModelFactory

class PaymentMethodsActivity : BaseViewBindingActivity<ActivityPaymentMethodsBinding>() {

    /**
     * Koin resolves this lazily on first access, which is inside setupViewModel.
     */
    private val paymentRepository: PaymentRepository by inject()
    private lateinit var viewModel: PaymentViewModel

    /**
     * Written by the adapter's switch callback and copied onto each tapped item, so a selection
     * carries the switch state at the moment of the tap.
     */
    var isToAddCard = false

    // region set up
    companion object {
        /**
         * Carries no extras; the chosen method reaches only a caller that started this screen for
         * a result.
         */
        fun newInstance(context: Context): Intent {
            return Intent(context, PaymentMethodsActivity::class.java)
        }
    }

    override val contentView: Int = R.layout.activity_payment_methods

    /**
     * initView must run before setupViewModel, since the observers registered there use the
     * lateinit adapter.
     */
    override fun setup() {
        setToolBar()
        initView()
        setupViewModel()
    }

    private fun setupViewModel() {
        // The factory object is given the repository before the provider asks it to build the view
        // model.
        PaymentViewModelFactory.inject(paymentRepository)
        viewModel = ViewModelProvider(this, PaymentViewModelFactory).get(PaymentViewModel::class.java)

        // init call
        viewModel.getUserPaymentMethods()

        setupObserver()
    }

    private fun setupObserver() {
        viewModel.isProgressVisible.observe(this) { show -> showLoading(show) }
        viewModel.paymentCardsLive.observe(this) { list -> adapter.setCards(list) }
        viewModel.paymentWalletsLive.observe(this) { list -> adapter.setWallets(list) }
        viewModel.paymentBankingLive.observe(this) { list -> adapter.setBanking(list) }
        // Every emitted method is recorded as an OK result and then the screen closes.
        viewModel.selectedPaymentMethodLiveData.observe(this) {
            val router = PaymentRouter(this)
            router.setResultPaymentMethod(it)
            finish()
        }

        // Failures on either stream go to the shared API failure handler and leave the list
        // unchanged.
        observeEvent(viewModel.paymentMethodsResultLiveData) {
            when (it) {
                is ResourceState.Success -> {
                    viewModel.organizePaymentMethod(it.body)
                }
                is ResourceState.Failure -> handleApiFailureCases(it)
            }
        }

        observeEvent(viewModel.paymentMethodsLiveData) {
            when (it) {
                is ResourceState.Success -> {
                    Timber.d(" Payment Methods Success " + it.body)
                    viewModel.setupPaymentMethod(it.body)
                }
                is ResourceState.Failure -> handleApiFailureCases(it)
            }
        }
    }
    // endregion

    // region setup view
    private fun setToolBar() {
        setSupportActionBar(binding.toolbarApplyCoupon)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_22dp)
        supportActionBar?.title = getString(R.string.choose_payment_method)
    }

    private fun initView() {
        layoutManager = LinearLayoutManager(this)

        // The switch callback only stores its state; it is read when an item is tapped.
        adapter = PaymentMethodListAdapter(object : PaymentMethodListAdapterCallback {
            override fun itemSelected(item: DefaultRowViewModel) {
                item.isAddCard = isToAddCard
                viewModel.paymentMethodSelected(item)
            }

            override fun addCardSwitch(isEnabled: Boolean) {
                isToAddCard = isEnabled
            }
        })

        val headerDecoratorOffset = 64
        with(binding.list) {
            // Headers are drawn only where isSectionHeader is true, and no other rows are
            // decorated.
            addItemDecoration(SectionHeaderItemDecoration(headerDecoratorOffset, object: SectionHeaderItemDecoration.SectionCallback{
                // View types 0, 1 and 2 map to section titles; any other type gets null and so
                // never gets a header.
                override fun getSectionHeader(position: Int): String? {
                    // the list adapter, not the RecyclerView's own adapter property
                    when (this@PaymentMethodsActivity.adapter.getItemViewType(position)) {
                        0 -> return getString(R.string.credit_debit_cards)
                        1 -> return getString(R.string.e_wallet)
                        2 -> return getString(R.string.internet_banking)
                    }
                    return null
                }

                // A header marks the first row of each run with the same title: view types 0, 0, 1
                // give headers at positions 0 and 2 only.
                override fun isSectionHeader(position: Int): Boolean {
                    return (getSectionHeader(position) != null
                            && (position == 0 || getSectionHeader(position) != getSectionHeader(position - 1)))
                }

                override fun onHeaderDraw(view: View, position: Int) {

                }

            }).also { it.onlySectionHeaders = true })
        }

        with(binding.list) {
            // If the drawable cannot be loaded, the decoration keeps its own default divider.
            addItemDecoration(DividerItemDecoration(this@PaymentMethodsActivity, 1).also {
                ContextCompat.getDrawable(
                    this@PaymentMethodsActivity,
                    R.drawable.divider_padding_left_56dp
                )?.let { drawable ->
                    it.setDrawable(drawable)
                }
            })
        }


        // The layout manager and adapter are attached only after both decorations have been added.
        binding.list.layoutManager = layoutManager
        binding.list.adapter = adapter
    }
    // endregion

    // region events
    override fun onSupportNavigateUp(): Boolean {
        // The Up arrow acts like Back; returning true marks the event as handled.
        onBackPressed()
        return true
    }
    // endregion

    // region variable
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Both fields are assigned in initView and used by the observers and section callbacks.
     */
    private lateinit var adapter: PaymentMethodListAdapter
    // endregion

    override fun setBinding(layoutInflater: LayoutInflater): ActivityPaymentMethodsBinding {
        return ActivityPaymentMethodsBinding.inflate(layoutInflater)
    }
}
