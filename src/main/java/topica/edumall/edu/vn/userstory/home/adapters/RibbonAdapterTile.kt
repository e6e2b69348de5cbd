/*
 * Renders CourseForMenuEntity items as tiles in a RecyclerView and picks one of two layouts and
 * holder classes for the whole adapter from the itemType string given at construction.
 * onCreateViewHolder and onBindViewHolder test the same itemType, so every holder created is of
 * the type the bind cast expects. Each holder keeps the entity it last bound, so the click
 * listeners set up once in init can pass the current item and adapter position to the tile and
 * favourite callbacks. Binding fills text from the entity, loads introImage with Glide and, once
 * the image is ready, samples its dominant color with Palette to switch text, button and overlay
 * colors between white and black for contrast.
 */
package topica.edumall.edu.vn.userstory.home.adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.graphics.drawable.toBitmap
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.common.isColorDark
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.CourseForMenuEntity

/**
 * itemType selects the layout for every row. ontTileItemClick fires on taps of the tile or its
 * action button; onFavItemClick fires only on favourite-icon taps of course or program items.
 */
class RibbonAdapterTile(
    private val itemType: String?,
    private var list: List<CourseForMenuEntity>,
    private val ontTileItemClick: (model: BaseModel, index: Int) -> Unit,
    private val onFavItemClick: (model: BaseModel, index: Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * viewType is not consulted; the choice rests only on itemType. "liveclass" gives
     * MyLiveRibbonHolder with the live layout, and any other value, including null, gives
     * MyRibbonHolder with the carousel layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (itemType == "liveclass") {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.ribbon_item_rectangular_live, parent, false)
            MyLiveRibbonHolder(view)
        } else {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.ribbon_item_rectangular_carosoul, parent, false)
            MyRibbonHolder(view)
        }
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = list[position]

        // The cast must match the branch taken in onCreateViewHolder. itemType is a val tested
        // against the same literal in both places, so the holder always has the class cast to
        // here.
        if (itemType == "liveclass") {
            (holder as MyLiveRibbonHolder).bind(data, position)
        } else {
            (holder as MyRibbonHolder).bind(data, position)
        }
    }

    /**
     * Holds the views of a priced course tile. The views are looked up once per holder and reused
     * each time the holder is rebound to another item.
     */
    inner class MyRibbonHolder(private val view: View) :
        RecyclerView.ViewHolder(view) {

        /**
         * Set by showUserData and read by the click listeners. While it is still null, before the
         * first bind, clicks do nothing.
         */
        private var myCourseForMenuEntity: CourseForMenuEntity? = null
        val mainTitle: TextView = view.findViewById(R.id.main_title)
        val bottomTitle: TextView = view.findViewById(R.id.bottom_title)
        val bottomSubTitle: TextView = view.findViewById(R.id.bottomSubTitle)
        val actionButton: TextView = view.findViewById(R.id.action_button)
        private var backgroundImage: ImageView = view.findViewById(R.id.background_image)
        private var headerTitle: TextView = view.findViewById(R.id.header_title)
        var blurView: View = view.findViewById(R.id.blurView)
        private var favIcon: View = view.findViewById(R.id.fav_icon)

        /**
         * Listeners are attached once here rather than in bind. They read myCourseForMenuEntity
         * when the click happens, so they report whatever item the holder shows then, with
         * adapterPosition taken at that moment.
         */
        init {
            actionButton.setOnClickListener {
                myCourseForMenuEntity?.let { data ->
                    ontTileItemClick(data, adapterPosition)
                }
            }
            itemView.setOnClickListener {
                myCourseForMenuEntity?.let { data ->
                    ontTileItemClick(data, adapterPosition)
                }
            }

            // Favourite taps reach onFavItemClick only when productType is exactly "course" or
            // "program"; taps on any other product type are ignored.
            favIcon.setOnClickListener {
                myCourseForMenuEntity?.let { data ->
                    if (data.productType == "course" || data.productType == "program") {
                        onFavItemClick(data, adapterPosition)
                    }
                }
            }

            // The strike-through flag is ORed into the existing paint flags so the others stay
            // set. It marks the price shown in bottomSubTitle as crossed out.
            bottomSubTitle.paintFlags = bottomSubTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }


        /**
         * A null entity changes none of the views and leaves the stored entity from any earlier
         * bind in place.
         */
        fun bind(user: CourseForMenuEntity?, position: Int) {
            if (user == null) {
                val resources = itemView.resources
            } else {
                showUserData(user, position)
            }
        }

        @SuppressLint("SetTextI18n")
        private fun showUserData(
            myCourseForMenuEntity: CourseForMenuEntity,
            position: Int
        ) {
            // Stored first, so clicks made while the image is still loading already refer to this
            // item.
            this.myCourseForMenuEntity = myCourseForMenuEntity
            mainTitle.text = myCourseForMenuEntity.title

            // bottomTitle shows androidSellingPrice, formatted by Utils.getFormattedSellingPrice.
            val data1 =
                Utils.getFormattedSellingPrice(
                    view.context,
                    myCourseForMenuEntity.pricing.androidSellingPrice
                )
            bottomTitle.text = data1

            // An empty formattedPrice hides the crossed-out price completely. Otherwise the price
            // is shown followed by a space and the currency_code string, so "500" becomes "500 "
            // plus that code.
            if (myCourseForMenuEntity.pricing.formattedPrice.isNotEmpty()) {
                bottomSubTitle.visibility = View.VISIBLE
                bottomSubTitle.text = myCourseForMenuEntity.pricing.formattedPrice + " " + view.context.getString(R.string.currency_code)
            } else {
                bottomSubTitle.visibility = View.GONE
            }

            headerTitle.text = myCourseForMenuEntity.views.toString()

            // The favourite icon is reset from isLiked on every bind, so a recycled holder does
            // not keep the previous item's state.
            if (myCourseForMenuEntity.isLiked) {
                favIcon.setBackgroundResource(R.drawable.ic_fav_fill)
            } else {
                favIcon.setBackgroundResource(R.drawable.ic_fav_holo)
            }
            val data = myCourseForMenuEntity.introImage

            // Glide ties the request to backgroundImage, so a load started on rebind replaces any
            // earlier request for the same view.
            Glide.with(backgroundImage.context)
                .load(data)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide handle the failure itself. The text colors
                        // keep whatever values the holder had before.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The drawable is converted to a Bitmap for Palette. The isRecycled check
                        // skips sampling a bitmap that has already been freed.
                        resource?.let { nonNullDrawable ->
                            val bitmap = nonNullDrawable.toBitmap()
                            if (!bitmap.isRecycled) {
                                // Choose text colors that contrast with the image's dominant color
                                val palette = Palette.from(bitmap).generate()
                                // Color.WHITE is the value returned when Palette finds no dominant
                                // swatch.
                                val dominantColorValue =
                                    palette.getDominantColor(Color.WHITE)

                                // Dark images get white text, the white oval button and a black
                                // blurView; light images get the black set. Every colored view is
                                // set in both branches, so a recycled holder never mixes the two
                                // schemes.
                                if (dominantColorValue.isColorDark()) {
                                    mainTitle.setTextColor(Color.WHITE)
                                    bottomTitle.setTextColor(Color.WHITE)
                                    bottomSubTitle.setTextColor(Color.WHITE)
                                    actionButton.setTextColor(Color.WHITE)
                                    actionButton.setBackgroundResource(R.drawable.ribbon_item_get_oval_white)
                                    blurView.setBackgroundColor(Color.BLACK)
                                } else {
                                    mainTitle.setTextColor(Color.BLACK)
                                    bottomTitle.setTextColor(Color.BLACK)
                                    bottomSubTitle.setTextColor(Color.BLACK)
                                    actionButton.setTextColor(Color.BLACK)
                                    actionButton.setBackgroundResource(R.drawable.ribbon_item_get_oval)
                                    blurView.setBackgroundColor(Color.WHITE)
                                }
                            }
                        }
                        // Returning false lets Glide still place the drawable into
                        // backgroundImage; the colors have already been changed by then.
                        return false
                    }
                }).into(backgroundImage)
        }
    }

    /**
     * Tile for live classes. It has no price subtitle and no favourite icon, and only the tile and
     * action-button clicks are wired.
     */
    inner class MyLiveRibbonHolder(private val view: View) :
        RecyclerView.ViewHolder(view) {

        private var myCourseForMenuEntity: CourseForMenuEntity? = null
        val mainTitle: TextView = view.findViewById(R.id.main_title)
        val bottomTitle: TextView = view.findViewById(R.id.bottom_title)
        val actionButton: TextView = view.findViewById(R.id.action_button)
        private var backgroundImage: ImageView = view.findViewById(R.id.background_image)
        private var headerTitle: TextView = view.findViewById(R.id.header_title)
        var blurView: View = view.findViewById(R.id.blurView)

        /**
         * As in MyRibbonHolder, the listeners read the stored entity at click time and do nothing
         * before the first bind.
         */
        init {
            actionButton.setOnClickListener {
                myCourseForMenuEntity?.let { data ->
                    ontTileItemClick(data, adapterPosition)
                }
            }
            itemView.setOnClickListener {
                myCourseForMenuEntity?.let { data ->
                    ontTileItemClick(data, adapterPosition)
                }
            }
        }


        /**
         * A null entity leaves the holder showing whatever it was last bound to.
         */
        fun bind(user: CourseForMenuEntity?, position: Int) {
            if (user == null) {
                val resources = itemView.resources
            } else {
                showUserData(user, position)
            }
        }

        @SuppressLint("SetTextI18n")
        private fun showUserData(
            myCourseForMenuEntity: CourseForMenuEntity,
            position: Int
        ) {
            this.myCourseForMenuEntity = myCourseForMenuEntity
            mainTitle.text = myCourseForMenuEntity.title

            // bottomTitle shows a fixed string rather than a value from the entity.
            bottomTitle.text = "Live For 45 Mins"

            // views is shown as plain digits with no formatting.
            headerTitle.text = myCourseForMenuEntity.views.toString()

            val data = myCourseForMenuEntity.introImage

            Glide.with(backgroundImage.context)
                .load(data)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide handle the failure itself, and the colors
                        // stay unchanged.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The conversion and the recycled check work as in the course tile.
                        resource?.let { nonNullDrawable ->
                            val bitmap = nonNullDrawable.toBitmap()
                            if (!bitmap.isRecycled) {
                                // Choose text colors that contrast with the image's dominant color
                                val palette = Palette.from(bitmap).generate()
                                val dominantColorValue =
                                    palette.getDominantColor(Color.WHITE)

                                // Same contrast rule as the course tile, without bottomSubTitle,
                                // which this holder does not have.
                                if (dominantColorValue.isColorDark()) {
                                    mainTitle.setTextColor(Color.WHITE)
                                    bottomTitle.setTextColor(Color.WHITE)
                                    actionButton.setTextColor(Color.WHITE)
                                    actionButton.setBackgroundResource(R.drawable.ribbon_item_get_oval_white)
                                    blurView.setBackgroundColor(Color.BLACK)
                                } else {
                                    mainTitle.setTextColor(Color.BLACK)
                                    bottomTitle.setTextColor(Color.BLACK)
                                    actionButton.setTextColor(Color.BLACK)
                                    actionButton.setBackgroundResource(R.drawable.ribbon_item_get_oval)
                                    blurView.setBackgroundColor(Color.WHITE)
                                }
                            }
                        }
                        // Returning false lets Glide set the drawable into backgroundImage after
                        // the colors are applied.
                        return false
                    }
                }).into(backgroundImage)
        }
    }

}
