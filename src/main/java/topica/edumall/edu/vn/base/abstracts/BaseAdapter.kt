package topica.edumall.edu.vn.base.abstracts

import androidx.recyclerview.widget.RecyclerView
import topica.edumall.edu.vn.data.common.BaseModel

/**
 * RecyclerView adapter over a list of BaseModel items; subclasses create and bind the holders.
 */
abstract class BaseAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    val listItems: MutableList<BaseModel> = mutableListOf()

    fun getItemAtPos(position: Int): BaseModel = listItems[position]

    override fun getItemCount(): Int = listItems.size

    /**
     * Appends after the current items.
     */
    fun addList(list: List<BaseModel>) {
        val start = listItems.size
        listItems.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    /**
     * Replaces every item.
     */
    fun updateList(list: List<BaseModel>) {
        listItems.clear()
        listItems.addAll(list)
        notifyDataSetChanged()
    }

    fun clearList() {
        listItems.clear()
        notifyDataSetChanged()
    }
}
