/*
 * Shows the details of one order as a RecyclerView list made of several kinds of rows. Each
 * MyOrderDetailCommonView carries a MyOrderDetailViewType. getItemViewType turns that type into a
 * private int code, onCreateViewHolder inflates the layout for the code, and MyOrderVH.bind
 * switches on the same viewType to cast the item and fill that layout. All three steps read the
 * shared items list, so changes should go through setData or addData, which notify the view. An
 * item's viewType, its class and its layout must match, or the cast in bind throws at bind time.
 */
package topica.edumall.edu.vn.userstory.myorders.adapters

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.RequestOptions

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.extensions.loadImage
import topica.edumall.edu.vn.data.common.getColorCompat
import topica.edumall.edu.vn.data.entities.userstory.myorders.ItemOrder
import topica.edumall.edu.vn.data.entities.userstory.myorders.ItemSmallText
import topica.edumall.edu.vn.data.entities.userstory.myorders.ItemTextButton
import topica.edumall.edu.vn.data.entities.userstory.myorders.ItemTextText
import topica.edumall.edu.vn.data.entities.userstory.myorders.ItemTextTextBold
import topica.edumall.edu.vn.data.entities.userstory.myorders.ItemTextTextSubHeading
import topica.edumall.edu.vn.data.entities.userstory.myorders.MyOrderDetailCommonView
import topica.edumall.edu.vn.data.entities.userstory.myorders.MyOrderDetailViewType
import topica.edumall.edu.vn.data.entities.userstory.myorders.PaymentStatus
import topica.edumall.edu.vn.ui.buttons.DefaultButton

class MyOrderDetailsListAdapter(
    private val onClickBuy: (itemCourseId: String) -> Unit
) : RecyclerView.Adapter<MyOrderDetailsListAdapter.MyOrderVH>() {

    /**
     * Public and mutable; code that edits this list directly must call a notify method itself,
     * which setData and addData already do.
     */
    var items = arrayListOf<MyOrderDetailCommonView>()
    /**
     * These row codes run from 1 to 6; code 0 is returned for any viewType not mapped in
     * getItemViewType and gets the default layout in onCreateViewHolder.
     */
    private val ROW_SMALL_TEXT = 1
    private val ROW_TEXT_TEXT = 2
    private val ROW_TEXT_TEXT_BOLD = 3
    private val ROW_TEXT_TEXT_SUB_HEADING = 4
    private val ROW_TEXT_BUTTON = 5
    private val ROW_ORDER_ITEM = 6

    /**
     * Replaces the whole list; an empty list clears the screen, and notifyDataSetChanged rebinds
     * every row.
     */
    fun setData(data: List<MyOrderDetailCommonView>) {
        this.items.clear()
        this.items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Appends after the current rows, for example 3 rows plus 2 gives 5, but still refreshes the
     * whole list rather than only the new range.
     */
    fun addData(data: List<MyOrderDetailCommonView>) {
        this.items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyOrderVH {
        // This default layout is kept when viewType matches no branch below, as with code 0; known
        // codes inflate their own layout again.
        var view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_small_text, parent, false)
        when {
            viewType == ROW_SMALL_TEXT -> {
                view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.row_small_text, parent, false)
            }
            viewType == ROW_TEXT_TEXT -> {
                view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.row_text_text, parent, false)
            }
            viewType == ROW_TEXT_TEXT_BOLD -> {
                view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.row_text_text_bold, parent, false)
            }
            viewType == ROW_TEXT_TEXT_SUB_HEADING -> {
                view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.row_text_text_subheading, parent, false)
            }
            viewType == ROW_TEXT_BUTTON -> {
                view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.row_text_button, parent, false)
            }
            viewType == ROW_ORDER_ITEM -> {
                view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_course, parent, false)
            }
        }
        return MyOrderVH(view)

    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    /**
     * Example: an item whose viewType is ROW_TEXT_BUTTON maps to 5, so onCreateViewHolder inflates
     * row_text_button for it.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items.get(position)
        return when (item.viewType) {
            MyOrderDetailViewType.ROW_SMALL_TEXT -> ROW_SMALL_TEXT
            MyOrderDetailViewType.ROW_TEXT_TEXT -> ROW_TEXT_TEXT
            MyOrderDetailViewType.ROW_TEXT_BUTTON -> ROW_TEXT_BUTTON
            MyOrderDetailViewType.ROW_TEXT_TEXT_BOLD -> ROW_TEXT_TEXT_BOLD
            MyOrderDetailViewType.ROW_TEXT_TEXT_SUB_HEADING -> ROW_TEXT_TEXT_SUB_HEADING
            MyOrderDetailViewType.ROW_ORDER_ITEM -> ROW_ORDER_ITEM
            else -> {
                0
            }
        }
    }

    override fun onBindViewHolder(holder: MyOrderVH, position: Int) {
        val item = items.get(position)
        holder.bind(item)
    }

    /**
     * Holds no cached child views; every bind method looks its views up again with findViewById.
     */
    inner class MyOrderVH(val itemview: View) : RecyclerView.ViewHolder(itemview) {
        fun bind(detailItem: MyOrderDetailCommonView) {
            // A viewType outside these six binds nothing, so a recycled row keeps whatever it last
            // showed.
            when (detailItem.viewType) {
                MyOrderDetailViewType.ROW_SMALL_TEXT -> bindSmallText(detailItem as ItemSmallText)
                MyOrderDetailViewType.ROW_TEXT_TEXT -> bindTextText(detailItem as ItemTextText)
                MyOrderDetailViewType.ROW_TEXT_TEXT_BOLD -> bindTextTextBold(detailItem as ItemTextTextBold)
                MyOrderDetailViewType.ROW_TEXT_TEXT_SUB_HEADING -> bindTextTextSubHeading(detailItem as ItemTextTextSubHeading)
                MyOrderDetailViewType.ROW_TEXT_BUTTON -> bindTextButton(detailItem as ItemTextButton)
                MyOrderDetailViewType.ROW_ORDER_ITEM -> bindOrderItem((detailItem as ItemOrder))
            }
        }

        fun bindSmallText(item: ItemSmallText) {
            itemView.findViewById<TextView>(R.id.small_title).text = item.title
        }

        fun bindTextText(item: ItemTextText) {
            itemView.findViewById<TextView>(R.id.first_text).text = item.firstText
            itemView.findViewById<TextView>(R.id.second_text).text = item.secondText
        }

        fun bindTextTextBold(item: ItemTextTextBold) {
            itemView.findViewById<TextView>(R.id.first_text_bold).text = item.firstText
            itemView.findViewById<TextView>(R.id.second_text_bold).text = item.secondText

        }

        fun bindTextTextSubHeading(item: ItemTextTextSubHeading) {
            itemView.findViewById<TextView>(R.id.first_text_sub).text = item.firstText
            itemView.findViewById<TextView>(R.id.second_text_sub).text = item.secondText
            itemView.findViewById<TextView>(R.id.subheading).text = item.subheading

        }

        /**
         * Maps the payment status to a background colour and a label on second_text_btn; a status
         * not listed leaves the recycled row's previous colour and text.
         */
        fun bindTextButton(item: ItemTextButton) {
            itemView.findViewById<TextView>(R.id.first_text_btn).text = item.firstText
            when (item.secondBtn) {
                PaymentStatus.NEW -> {
                    // getColorCompat resolves the colour resource against the item's context
                    // before it is applied as the background.
                    itemView.findViewById<TextView>(R.id.second_text_btn).setBackgroundColor(itemView.context.getColorCompat(R.color.payment_new))
                    itemView.findViewById<TextView>(R.id.second_text_btn).text = itemview.resources.getString(R.string.status_payment_new)
                }
                PaymentStatus.FAILED -> {
                    itemView.findViewById<TextView>(R.id.second_text_btn).setBackgroundColor(itemView.context.getColorCompat(R.color.payment_failed))
                    itemView.findViewById<TextView>(R.id.second_text_btn).text = itemview.resources.getString(R.string.status_payment_failed)
                }
                PaymentStatus.COMPLETED -> {
                    itemView.findViewById<TextView>(R.id.second_text_btn).setBackgroundColor(itemView.context.getColorCompat(R.color.payment_completed))
                    itemView.findViewById<TextView>(R.id.second_text_btn).text = itemview.resources.getString(R.string.status_payment_completed)
                }
                PaymentStatus.CANCELLED -> {
                    itemView.findViewById<TextView>(R.id.second_text_btn).setBackgroundColor(itemView.context.getColorCompat(R.color.payment_cancelled))
                    itemView.findViewById<TextView>(R.id.second_text_btn).text = itemview.resources.getString(R.string.status_payment_cancelled)
                }
                PaymentStatus.PROCESSING -> {
                    itemView.findViewById<TextView>(R.id.second_text_btn).setBackgroundColor(itemView.context.getColorCompat(R.color.payment_processing))
                    itemView.findViewById<TextView>(R.id.second_text_btn).text = itemview.resources.getString(R.string.status_payment_preocessing)
                }
            }

        }

        /**
         * Fills the item_course layout with the order line's title, selling price, struck-through
         * original price and thumbnail.
         */
        fun bindOrderItem(item: ItemOrder) {
            itemView.findViewById<TextView>(R.id.title).text = item.title
            itemView.findViewById<TextView>(R.id.sellingprice).text = item.sellingPrice

            // The strike flag is OR-ed into the existing paint flags, so binding a recycled row
            // again leaves it set without side effects.
            itemView.findViewById<TextView>(R.id.price).text = item.price
            // Strike through the original price
            itemView.findViewById<TextView>(R.id.price).paintFlags = itemView.findViewById<TextView>(R.id.price).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            // The item_course layout has a btnattendees button, which this row always hides.
            itemView.findViewById<DefaultButton>(R.id.btnattendees).visibility = View.GONE
            // fitCenter scales the thumbnail to fit inside the image view without cropping.
            itemView.findViewById<ImageView>(R.id.course_image).loadImage(item.thumbnail, requestOptions = RequestOptions().fitCenter())
        }

    }
}
