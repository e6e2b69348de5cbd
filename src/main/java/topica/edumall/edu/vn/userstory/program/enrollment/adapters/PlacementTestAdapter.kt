/*
 * Lists placement tests under headings and picks a view holder for each item by its model class.
 * getItemViewType maps TitleEntity items to 1 and all others to 2. onCreateViewHolder turns 1 into
 * a TestHeadingVH and any other value into a TestVH, so the two methods must agree on these
 * numbers.
 */
package topica.edumall.edu.vn.userstory.program.enrollment.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseAdapter
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.TitleEntity
import topica.edumall.edu.vn.userstory.program.enrollment.vh.TestHeadingVH
import topica.edumall.edu.vn.userstory.program.enrollment.vh.TestVH

class PlacementTestAdapter : BaseAdapter<BaseViewHolder<in BaseModel>>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType){
            1 -> TestHeadingVH(inflater.inflate(R.layout.item_dark_bg_list_heading, parent, false))
            else -> TestVH(inflater.inflate(R.layout.item_placement_test, parent, false))
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<in BaseModel>, position: Int) {
        // The holder here is whichever class onCreateViewHolder built for this position's view
        // type.
        holder.bindData(getItemAtPos(position))
    }

    /**
     * Non-title items end up in TestVH, which casts its model to EvaluationPlanEntity, so every
     * non-TitleEntity item must be of that type.
     */
    override fun getItemViewType(position: Int): Int {
        return when(getItemAtPos(position)){
            is TitleEntity -> 1
            else -> 2
        }
    }
}
