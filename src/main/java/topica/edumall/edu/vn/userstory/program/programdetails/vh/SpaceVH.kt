/*
 * Binds a spacer row by casting the model to SpaceEntity and setting the top margin of the
 * view_space child to that entity's space value.
 */
package topica.edumall.edu.vn.userstory.program.programdetails.vh

import android.view.View
import android.view.ViewGroup

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.SpaceEntity

class SpaceVH(itemView: View) : BaseViewHolder<BaseModel>(itemView){
    override fun bindData(model: BaseModel) {
        // The cast throws ClassCastException if the adapter binds any other BaseModel type to this
        // holder.
        val spaceEntity = model as SpaceEntity
        itemView.findViewById<View>(R.id.view_space).layoutParams.apply { this as ViewGroup.MarginLayoutParams
            topMargin = spaceEntity.space
        }
    }

}
