/*
 * Holds the loading row of the search list; bindData does nothing, so the row shows the loading
 * layout just as it was inflated.
 */
package topica.edumall.edu.vn.userstory.search.viewholder

import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.databinding.ItemLoadingBinding

class SearchLoadingViewHolder(private val binding: ItemLoadingBinding): BaseViewHolder<BaseModel>(binding.root) {
    override fun bindData(model: BaseModel) {
    }

}
