/*
 * View holder base whose subclasses fill their item view from one BaseModel in bindData.
 */
package topica.edumall.edu.vn.base.abstracts

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<BaseModel>(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    abstract fun bindData(model: BaseModel)
}
