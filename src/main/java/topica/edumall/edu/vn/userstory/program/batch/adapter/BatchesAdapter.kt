/*
 * Shows batches as item_toeic_batch rows built by BatchVH. The buy-button callback is handed to
 * each holder when it is created, and the whole-row click is attached at bind time, reporting the
 * item and its position.
 */
package topica.edumall.edu.vn.userstory.program.batch.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseAdapter
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.base.extensions.setSafeOnClickListener
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.userstory.program.batch.vh.BatchVH

class BatchesAdapter(
    private val onItemClick: (BaseModel, Int) -> Unit,
    private val onBuyClick: (BaseModel, Int) -> Unit

) : BaseAdapter<BaseViewHolder<in BaseModel>>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        return BatchVH(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_toeic_batch,
                parent,
                false
            ),
            onBuyClick = onBuyClick
        ) as BaseViewHolder<BaseModel>
    }

    override fun onBindViewHolder(holder: BaseViewHolder<in BaseModel>, position: Int) {
        holder.bindData(getItemAtPos(position))
        // The listener is replaced on each bind. The position it uses is the one captured at bind
        // time, so the item reported is whatever sits at that index when the click happens.
        holder.itemView.setSafeOnClickListener {
            onItemClick.invoke(getItemAtPos(position), position)
        }
    }

}
