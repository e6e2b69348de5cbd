/*
 * Lists languages in a RecyclerView with a single selection kept in each item's own isSelected
 * flag. The adapter keeps the caller's list by reference, so a click changes the caller's objects.
 * The click clears every flag, marks the clicked item, redraws all rows, then passes the item and
 * its position to onItemClick. Each bound row shows its check mark from isSelected.
 */
package topica.edumall.edu.vn.userstory.profile.countrycode.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.data.entities.marketplace.MarketPlaceLanguage

class MarketPlaceLanguageAdapter(private val list: List<MarketPlaceLanguage>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClick: ((MarketPlaceLanguage, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_language_view, parent, false)
        return MarketPlaceLanguageHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates MarketPlaceLanguageHolder.
        val dataObj = list[position]
        (holder as MarketPlaceLanguageHolder).bind(dataObj, position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class MarketPlaceLanguageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val name: TextView = itemView.findViewById(R.id.language_name)
        private val check: ImageView = itemView.findViewById(R.id.language_check)
        private var marketPlaceLanguage: MarketPlaceLanguage? = null

        fun bind(obj: MarketPlaceLanguage?, position: Int) {
            if (obj == null) {
                val res = itemView.resources
            } else {
                showUserData(obj, position)
            }
        }

        /**
         * The click handler uses the position captured here; notifyDataSetChanged rebinds every
         * row, so each handler is given its current position again.
         */
        private fun showUserData(obj: MarketPlaceLanguage, position: Int) {
            marketPlaceLanguage = obj
            name.text = marketPlaceLanguage!!.name

            if (marketPlaceLanguage!!.isSelected) {
                check.visibility = View.VISIBLE
            } else {
                check.visibility = View.GONE
            }

            // Take a list of three with row 1 selected: clicking row 0 leaves the flags true,
            // false, false. The callback runs after the refresh, so it sees the updated flags.
            itemView.setOnClickListener {
                list.forEach { it.isSelected = false }
                list[position].isSelected = true
                notifyDataSetChanged()
                onItemClick?.invoke(obj, position)
            }

        }
    }
}
