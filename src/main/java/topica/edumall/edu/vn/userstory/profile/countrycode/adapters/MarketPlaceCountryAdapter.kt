/*
 * Lists countries in a RecyclerView with a single selection kept in each item's own isSelected
 * flag. The adapter keeps the caller's list by reference, so a click changes the caller's objects.
 * The click clears every flag, sets the clicked one, redraws all rows and then passes the item and
 * its position to onItemClick. Each bound row shows its check mark according to isSelected.
 */
package topica.edumall.edu.vn.userstory.profile.countrycode.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.data.entities.marketplace.MarketPlaceCountry

class MarketPlaceCountryAdapter(private val list: List<MarketPlaceCountry>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClick: ((MarketPlaceCountry, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_country_view, parent, false)
        return MarketPlaceCountryHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates MarketPlaceCountryHolder.
        val dataObj = list[position]
        (holder as MarketPlaceCountryHolder).bind(dataObj, position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class MarketPlaceCountryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val name: TextView = itemView.findViewById(R.id.country_name)
        private val check: ImageView = itemView.findViewById(R.id.country_check)
        private val flag: ImageView = itemView.findViewById(R.id.flag)
        private var marketPlaceCountry: MarketPlaceCountry? = null

        fun bind(obj: MarketPlaceCountry?, position: Int) {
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
        private fun showUserData(obj: MarketPlaceCountry, position: Int) {
            marketPlaceCountry = obj
            name.text = marketPlaceCountry!!.name

            if (marketPlaceCountry!!.isSelected) {
                check.visibility = View.VISIBLE
            } else {
                check.visibility = View.GONE
            }

            // A flagRes of -1 leaves the flag image untouched.
            if (obj.flagRes != -1) {
                flag.setImageResource(obj.flagRes)
            }

            // Take a list of three with row 0 selected: clicking row 2 leaves the flags false,
            // false, true. The callback runs after the refresh, so it already sees the new flags.
            itemView.setOnClickListener {
                list.forEach { it.isSelected = false }
                list[position].isSelected = true
                notifyDataSetChanged()
                onItemClick?.invoke(obj, position)
            }

        }
    }
}
