/*
 * Shows a list of payment methods in a RecyclerView, each row with a radio button, using one of
 * three row layouts: a plain row, a card row with card entry fields, and a wallet row with a phone
 * field. getItemViewType picks the layout from each item's paymentMethodName and countryCode,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder wires the radio button
 * before calling the holder's bind. Selection lives in the items' mutable isSelected flags; a
 * click rewrites them across currentList and redraws all rows, and bind reads them to expand or
 * collapse each row's entry section. Typed card and phone text goes to the constructor callbacks,
 * not into the items.
 */
package topica.edumall.edu.vn.userstory.payment.paymentmethods.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import topica.edumall.edu.vn.base.extensions.onChange
import topica.edumall.edu.vn.data.entities.PaymentMethodData
import topica.edumall.edu.vn.data.entities.payment.CardDataType
import topica.edumall.edu.vn.databinding.ItemPaymentMethodsCreditCardsBinding
import topica.edumall.edu.vn.ui.databinding.ItemPaymentMethodsBinding
import topica.edumall.edu.vn.ui.databinding.ItemTrueMoneyPaymentMethodsBinding

/**
 * onClick receives the item whose radio button ended up checked, onTrueMoneyClick is called with
 * the phone text on each change, onCreditCardDataChange gets each card field's text tagged with
 * its field, and phoneNumber prefills the wallet phone field.
 */
class PaymentMethodsAdapter(
    private val onClick: (PaymentMethodData) -> Unit,
    private val onTrueMoneyClick: (String) -> Unit,
    private val onCreditCardDataChange: (String, CardDataType) -> Unit,
    private val phoneNumber: String? = null
) :
    ListAdapter<PaymentMethodData, RecyclerView.ViewHolder>(PaymentMethodDiffCallback()) {

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder; any other value falls back to the plain layout.
     */
    companion object {
        const val GENERIC_VIEW = 1
        const val OMISE_CARD_VIEW = 2
        const val TRUE_MONEY_WALLET_VIEW = 3
    }

    class ViewHolder(val binding: ItemPaymentMethodsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PaymentMethodData) {
            with(binding) {
                title.setText(item.title)
                description.setText(item.description)
                Glide.with(icon.context).load(item.image).into(icon)
                radioButton.isChecked = item.isSelected
            }
        }
    }

    class ViewHolderCreditCard(
        val binding: ItemPaymentMethodsCreditCardsBinding,
        private val onCreditCardDataChange: (String, CardDataType) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are attached once, when the holder is created, so a recycled holder keeps
         * forwarding to the same callback; each field passes its own CardDataType so the receiver
         * can tell the four apart.
         */
        init {
            binding.cardNumber.onChange {
                onCreditCardDataChange(it, CardDataType.CARD_NUMBER)
            }
            binding.cardName.onChange { onCreditCardDataChange(it, CardDataType.CARD_NAME) }
            binding.expiryDate.onChange { onCreditCardDataChange(it, CardDataType.EXPIRY_DATE) }
            binding.cvvCard.onChange { onCreditCardDataChange(it, CardDataType.CVV) }
        }

        /**
         * Both branches set every view, because a reused holder would otherwise keep another row's
         * visibility; only a selected card row shows its four input groups.
         */
        fun bind(item: PaymentMethodData) {
            with(binding) {
                title.setText(item.title)
                description.setText(item.description)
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

    class ViewHolderTrueMoney(
        val binding: ItemTrueMoneyPaymentMethodsBinding,
        private val onTrueMoneyClick: (String) -> Unit,
        private val phoneNumber: String?
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Last text seen from the phone field; it belongs to the holder rather than the item, so
         * it survives rebinds of this holder, such as after a click redraw, and wins over
         * phoneNumber.
         */
        private var enteredPhone: String? = null

        init {
            binding.phone.onChange {
                enteredPhone = it
                onTrueMoneyClick(it)
            }
        }

        fun bind(item: PaymentMethodData) {
            with(binding) {
                title.setText(item.title)
                description.setText(item.description)
                // Text already entered is kept; otherwise a null phone number shows as an empty field.
                val shownPhone = enteredPhone ?: phoneNumber.orEmpty()
                // Writing only when the shown text differs means a rebind with an unchanged value
                // leaves the field alone instead of calling setText on every redraw.
                if (phone.text.toString() != shownPhone) {
                    phone.setText(shownPhone)
                }
                Glide.with(icon.context).load(item.image).into(icon)
                radioButton.isChecked = item.isSelected
                // Only the selected wallet row shows its phone entry container.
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
     * Matching is exact string equality. Example: "Credit/Debit Card" with countryCode "THA" gives
     * OMISE_CARD_VIEW, the same name with any other code gives GENERIC_VIEW, and "True Money
     * Wallet" gives the wallet layout whatever the country.
     */
    override fun getItemViewType(position: Int): Int {
        val data = currentList[position]
        return when {
            data.paymentMethodName == "Credit/Debit Card" && data.countryCode == "THA" -> OMISE_CARD_VIEW
            data.paymentMethodName == "True Money Wallet" -> TRUE_MONEY_WALLET_VIEW
            else -> GENERIC_VIEW
        }
    }

    /**
     * Layouts are inflated with attachToRoot false because RecyclerView attaches the holder's view
     * itself; the card and wallet holders get the adapter's callbacks, and phoneNumber, here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            OMISE_CARD_VIEW -> ViewHolderCreditCard(
                ItemPaymentMethodsCreditCardsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), onCreditCardDataChange
            )
            GENERIC_VIEW -> ViewHolder(
                ItemPaymentMethodsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            TRUE_MONEY_WALLET_VIEW -> ViewHolderTrueMoney(
                ItemTrueMoneyPaymentMethodsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), onTrueMoneyClick, phoneNumber
            )
            else -> {
                // An unknown view type reuses the plain row.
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
     * Each branch recomputes the view type to cast the holder, sets a new radio click listener
     * that replaces any from an earlier bind, then binds the item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (getItemViewType(position)) {
            OMISE_CARD_VIEW -> {
                holder as ViewHolderCreditCard
                // If the click leaves the button checked, each item's flag becomes true only at
                // this position, making it the single selection, and onClick gets the item;
                // otherwise only this item's flag copies the button. Example: with three items and
                // index 0 selected, clicking index 2 gives false, false, true.
                holder.binding.radioButton.setOnClickListener {
                    if ((holder as ViewHolderCreditCard).binding.radioButton.isChecked) {
                        currentList.forEachIndexed { index, item ->
                            item.isSelected =
                                position == index
                        }
                        onClick(getItem(position))
                    } else {
                        getItem(position).isSelected =
                            (holder as ViewHolderCreditCard).binding.radioButton.isChecked
                    }
                    // The flags were changed in place, so a full refresh is what makes every row
                    // redraw its radio button and section from them.
                    notifyDataSetChanged()
                }
                holder.bind(getItem(position))
            }
            TRUE_MONEY_WALLET_VIEW -> {
                holder as ViewHolderTrueMoney
                // Same selection logic as the card row; the rebind then expands this row's phone
                // field.
                holder.binding.radioButton.setOnClickListener {
                    if ((holder as ViewHolderTrueMoney).binding.radioButton.isChecked) {
                        currentList.forEachIndexed { index, item ->
                            item.isSelected =
                                position == index
                        }
                        onClick(getItem(position))
                    } else {
                        getItem(position).isSelected =
                            (holder as ViewHolderTrueMoney).binding.radioButton.isChecked
                    }
                    notifyDataSetChanged()
                }
                holder.bind(getItem(position))
            }
            else -> {
                holder as ViewHolder
                // Same selection logic for plain rows, which have no section to expand.
                holder.binding.radioButton.setOnClickListener {
                    if ((holder as ViewHolder).binding.radioButton.isChecked) {
                        currentList.forEachIndexed { index, item ->
                            item.isSelected =
                                position == index
                        }
                        onClick(getItem(position))
                    } else {
                        getItem(position).isSelected =
                            (holder as ViewHolder).binding.radioButton.isChecked
                    }
                    notifyDataSetChanged()
                }
                holder.bind(getItem(position))
            }
        }


    }
}
