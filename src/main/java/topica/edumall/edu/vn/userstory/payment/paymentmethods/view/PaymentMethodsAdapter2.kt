/*
 * Shows a list of payment methods in a RecyclerView, picking one of four row layouts per item from
 * its name, type and country code. onCreateViewHolder builds the matching holder, and
 * onBindViewHolder wires click listeners that make the clicked item the only selected one in
 * currentList, report it through onClick, then rebind every row with notifyDataSetChanged. The
 * shared state is the items themselves: isSelected drives which rows show their extra input
 * sections, and buyTimeLeft is rewritten by each running discount countdown so a rebind resumes
 * from the remaining time. Generic and bank transfer holders own a CountDownTimer that is
 * cancelled before each bind and when the view is recycled, and timeUp fires when a countdown
 * ends. Card and True Money holders forward text edits through their callbacks.
 */
package topica.edumall.edu.vn.userstory.payment.paymentmethods.view

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.extensions.onChange
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.data.entities.PayMethodDiscountType
import topica.edumall.edu.vn.data.entities.PaymentMethodData
import topica.edumall.edu.vn.data.entities.payment.CardDataType
import topica.edumall.edu.vn.databinding.ItemBankTransferPaymentMethodsBinding
import topica.edumall.edu.vn.databinding.ItemPaymentMethodsCreditCardsBinding
import topica.edumall.edu.vn.ui.databinding.ItemPaymentMethodsBinding
import topica.edumall.edu.vn.ui.databinding.ItemTrueMoneyPaymentMethodsBinding

/**
 * onClick gets the item the user selected, onTrueMoneyClick gets each edit of the phone field,
 * onCreditCardDataChange gets a card field's text with the field it came from, timeUp runs when a
 * discount countdown finishes, and phoneNumber prefills the True Money phone field.
 */
class PaymentMethodsAdapter2(
    private val onClick: (PaymentMethodData) -> Unit,
    private val onTrueMoneyClick: (String) -> Unit,
    private val onCreditCardDataChange: (String, CardDataType) -> Unit,
    private val timeUp: () -> Unit,
    private val phoneNumber: String? = null
) : ListAdapter<PaymentMethodData, RecyclerView.ViewHolder>(PaymentMethodDiffCallback2()) {

    /**
     * Stops the countdown of a holder leaving the screen so it no longer ticks into a reused view.
     * The isTimerInitialized check is required because reading a lateinit timer that bind never
     * assigned throws; that happens when the row had no active discount or no time left.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is ViewHolder) {
            if (holder.isTimerInitialized) {
                holder.timer.cancel()
            }
        } else if (holder is ViewHolderBankTransfer) {
            if (holder.isTimerInitialized) {
                holder.timer.cancel()
            }
        }
    }

    /**
     * Conditions are checked in order and the first match wins. A "Credit/Debit Card" item gets
     * the card layout only when countryCode is "THA"; with any other country it falls through to
     * GENERIC_VIEW. An item whose paymentMethodType is "Bank Transfer" still gets the bank layout
     * after its name changes.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            getItem(position)?.paymentMethodName == "Credit/Debit Card" &&
                    getItem(position)?.countryCode == "THA" -> OMISE_CARD_VIEW
            getItem(position)?.paymentMethodName == "True Money Wallet" -> TRUE_MONEY_WALLET_VIEW
            getItem(position)?.paymentMethodName == "Bank Transfer" ||
                    getItem(position)?.paymentMethodType == "Bank Transfer" -> BANK_TRANSFER_VIEW
            else -> GENERIC_VIEW
        }
    }

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; they only need to be distinct.
     */
    companion object {

        const val GENERIC_VIEW = 1
        const val OMISE_CARD_VIEW = 2
        const val TRUE_MONEY_WALLET_VIEW = 3
        const val BANK_TRANSFER_VIEW = 4
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself. An unknown
     * view type falls back to the generic layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            GENERIC_VIEW -> {
                ViewHolder(
                    ItemPaymentMethodsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            OMISE_CARD_VIEW -> {
                ViewHolderCreditCard(
                    ItemPaymentMethodsCreditCardsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), onCreditCardDataChange
                )
            }
            TRUE_MONEY_WALLET_VIEW -> {
                ViewHolderTrueMoney(
                    ItemTrueMoneyPaymentMethodsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), onTrueMoneyClick, phoneNumber
                )
            }
            BANK_TRANSFER_VIEW -> {
                ViewHolderBankTransfer(
                    ItemBankTransferPaymentMethodsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), onTrueMoneyClick, phoneNumber
                )
            }
            else -> {
                ViewHolder(
                    ItemPaymentMethodsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Listeners are set again on every bind, replacing the earlier ones, so each captures the
     * position given to this bind. Inside a listener isChecked is read after the click has changed
     * the button's state.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            GENERIC_VIEW -> {
                val item = getItem(position)
                (holder as ViewHolder).run {
                    binding.radioButton.setOnClickListener {
                        val tempIsSelected =
                            (holder as ViewHolder).binding.radioButton.isChecked
                        // When checked, every item's isSelected becomes index == position, so one
                        // row is selected: clicking position 2 of four rows gives false, false,
                        // true, false, and then onClick gets that item. When unchecked, only this
                        // item is cleared.
                        if (tempIsSelected) currentList.forEachIndexed { index, o ->
                            o.isSelected =
                                position == index
                        }
                            .also { onClick.invoke(getItem(position)) }
                        else getItem(position).isSelected = tempIsSelected
                        // Rebinding all rows makes the other rows' buttons and sections follow
                        // their new isSelected flags.
                        notifyDataSetChanged()
                    }
                    bind(item, timeUp)
                }
            }
            OMISE_CARD_VIEW -> {
                val item = getItem(position)
                (holder as ViewHolderCreditCard).run {
                    binding.radioButton.setOnClickListener {
                        val tempIsSelected =
                            (holder as ViewHolderCreditCard).binding.radioButton.isChecked
                        if (tempIsSelected) currentList.forEachIndexed { index, o ->
                            o.isSelected =
                                position == index
                        }
                            .also { onClick.invoke(getItem(position)) }
                        else getItem(position).isSelected = tempIsSelected
                        notifyDataSetChanged()
                    }
                    // The card input fields are shown only while this item is selected.
                    bind(item)
                }
            }

            TRUE_MONEY_WALLET_VIEW -> {
                val item = getItem(position)
                (holder as ViewHolderTrueMoney).run {
                    binding.radioButton.setOnClickListener {
                        val tempIsSelected =
                            (holder as ViewHolderTrueMoney).binding.radioButton.isChecked
                        if (tempIsSelected) currentList.forEachIndexed { index, o ->
                            o.isSelected =
                                position == index
                        }
                            .also { onClick.invoke(getItem(position)) }
                        else getItem(position).isSelected = tempIsSelected
                        notifyDataSetChanged()
                    }
                    // The phone field is shown only while this item is selected.
                    bind(item)
                }
            }

            BANK_TRANSFER_VIEW -> {
                val item = getItem(position)
                (holder as ViewHolderBankTransfer).run {

                    // A tap on the radio button is forwarded to the row, so both toggle the bank
                    // list the same way.
                    binding.radioButton.setOnClickListener {
                        (holder as ViewHolderBankTransfer).binding.root.performClick()
                    }
                    // The expanded state is kept in the radio button's tag, so it belongs to the
                    // view, not to the item. The tag starts null, so the first tap takes the else
                    // branch and expands.
                    binding.root.setOnClickListener {
                        (holder as ViewHolderBankTransfer).run {

                            // Tag 100 marks the bank list as expanded
                            if (binding.radioButton.tag == 100) {
                                binding.radioButton.tag = 1
                                binding.radioButton.rotation = 0f
                                binding.vibRadio.visibility = View.GONE
                            } else {
                                binding.radioButton.tag = 100
                                binding.vibRadio.visibility = View.VISIBLE
                                // The radio button is turned upside down while the list is open
                                // and back to 0 degrees when it closes.
                                binding.radioButton.rotation = 180f
                            }
                            // Every row is rebound, so bind also restarts each row's discount
                            // countdown from its item's buyTimeLeft, the time its last tick left.
                            notifyDataSetChanged()
                        }
                    }
                    // Selection works as in the other rows, but it is driven by vibRadio, the
                    // button inside the expanded list.
                    binding.vibRadio.setOnClickListener {
                        val tempIsSelected =
                            (holder as ViewHolderBankTransfer).binding.vibRadio.isChecked
                        if (tempIsSelected) currentList.forEachIndexed { index, o ->
                            o.isSelected =
                                position == index
                        }
                            .also {
                                // The item's name is overwritten with "VIB" before onClick
                                // receives it. getItemViewType also matches the row's type, so
                                // the row stays a bank transfer row when bound again.
                                getItem(position).run {

                                    this.paymentMethodName = "VIB"
                                }
                                onClick.invoke(getItem(position))
                            }
                        else getItem(position).isSelected = tempIsSelected
                        notifyDataSetChanged()
                    }
                    bind(item, timeUp)
                }
            }
        }

    }

    /**
     * Ids equal positions, so an id names a slot in the list, not a particular payment method.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Holder for generic rows; it alone sets its radio button from isSelected and shows the wallet
     * type.
     */
    class ViewHolder(val binding: ItemPaymentMethodsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Assigned only when bind starts a countdown; until then it must not be read.
        lateinit var timer: CountDownTimer

        // Uses the property reference check, the only way to test a lateinit var without the
        // access throwing.
        val isTimerInitialized
            get() = ::timer.isInitialized

        // Cancelling first matters because every click rebinds all rows; without it an old timer
        // would keep writing to this timeLeft view alongside the new one.
        fun bind(item: PaymentMethodData, timeUp: () -> Unit) {
            if (isTimerInitialized) {
                this.timer.cancel()
            }
            binding.run {
                title.text = item.title
                description.text = item.description
                tvWalletType.text = item.paymentMethodName
                Glide.with(icon.context).load(item.image).into(icon)
                radioButton.isChecked = item.isSelected
                // A null or false discountActivated skips this block and reaches the hiding lines
                // at the end; true shows the discount and returns early.
                item.discountActivated?.let {
                    if (it) {
                        tvDiscount.setVisibility(true)
                        if (item.discountType == PayMethodDiscountType.PERCENT) {
                            // If discountValue is null, Kotlin's toString on a null value yields
                            // the text "null", which is what the string then shows.
                            tvDiscount.text =
                                tvDiscount.context.getString(
                                    R.string.payment_method_discount_percent,
                                    item.discountValue.toString()
                                )
                        } else {
                            tvDiscount.text = tvDiscount.context.getString(
                                R.string.payment_method_discount_fixed,
                                Utils.getFormattedSellingPriceWithExtraDiscount(
                                    tvDiscount.context,
                                    item.discountValue?.toDouble()
                                )
                            )
                        }
                        // The countdown starts from the item's stored time. For example, with
                        // buyTimeLeft 90000 and about 30 ticks, the item holds about 60000, and a
                        // rebind then starts a 60000 ms timer instead of the full 90000.
                        if (item.buyTimeLeft > 0L) {
                            time.setVisibility(true)
                            timeLeft.setVisibility(true)
                            // Ticks roughly once per second; each tick saves the remaining
                            // milliseconds into the item and shows them through
                            // Utils.convertMilliSecToMins.
                            timer = object : CountDownTimer(item.buyTimeLeft, 1000) {
                                override fun onTick(millisUntilFinished: Long) {
                                    item.buyTimeLeft = millisUntilFinished
                                    timeLeft.text =
                                        Utils.convertMilliSecToMins(
                                            time.context,
                                            millisUntilFinished
                                        )
                                }

                                // Shows a placeholder and tells the adapter's owner that the offer
                                // time has run out.
                                override fun onFinish() {
                                    timeLeft.text = "-- : --"
                                    timeUp()
                                }

                            }.start()
                        } else {
                            time.setVisibility(false)
                            timeLeft.setVisibility(false)
                        }
                        // Leaves bind so the hiding lines below apply only when there is no active
                        // discount.
                        return
                    }
                }

                // Reached when discountActivated is null or false; all discount and timer views
                // are hidden.
                tvDiscount.setVisibility(false)
                time.setVisibility(false)
                timeLeft.setVisibility(false)
            }
        }

    }

    /**
     * Holder for the card row. The field listeners are attached once in init rather than on every
     * bind, and the callback gets no item or position, only the text and a CardDataType naming the
     * field.
     */
    class ViewHolderCreditCard(
        val binding: ItemPaymentMethodsCreditCardsBinding,
        private val onCreditCardDataChange: (String, CardDataType) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.run {
                cardNumber.onChange { onCreditCardDataChange(it, CardDataType.CARD_NUMBER) }
                cardName.onChange { onCreditCardDataChange(it, CardDataType.CARD_NAME) }
                expiryDate.onChange { onCreditCardDataChange(it, CardDataType.EXPIRY_DATE) }
                cvvCard.onChange { onCreditCardDataChange(it, CardDataType.CVV) }
            }
        }

        /**
         * Selected: the divider is hidden and all four input groups are shown; otherwise the
         * reverse. bind never clears the fields, so typed text stays in the views.
         */
        fun bind(item: PaymentMethodData) {
            binding.run {
                title.text = item.title
                description.text = item.description
                Glide.with(icon.context).load(item.image).into(icon)
                radioButton.isChecked = item.isSelected
                if (item.isSelected) {
                    groupDivider.visibility = View.GONE
                    linLayCVV.visibility = View.VISIBLE
                    linLayExpiry.visibility = View.VISIBLE
                    linLayCardNumber.visibility = View.VISIBLE
                    linLayName.visibility = View.VISIBLE
                } else {
                    groupDivider.visibility = View.VISIBLE
                    linLayCVV.visibility = View.GONE
                    linLayExpiry.visibility = View.GONE
                    linLayCardNumber.visibility = View.GONE
                    linLayName.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Holder for the True Money row; enteredPhone starts from phoneNumber and then follows each
     * edit, so a rebind restores what was typed.
     */
    class ViewHolderTrueMoney(
        val binding: ItemTrueMoneyPaymentMethodsBinding,
        private val onTrueMoneyClick: (String) -> Unit,
        private val phoneNumber: String?
    ) : RecyclerView.ViewHolder(binding.root) {

        private var enteredPhone: String? = phoneNumber

        init {
            binding.run {
                // enteredPhone is updated before the callback so the next bind shows the latest
                // number.
                phone.onChange {
                    enteredPhone = it
                    onTrueMoneyClick(it)
                }
            }
        }

        fun bind(item: PaymentMethodData) {
            binding.run {
                title.text = item.title
                description.text = item.description
                // The last entered number is kept; a null phoneNumber shows an empty field at first.
                val shownPhone = enteredPhone ?: ""
                // Skipping setText when the text already matches keeps the cursor where it is,
                // since setText on an EditText resets it on every rebind.
                if (phone.text.toString() != shownPhone) phone.setText(shownPhone)
                Glide.with(icon.context).load(item.image).into(icon)
                radioButton.isChecked = item.isSelected
                if (item.isSelected) {
                    groupDivider.visibility = View.GONE
                    mobileContainer.visibility = View.VISIBLE
                } else {
                    groupDivider.visibility = View.VISIBLE
                    mobileContainer.visibility = View.GONE
                }
            }
        }

    }

    /**
     * Holder for bank transfer rows; its countdown works like the generic holder's and is
     * cancelled the same way in bind and in onViewRecycled.
     */
    class ViewHolderBankTransfer(
        val binding: ItemBankTransferPaymentMethodsBinding,
        private val onTrueMoneyClick: (String) -> Unit,
        private val phoneNumber: String?
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Assigned only when bind starts a countdown, so it is read only after isTimerInitialized
         * is checked.
         */
        lateinit var timer: CountDownTimer

        val isTimerInitialized
            get() = ::timer.isInitialized

        /**
         * Unlike the generic bind, the fixed amount is formatted with
         * Utils.getFormattedSellingPrice, and the radio buttons are not set from the item here.
         */
        fun bind(item: PaymentMethodData, timeUp: () -> Unit) {
            if (isTimerInitialized) {
                this.timer.cancel()
            }
            binding.run {
                title.text = item.title
                description.text = item.description
                tvWalletType.text = item.paymentMethodName
                Glide.with(icon.context).load(item.image).into(icon)
                // A null discountActivated skips the whole discount block, leaving those views as
                // they were.
                item.discountActivated?.let {
                    if (it) {
                        tvDiscount.setVisibility(true)
                        if (item.discountType == PayMethodDiscountType.PERCENT) {
                            tvDiscount.text =
                                tvDiscount.context.getString(
                                    R.string.payment_method_discount_percent,
                                    item.discountValue.toString()
                                )
                        } else {
                            tvDiscount.text = tvDiscount.context.getString(
                                R.string.payment_method_discount_fixed,
                                Utils.getFormattedSellingPrice(
                                    tvDiscount.context,
                                    item.discountValue?.toDouble()
                                )
                            )
                        }
                        // The countdown resumes from the item's stored time, which each tick below
                        // overwrites with what remains.
                        if (item.buyTimeLeft > 0L) {
                            time.setVisibility(true)
                            timeLeft.setVisibility(true)
                            timer = object : CountDownTimer(item.buyTimeLeft, 1000) {
                                override fun onTick(millisUntilFinished: Long) {
                                    item.buyTimeLeft = millisUntilFinished
                                    timeLeft.text =
                                        Utils.convertMilliSecToMins(
                                            time.context,
                                            millisUntilFinished
                                        )
                                }

                                // Shows the placeholder text and calls timeUp when the countdown
                                // reaches zero.
                                override fun onFinish() {
                                    timeLeft.text = "-- : --"
                                    timeUp()
                                }

                            }.start()
                        }
                    }
                }
            }
        }

    }

}
