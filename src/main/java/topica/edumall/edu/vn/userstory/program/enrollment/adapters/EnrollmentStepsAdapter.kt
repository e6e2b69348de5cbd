/*
 * Shows enrollment steps in a list, with one EnrollmentStepVH per item, and lets a caller look up
 * a step's position by its stage. The click callback given to the constructor is passed to every
 * view holder this adapter creates. That holder calls it with the bound model and its adapter
 * position.
 */
package topica.edumall.edu.vn.userstory.program.enrollment.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseAdapter
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.program.EnrollmentStepEntity
import topica.edumall.edu.vn.userstory.program.enrollment.vh.EnrollmentStepVH
import topica.type.EnrollStageType

class EnrollmentStepsAdapter(private val onItemClick: (BaseModel , Int)-> Unit) : BaseAdapter<BaseViewHolder<in BaseModel>>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        val inflater = LayoutInflater.from(parent.context)
        // All rows share one layout and one holder class, so viewType plays no part here.
        return EnrollmentStepVH(inflater.inflate(R.layout.item_enrollment_step, parent, false), onItemClick)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<in BaseModel>, position: Int) {
        holder.bindData(getItemAtPos(position))
    }

    /**
     * Scans positions from 0 upward and returns the first one whose stage equals stageType, or -1
     * if no item matches or the list is empty. For example, items staged [INFORMATION, PAY] with
     * PAY give 1. Every item must be an EnrollmentStepEntity, or the cast throws
     * ClassCastException.
     */
    fun getIndex(stageType : EnrollStageType) : Int{

        for (i in 0 until itemCount)
        {
            if ((getItemAtPos(i) as EnrollmentStepEntity).stage == stageType)
                return i
        }

        return -1
    }

}
