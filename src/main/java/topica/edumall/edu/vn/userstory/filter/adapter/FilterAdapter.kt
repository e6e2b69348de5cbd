/*
 * Shows a list of filter groups, one FilterViewHolder per row, and hands the screen's three
 * callbacks down to each holder. A see-more toggle inside a row reaches onSeeMoreClick, which
 * reports the Meta to the screen and then rebinds that same position so the row redraws with its
 * new value slice.
 */
package topica.edumall.edu.vn.userstory.filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import topica.edumall.edu.vn.base.abstracts.BaseAdapter
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.filter.Meta
import topica.edumall.edu.vn.data.entities.filter.Values
import topica.edumall.edu.vn.databinding.ItemFilterBinding
import topica.edumall.edu.vn.userstory.filter.viewHolder.FilterViewHolder

class FilterAdapter(
    private val onInstructorSeeMore: () -> Unit,
    private val onFilterChecked: (item: Values, meta: Meta) -> Unit,
    private val onSeeMoreMetaClick: (meta: Meta) -> Unit
) : BaseAdapter<BaseViewHolder<in BaseModel>>() {
    /**
     * The screen callback runs first, then the row at pos is rebound so the holder rereads the
     * toggled seeMore flag.
     */
    private val onSeeMoreClick = { pos: Int, meta: Meta ->
        onSeeMoreMetaClick(meta)
        notifyItemChanged(pos)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<BaseModel> {
        return FilterViewHolder(
            ItemFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onSeeMoreClick,
            onInstructorSeeMore,
            onFilterChecked
        )
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<in BaseModel>,
        position: Int
    ) {
        holder.bindData(getItemAtPos(position))
    }

    /**
     * Keeps only the Meta entries and drops items of any other BaseModel type.
     */
    @JvmName("getMetaItems")
    fun getListItems(): List<Meta> = listItems.filterIsInstance<Meta>()

}
