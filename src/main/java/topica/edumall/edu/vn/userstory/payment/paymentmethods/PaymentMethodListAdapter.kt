/*
 * Shows cards, wallets and banking rows as one flat list, in that order. Each setter replaces its
 * whole section. A position is mapped to a section by subtracting the sizes of the sections before
 * it. Every row uses the same DefaultRowViewHolder layout, and the view type only labels the
 * section.
 */
package topica.edumall.edu.vn.userstory.payment.paymentmethods

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import topica.edumall.edu.vn.ui.databinding.ItemDefaultRowBinding
import topica.edumall.edu.vn.ui.viewmodels.DefaultRowViewModel

class PaymentMethodListAdapter(
    private val callback: PaymentMethodListAdapterCallback
) : RecyclerView.Adapter<DefaultRowViewHolder>() {
    private var cards: List<DefaultRowViewModel> = ArrayList()
    private var wallets: List<DefaultRowViewModel> = ArrayList()
    private var banking: List<DefaultRowViewModel> = ArrayList()

    companion object {
        const val ITEM_TYPE_BANKING = 2

        const val ITEM_TYPE_CARDS = 0

        const val ITEM_TYPE_WALLETS = 1
    }

    /**
     * A full refresh is needed because changing one section shifts the positions of every later
     * section.
     */
    fun setCards(items: List<DefaultRowViewModel>) {
        cards = items
        notifyDataSetChanged()
    }

    fun setWallets(items: List<DefaultRowViewModel>) {
        wallets = items
        notifyDataSetChanged()
    }

    fun setBanking(items: List<DefaultRowViewModel>) {
        banking = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = cards.size + wallets.size + banking.size

    /**
     * For example, with 2 cards and 3 wallets, positions 2–4 are wallets and position 5 onward is
     * banking.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position < cards.size -> ITEM_TYPE_CARDS
            position < cards.size + wallets.size -> ITEM_TYPE_WALLETS
            else -> ITEM_TYPE_BANKING
        }
    }

    /**
     * viewType is not read, because all sections inflate ItemDefaultRowBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DefaultRowViewHolder {
        val binding = ItemDefaultRowBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return DefaultRowViewHolder(binding, callback)
    }

    override fun onBindViewHolder(holder: DefaultRowViewHolder, position: Int) {
        holder.bind(
            when {
                position < cards.size -> cards[position]
                // This test equals position < cards.size + wallets.size. With 2 cards and 3
                // wallets, position 6 gives banking[1].
                position - cards.size < wallets.size -> wallets[position - cards.size]
                else -> banking[position - cards.size - wallets.size]
            }
        )
    }
}
