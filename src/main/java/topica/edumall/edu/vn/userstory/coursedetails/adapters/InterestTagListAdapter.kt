/*
 * Shows CourseData items as RecyclerView rows inflated from ItemInterestDetailsTagBinding and
 * reports taps through onItemClick. updateList refills the list given to the constructor and
 * redraws every row. Each holder sets its click listener once, when it is created, and keeps the
 * item it last bound, so a tap on a recycled row reports that row's current item.
 */
package topica.edumall.edu.vn.userstory.coursedetails.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import topica.edumall.edu.vn.data.entities.interest.courselist.CourseData
import topica.edumall.edu.vn.databinding.ItemInterestDetailsTagBinding

class InterestTagListAdapter(
    private var tagList: MutableList<CourseData>
) : RecyclerView.Adapter<InterestTagListAdapter.TagHolder>() {

    fun updateList(list: List<CourseData>) {
        // Changes the constructor's list object in place instead of swapping the reference, so any
        // outside holder of that list sees the change.
        tagList.clear()
        tagList.addAll(list)
        notifyDataSetChanged()
    }


    /**
     * While this is null, taps on rows are ignored.
     */
    var onItemClick: ((CourseData) -> Unit)? = null

    inner class TagHolder(val binding: ItemInterestDetailsTagBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Stays null until bind runs, so a tap before the first bind does nothing.
         */
        private var tagEntity: CourseData? = null

        init {
            itemView.setOnClickListener {
                tagEntity?.let {
                    onItemClick?.invoke(it)
                }
            }
        }

        fun bind(item: CourseData, position: Int) {
            this.tagEntity = item
            binding.item = item
            // Applies the binding at once so that a recycled row never shows the previous item's
            // data.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagHolder {
        val binding = ItemInterestDetailsTagBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TagHolder(binding)
    }

    override fun getItemCount(): Int {
        return tagList.size
    }

    override fun onBindViewHolder(holder: TagHolder, position: Int) {
        holder.bind(tagList[position], position)
    }
}
