/*
 * Binds a Partner as a row that holds only the partner image, loaded by Glide from its imageUrl.
 */
package topica.edumall.edu.vn.userstory.program.programdetails.vh

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.program.Partner

class PartnerVH(itemView: View) : BaseViewHolder<BaseModel>(itemView) {

    override fun bindData(model: BaseModel) {
        val partner = model as Partner
        // The bound Partner stays on the view's tag for code that only has the view.
        itemView.tag = partner
        Glide.with(itemView.context).load(partner.imageUrl)
            .into(itemView.findViewById(R.id.iv_partner_img))
    }
}
