/*
 * Binds an ObjectiveEntity as a plain row: an icon loaded by Glide next to the objective text.
 */
package topica.edumall.edu.vn.userstory.program.programdetails.vh

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.program.ObjectiveEntity

class ObjectiveVH(itemView: View) : BaseViewHolder<BaseModel>(itemView) {
    override fun bindData(model: BaseModel) {
        val information = model as ObjectiveEntity
        // The tag keeps the bound entity on the view so code holding only the view can read it
        // back.
        itemView.tag = information
        // iconRes shows until iconUrl finishes loading.
        Glide.with(itemView.context).load(information.iconUrl)
            .placeholder(information.iconRes).into(itemView.findViewById(R.id.iv_row_icon))
        itemView.findViewById<TextView>(R.id.tv_row).text = information.objective
    }

}
