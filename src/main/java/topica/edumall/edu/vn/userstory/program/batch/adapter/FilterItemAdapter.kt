/*
 * Shows selectable filter values as rows, each with its display name, a selected marker, and a
 * recommended marker for the value whose id equals recommendedId. A tap flips the value's selected
 * flag in place, redraws every row, then reports the value through onClick.
 */
package topica.edumall.edu.vn.userstory.program.batch.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import topica.edumall.edu.vn.base.abstracts.BaseAdapter
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.MetaEntity
import topica.edumall.edu.vn.ui.databinding.ItemSelectableFilterBinding

class FilterItemAdapter(
    val recommendedId: String = "",
    val onClick: (MetaEntity.Meta.Value) -> Unit
) : BaseAdapter<BaseViewHolder<in BaseModel>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        return SelectableItemVH(ItemSelectableFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<in BaseModel>, position: Int) {
        holder.bindData(getItemAtPos(position))
    }

    inner class SelectableItemVH(val binding: ItemSelectableFilterBinding)
        : BaseViewHolder<BaseModel>(binding.root) {

        override fun bindData(model: BaseModel) {
            // Items must be MetaEntity.Meta.Value, because any other BaseModel makes this cast
            // throw.
            model as MetaEntity.Meta.Value
            binding.text.text = model.displayName
            binding.selected.setVisibility(model.selected)
            binding.recommended.setVisibility(model.id == recommendedId)
            binding.root.setOnClickListener {
                // Flips the flag on the stored model itself, so the choice survives rebinding, and
                // onClick then sees the new state.
                model.selected = !model.selected
                notifyDataSetChanged()
                onClick(model)
            }
        }
    }
}
