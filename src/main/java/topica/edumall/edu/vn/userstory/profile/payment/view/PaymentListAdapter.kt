/*
 * Shows cards, wallets and banking rows in one RecyclerView, in that order, as if the three lists
 * were joined end to end. Each setter replaces one list and redraws the whole list. Every row uses
 * the same PaymentListViewHolder and the callback given to the adapter.
 */
package topica.edumall.edu.vn.userstory.profile.payment.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import topica.edumall.edu.vn.ui.databinding.ItemPaymentRowBinding
import topica.edumall.edu.vn.ui.viewmodels.DefaultRowViewModel

class PaymentListAdapter(private val callback: PaymentListCallback) :
    RecyclerView.Adapter<PaymentListViewHolder>() {
    private var cards: List<DefaultRowViewModel> = arrayListOf()
    private var wallets: List<DefaultRowViewModel> = arrayListOf()
    private var banking: List<DefaultRowViewModel> = arrayListOf()
    fun setCards(items: List<DefaultRowViewModel>) {
        this.cards = items
        notifyDataSetChanged()
    }

    fun setWallets(items: List<DefaultRowViewModel>) {
        this.wallets = items
        notifyDataSetChanged()
    }

    fun setBanking(items: List<DefaultRowViewModel>) {
        this.banking = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = cards.size + wallets.size + banking.size

    // 0 = card, 1 = wallet, 2 = banking
    override fun getItemViewType(position: Int): Int {
        // With 2 cards and 3 wallets, positions 0–1 give 0, positions 2–4 give 1, and position 5
        // onward gives 2.
        return if (position < cards.size) 0 else if (position < (cards.size + wallets.size)) 1 else 2
    }

    /**
     * viewType is ignored, so every row inflates the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentListViewHolder {
        val itemPaymentRowBinding = ItemPaymentRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PaymentListViewHolder(itemPaymentRowBinding, callback)
    }

    override fun onBindViewHolder(holder: PaymentListViewHolder, position: Int) {
        // Converts the list-wide position into an index in the matching list. With 2 cards and 3
        // wallets, position 6 maps to banking[1] (6 - 2 - 3).
        holder.bind(
            if (position < cards.size) cards[position] else if (position - cards.size < wallets.size) wallets[position - cards.size] else banking[position - cards.size - wallets.size]
        )
    }
}
