/*
 * Lists the user's orders with one item_my_order row for each OrderEntity. onBindViewHolder passes
 * the entity to the holder, which fills the reference, title, placed date, thumbnail and status
 * badge through the synthetic view accessors. It also wires two callbacks with the bound entity:
 * tapping the row calls onClickBuy, and tapping the buy button calls onClickBuyAgain. The payment
 * status sets the badge text and background and whether the buy button shows.
 */
package topica.edumall.edu.vn.userstory.myorders.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.item_my_order.view.*

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.data.entities.userstory.myorders.OrderEntity
import topica.edumall.edu.vn.data.entities.userstory.myorders.PaymentStatus

class MyOrderListAdapter(
    private val onClickBuy: (orderItem: OrderEntity) -> Unit,
    private val onClickBuyAgain: (orderItem: OrderEntity) -> Unit
) : RecyclerView.Adapter<MyOrderListAdapter.MyOrderVH>() {

    /**
     * Public and mutable; direct edits skip the notification that setData and addData send.
     */
    var items = arrayListOf<OrderEntity>()

    fun setData(data: List<OrderEntity>) {
        this.items.clear()
        this.items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Appends to the current orders and then refreshes every row.
     */
    fun addData(data: List<OrderEntity>) {
        this.items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyOrderVH {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_my_order, parent, false)
        return MyOrderVH(view)

    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun onBindViewHolder(holder: MyOrderVH, position: Int) {
        val item = items.get(position)
        holder.bind(item)
    }

    inner class MyOrderVH(val itemview: View) : RecyclerView.ViewHolder(itemview) {
        fun bind(orderEntity: OrderEntity) {
            itemview.referenceid.text = orderEntity.referenceId
            itemview.title.text = orderEntity.title
            // The date line is the placed_on string, a single space, and then placedDate().
            itemview.date.text = itemview.resources.getString(R.string.placed_on) + " " + orderEntity.placedDate()
            val image = orderEntity.thumbnail
            // Glide loads only a non-null thumbnail; otherwise the image view is cleared.
            if (image != null) {
                Glide.with(itemView.context).load(image).fitCenter().into(itemview.thumbnail)
            } else {
                Glide.with(itemView.context).clear(itemview.thumbnail)
                itemview.thumbnail.setImageDrawable(null)
            }

            // This replaces the referenceId written above, so refId is what the row ends up
            // showing.
            itemview.referenceid.text = orderEntity.refId
            // Listeners are set again on every bind, so a recycled row reports the entity it is
            // bound to now, not an earlier one.
            itemview.setOnClickListener {
                onClickBuy(orderEntity)
            }

            itemview.buy.setOnClickListener {
                onClickBuyAgain(orderEntity)
            }
            // The buy button shows for NEW, FAILED and CANCELLED and is hidden for COMPLETED and
            // PROCESSING; a status not listed keeps the recycled row's badge and button.
            when (orderEntity.paymentStatus) {
                PaymentStatus.NEW -> {
                    itemview.status.text = itemview.resources.getString(R.string.status_payment_new)
                    // getDrawable is called with a null theme, so the drawable is not resolved
                    // against an activity theme.
                    itemview.status.background = itemview.resources.getDrawable(R.drawable.bg_status_payment_new, null)
                    itemview.buy.visibility = View.VISIBLE
                }
                PaymentStatus.FAILED -> {
                    itemview.status.text = itemview.resources.getString(R.string.status_payment_failed)
                    itemview.status.background = itemview.resources.getDrawable(R.drawable.bg_status_payment_failed, null)
                    itemview.buy.visibility = View.VISIBLE
                }
                PaymentStatus.COMPLETED -> {
                    itemview.status.text = itemview.resources.getString(R.string.status_payment_completed)
                    itemview.status.background = itemview.resources.getDrawable(R.drawable.bg_status_payment_completed, null)
                    itemview.buy.visibility = View.GONE
                }
                PaymentStatus.CANCELLED -> {
                    itemview.status.text = itemview.resources.getString(R.string.status_payment_cancelled)
                    itemview.status.background = itemview.resources.getDrawable(R.drawable.bg_status_payment_cancelled, null)
                    itemview.buy.visibility = View.VISIBLE
                }
                PaymentStatus.PROCESSING -> {
                    itemview.status.text = itemview.resources.getString(R.string.status_payment_preocessing)
                    // PROCESSING uses the same background drawable as NEW, with its own label.
                    itemview.status.background = itemview.resources.getDrawable(R.drawable.bg_status_payment_new, null)
                    itemview.buy.visibility = View.GONE
                }
            }
        }
    }
}
