/*
 * Shows TagEntity items as RecyclerView rows built from ItemCourseDetailTagBinding and passes row
 * taps to onItemClick. updateList clears and refills the list given to the constructor, then
 * redraws all rows. Each holder gets one click listener when it is created. That listener reads
 * the item from the holder's last bind, so it always reports what the row shows now.
 */
package topica.edumall.edu.vn.userstory.coursedetails.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import topica.edumall.edu.vn.data.entities.TagEntity
import topica.edumall.edu.vn.databinding.ItemCourseDetailTagBinding

class TagListAdapter(
    private var tagList: MutableList<TagEntity>
) : RecyclerView.Adapter<TagListAdapter.TagHolder>() {

    fun updateList(list: List<TagEntity>) {
        // Updates the constructor's list in place; the adapter never replaces it with a new list
        // object.
        tagList.clear()
        tagList.addAll(list)
        notifyDataSetChanged()
    }


    /**
     * No tap is reported until a caller sets this.
     */
    var onItemClick: ((TagEntity) -> Unit)? = null

    inner class TagHolder(val binding: ItemCourseDetailTagBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Null until the first bind, so an early tap is dropped.
         */
        private var tagEntity: TagEntity? = null

        init {
            itemView.setOnClickListener {
                tagEntity?.let {
                    onItemClick?.invoke(it)
                }
            }
        }

        fun bind(item: TagEntity, position: Int) {
            this.tagEntity = item
            binding.item = item
            // Flushes the binding right away so reused rows update within this bind pass.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagHolder {
        val binding = ItemCourseDetailTagBinding.inflate(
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
