/*
 * Shows Entries titles as a single-choice row of chips and highlights the selected one. The
 * selection is the adapter-wide mSelectedItem, which every holder reads and writes because
 * CourseTypeViewHolder is an inner class. Until the first tap, the first bound item whose
 * isChecked is true supplies the selection. After that, each bind rewrites the item's isChecked to
 * match its position. A tap reports the entry through the constructor callback, then rebinds the
 * old and new positions so only one chip stays highlighted.
 */
package topica.edumall.edu.vn.userstory.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseAdapter
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.menu.Entries
import topica.edumall.edu.vn.databinding.ItemCourseTypeBinding

class CourseTypeAdapter(
    private val onCourseTypeClick: (Entries) -> Unit
) :
    BaseAdapter<BaseViewHolder<in BaseModel>>() {
    /**
     * -1 means no selection is known yet. While it is negative, binding reads the selection from
     * the data instead of writing it.
     */
    var mSelectedItem = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        val binding = ItemCourseTypeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CourseTypeViewHolder(binding, onCourseTypeClick)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<in BaseModel>, position: Int) {
        holder.bindData(getItemAtPos(position))
    }

    inner class CourseTypeViewHolder(
        private var binding: ItemCourseTypeBinding,
        private val onCourseTypeClick: (Entries) -> Unit
    ) :
        BaseViewHolder<BaseModel>(binding.root) {
        override fun bindData(model: BaseModel) {
            val item = model as Entries
            with(binding) {
                tvType.text = item.title

                // Example: items A, B (checked) and C are bound in order. A leaves -1 in place, B
                // sets 1, and C then takes the else branch and gets isChecked = false. If two
                // items arrive checked, only the first one bound keeps its check.
                if (mSelectedItem < 0) {
                    if (item.isChecked) {
                        mSelectedItem = absoluteAdapterPosition
                    }
                } else {
                    item.isChecked = absoluteAdapterPosition == mSelectedItem
                }

                // Both branches set the colour, the background tint and the text appearance, so a
                // recycled view never keeps the previous item's styling.
                if (item.isChecked) {
                    tvType.setTextColor(
                        ContextCompat.getColor(
                            tvType.context,
                            R.color.black
                        )
                    )
                    tvType.background.setTint(
                        ContextCompat.getColor(
                            tvType.context,
                            R.color.yellow_gold
                        )
                    )
                    TextViewCompat.setTextAppearance(
                        tvType,
                        R.style.RobotoTextViewStyle700
                    )
                } else {
                    tvType.setTextColor(
                        ContextCompat.getColor(
                            tvType.context,
                            R.color.gray_6
                        )
                    )
                    tvType.background.setTint(
                        ContextCompat.getColor(
                            tvType.context,
                            R.color.divider_bg
                        )
                    )
                    TextViewCompat.setTextAppearance(
                        tvType,
                        R.style.RobotoTextViewStyle400
                    )
                }
                // The listener is replaced on every bind and reads absoluteAdapterPosition at
                // click time, so it reports this holder's current item and position.
                tvType.setOnClickListener {
                    onCourseTypeClick.invoke(model)
                    // Rebinding both positions runs the else branch above for each of them.
                    // Example: if the selection moves from 2 to 4, item 2 becomes unchecked and
                    // item 4 becomes checked.
                    val previous = mSelectedItem
                    mSelectedItem = absoluteAdapterPosition
                    notifyItemChanged(previous)
                    notifyItemChanged(mSelectedItem)
                }
            }
        }
    }
}
