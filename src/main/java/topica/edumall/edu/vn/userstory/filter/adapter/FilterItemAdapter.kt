/*
 * Renders the values of one filter group, choosing a row layout for each item from its type. Type
 * 0 gets a checkbox row that reports checks through onDiscountClick, and any other type gets an
 * index row. The list is held by reference and replaced whole through updateList.
 */
package topica.edumall.edu.vn.userstory.filter.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import topica.edumall.edu.vn.data.entities.filter.Values
import topica.edumall.edu.vn.databinding.ItemFilterIndexBinding
import topica.edumall.edu.vn.databinding.ItemFilterListBinding
import topica.edumall.edu.vn.userstory.filter.viewHolder.FilterAlphabetViewHolder
import topica.edumall.edu.vn.userstory.filter.viewHolder.FilterItemViewHolder

class FilterItemAdapter (private var mList: List<Values>, private val onDiscountClick: (item: Values) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var VALUES = 0
    private val ALPHABET = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VALUES) FilterItemViewHolder(ItemFilterListBinding.inflate(LayoutInflater.from(parent.context), parent,false), onDiscountClick)
        else FilterAlphabetViewHolder(ItemFilterIndexBinding.inflate(LayoutInflater.from(parent.context), parent,false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // itemViewType comes from getItemViewType, so each cast matches the holder that
        // onCreateViewHolder built for that type.
        if (holder.itemViewType == VALUES) {
            (holder as FilterItemViewHolder).bind(mList[position], position)
        } else {
            (holder as FilterAlphabetViewHolder).bind(mList[position], position)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(list: List<Values>) {
        // Swapping the reference gives no per-item diff, so the whole list is redrawn.
        mList = list
        notifyDataSetChanged()
    }

    /**
     * Example: a value with type 0 maps to VALUES, while types 1 and 3 both map to ALPHABET, so
     * only 0 yields a checkbox row.
     */
    override fun getItemViewType(position: Int): Int {
        return when(mList[position].type) {
            VALUES -> VALUES
            else -> ALPHABET
        }
    }
}
