/*
 * Shows InterestViewEntity items as grid cells. Rows are diffed by InterestGridDiffCallback. Each
 * bind hands the item and the click listener to the layout's binding variables. It then sets the
 * title and course-count text colour from the row background's darkness, white on dark and dark
 * grey on light, and flushes the bindings.
 */
package topica.edumall.edu.vn.userstory.interest.home.adapter

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.data.entities.interest.InterestViewEntity
import topica.edumall.edu.vn.databinding.ItemInterestGridBinding

class InterestGridAdapter(private val interestItemClickListener: InterestItemClickListener) :
    ListAdapter<InterestViewEntity, InterestGridAdapter.ViewHolder>(InterestGridDiffCallback()) {
    override fun onBindViewHolder(vh: ViewHolder, position: Int) {
        val item = getItem(position)
        vh.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemInterestGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, interestItemClickListener)
    }

    /**
     * Keeps the binding so that bind can set layout variables and text colours on every reuse of
     * the row.
     */
    class ViewHolder(
        val binding: ItemInterestGridBinding,
        private val interestItemClickListener: InterestItemClickListener
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: InterestViewEntity) {
            binding.interestItemClick = interestItemClickListener
            binding.interestView = item
            (binding.parent.background as? ColorDrawable)?.color?.also {
                if (isDark(it)) {
                    binding.tvInterestGridCourseCount.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.white
                        )
                    )
                    binding.tvInterestGridTitle.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.white
                        )
                    )
                } else {
                    binding.tvInterestGridCourseCount.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.topica_dark_grey
                        )
                    )
                    binding.tvInterestGridTitle.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.topica_dark_grey
                        )
                    )
                }
            }
            // Applies the new variables at once rather than on the next frame, so the recycled row
            // is drawn with this item's data.
            binding.executePendingBindings()
        }
    }

    /**
     * The listener is stored in each row's binding as interestItemClick, so the layout can report
     * which InterestViewEntity was clicked.
     */
    interface InterestItemClickListener {
        fun setInterestItemClick(interest: InterestViewEntity)
    }
}
