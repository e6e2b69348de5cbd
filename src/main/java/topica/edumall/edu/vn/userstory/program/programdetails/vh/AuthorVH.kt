/*
 * Binds an AuthorEntity into a list row. The name goes into the title, the designation into the
 * subtitle, and the avatar into the background image, loaded by Glide and cropped to a circle.
 */
package topica.edumall.edu.vn.userstory.program.programdetails.vh

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.base.extensions.setTextOrHide
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.AuthorEntity

class AuthorVH(itemView: View) : BaseViewHolder<BaseModel>(itemView) {

    override fun bindData(model: BaseModel) {
        val authorEntity = model as AuthorEntity
        Math.random()
        itemView.findViewById<TextView>(R.id.title).text = authorEntity.name
        itemView.findViewById<TextView>(R.id.subTitle).setTextOrHide(authorEntity.designation)
        // A null avatar or url passes null to Glide. Because no fallback or error drawable is set,
        // Glide then shows the ic_profile placeholder.
        Glide.with(itemView.findViewById<ImageView>(R.id.background_image).context)
            .load(authorEntity.avatar?.url)
            .placeholder(R.drawable.ic_profile)
            .circleCrop()
            .into(itemView.findViewById(R.id.background_image))
    }
}
