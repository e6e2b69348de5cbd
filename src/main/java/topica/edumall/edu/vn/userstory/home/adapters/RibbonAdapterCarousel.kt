/*
 * Shows a fixed list of CourseForMenuEntity items as a ribbon of cards, with the first card using
 * its own layout. getItemViewType gives FIRST_ITEM to position 0 and REGULAR_ITEM elsewhere,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder reads list[position] and
 * binds it. The holder keeps the entity for its click listener, fills in the title and prices,
 * sets the price block's visibility for programs, and loads the intro image with Glide. It colors
 * the texts white or black from the image's dominant color. The list is read directly with no
 * diffing.
 */
package topica.edumall.edu.vn.userstory.home.adapters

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
import topica.edumall.edu.vn.base.extensions.setVisibilityInvisible
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.common.isColorDark
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.CourseForMenuEntity

class RibbonAdapterCarousel(
    private val list: List<CourseForMenuEntity?>,
    private val onItemClick: (entity: BaseModel, position: Int, item: RibbonAdapterTilePaginated?) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * onCreateViewHolder tests only for FIRST_ITEM, so any other view type, including
     * REGULAR_ITEM, gets the regular layout.
     */
    var FIRST_ITEM = 0
        private set
    val REGULAR_ITEM = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // Example: position 0 gives viewType 0 and inflates the first-card layout, while every
        // later position inflates the regular one. Both layouts must provide all five ids looked
        // up in MyRibbonHolder, or a non-null field assignment throws.
        if (viewType == FIRST_ITEM) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.ribbon_item_round_carousel_first, parent, false)
            holder = MyRibbonHolder(view, viewType)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.ribbon_item_round_carousel_regular, parent, false)
            holder = MyRibbonHolder(view, viewType)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class MyRibbonHolder(private val view: View, viewType: Int) :
        RecyclerView.ViewHolder(view) {
        /**
         * Written only by showUserData and read by the click listener, so taps on a holder never
         * bound to a non-null entry do nothing.
         */
        private var myCourseForMenuEntity: CourseForMenuEntity? = null
        val mainTitle: TextView = view.findViewById(R.id.main_title)
        private val bottomContent = view.findViewById<View>(R.id.bottom_content)
        val bottomTitle: TextView = view.findViewById(R.id.bottom_title)
        val bottomSubTitle: TextView = view.findViewById(R.id.bottomSubTitle)
        private val backgroundImage: ImageView = view.findViewById(R.id.background_image)

        init {
            itemView.setOnClickListener {
                myCourseForMenuEntity?.let {
                    // absoluteAdapterPosition is read when the tap happens and counts positions
                    // across the whole RecyclerView adapter, including any adapters concatenated
                    // before this one.
                    onItemClick.invoke(it, absoluteAdapterPosition, null)
                }
            }
            // This adds to the other paint flags. The strike-through marks the list price next to the
            // selling price in bottomTitle.
            bottomSubTitle.paintFlags = bottomSubTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }


        /**
         * A null list entry leaves the views and the stored entity exactly as the previous bind
         * left them.
         */
        fun bind(user: CourseForMenuEntity?, position: Int) {
            if (user == null) {
                val resources = itemView.resources
            } else {
                showUserData(user, position)
            }
        }

        private fun showUserData(entity: CourseForMenuEntity, viewType: Int) {
            myCourseForMenuEntity = entity
            mainTitle.text = entity.title
            bottomTitle.text = Utils.getFormattedSellingPrice(
                view.context,
                entity.pricing.androidSellingPrice
            )
            bottomSubTitle.text = Utils.getFormattedPrice(
                view.context,
                entity.pricing.androidPrice
            )
            // Only entities whose productType is "program" change bottomContent, through
            // setVisibilityInvisible driven by isFreeCourse. Other product types leave it as the
            // layout or an earlier bind set it.
            if (entity.productType == "program") {
                bottomContent.setVisibilityInvisible(!entity.pricing.isFreeCourse)
            }
            val url = entity.introImage
            // Both callbacks return false, so Glide still sets the result or error drawable into
            // backgroundImage; the listener only recolors the texts.
            Glide.with(backgroundImage.context).load(url)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        if (resource != null) {
                            // Converts the drawable for Palette; a recycled bitmap is skipped
                            // because its pixels can no longer be read.
                            val bitmap = resource.toBitmap()
                            if (!bitmap.isRecycled) {
                                // Palette runs synchronously on the calling thread, and
                                // getDominantColor falls back to WHITE when no dominant swatch is
                                // found.
                                val palette = Palette.from(bitmap).generate()
                                val mutedDarkColor =
                                    palette.getDominantColor(Color.WHITE)
                                // A dark dominant color gives white text and any other gives
                                // black. Nothing changes on a failed load, so the texts keep the
                                // colors from the layout or an earlier bind.
                                mutedDarkColor.isColorDark().also {
                                    if (it) {

                                        mainTitle.setTextColor(Color.WHITE)
                                        bottomTitle.setTextColor(Color.WHITE)
                                        bottomSubTitle.setTextColor(Color.WHITE)

                                    } else {
                                        mainTitle.setTextColor(Color.BLACK)
                                        bottomTitle.setTextColor(Color.BLACK)
                                        bottomSubTitle.setTextColor(Color.BLACK)
                                    }
                                }
                            }
                        }

                        return false
                    }
                })
                .into(backgroundImage)
        }
    }

    /**
     * Example: with 4 items, position 0 returns 0 and positions 1 to 3 return 1, so the first
     * card's holder sits in its own recycle pool.
     */
    override fun getItemViewType(position: Int): Int {
        //the first position gets its own view type
        if (position == 0) {
            return FIRST_ITEM
        }
        return REGULAR_ITEM
    }

    /**
     * list must have at least getItemCount entries; an entry may be null, and the cast holds
     * because onCreateViewHolder only creates MyRibbonHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        (holder as MyRibbonHolder).bind(item, position)
    }
}
