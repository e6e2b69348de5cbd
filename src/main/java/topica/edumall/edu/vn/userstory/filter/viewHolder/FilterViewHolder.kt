/*
 * Binds one filter group: its title, a nested list of its values and a see-more button. A group
 * with more than limit values shows only its first five until seeMore is set. The button either
 * toggles that flag and hands the row position up for a rebind or, for the author column, calls a
 * separate callback instead.
 */
package topica.edumall.edu.vn.userstory.filter.viewHolder

import androidx.core.view.isVisible
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.filter.Meta
import topica.edumall.edu.vn.data.entities.filter.Values
import topica.edumall.edu.vn.databinding.ItemFilterBinding
import topica.edumall.edu.vn.userstory.filter.adapter.FilterItemAdapter
import timber.log.Timber

class FilterViewHolder(
    private var binding: ItemFilterBinding,
    private val onSeeMoreClick: (pos: Int, meta: Meta) -> Unit,
    private val onInstSeeMore: () -> Unit,
    private val onFilterChecked: (item: Values, meta: Meta) -> Unit
) :
    BaseViewHolder<BaseModel>(binding.root) {

    override fun bindData(model: BaseModel) {
        // Throws ClassCastException if the row holds anything other than Meta.
        model as Meta

        // ui
        binding.apply {
            // A null or empty group hides the whole row and skips the rest of the binding.
            if (model.values.isNullOrEmpty()) {
                tvTitle.setVisibility(false)
                rvFilter.setVisibility(false)
                btnFilter.setVisibility(false)
                return
            }
            tvTitle.setVisibility(true)
            tvTitle.text = model.displayName
            rvFilter.setVisibility(true)
            // Example: 8 values with seeMore false shows the first 5, and with seeMore true shows
            // all 8.
            val value =
                if (model.seeMore) model.values else model.values.take(
                    limit
                )

            // A new nested adapter is built on each bind, so the slice shown follows the current
            // seeMore flag.
            rvFilter.adapter =
                FilterItemAdapter(value) {
                    onFilterChecked(it, model)
                    Timber.d("============ Inside check box click $it $model")
                }
            // Exactly 5 values shows no button, and 6 or more shows it.
            btnFilter.setVisibility(model.values.size > limit)
            if (btnFilter.isVisible) {
                btnFilter.text = if (model.seeMore) btnFilter.context.getString(R.string.see_less)
                else btnFilter.context.getString(R.string.see_more)
                btnFilter.setOnClickListener {
                    // The author column leaves seeMore unchanged and only calls onInstSeeMore.
                    if (model.column == "authors.keyword") {
                        onInstSeeMore()
                    } else {
                        model.seeMore = !model.seeMore
                        onSeeMoreClick(absoluteAdapterPosition, model)
                    }
                }
            }
        }
    }

    private val limit = 5
}
