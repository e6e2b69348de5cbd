/*
 * Shows paged CourseForMenuEntity items as a ribbon of cards, with the first card using its own
 * layout. getItemViewType gives FIRST_ITEM to position 0 and REGULAR_ITEM to the rest,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder passes getItem's possibly
 * null entity to the holder. The holder remembers the bound entity for its click listener, sets
 * the title and both prices, and loads the intro image with Glide. When the image is ready,
 * Palette's dominant color decides whether the texts turn white or black. CourseComparator lets
 * PagingDataAdapter diff incoming pages.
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
import androidx.paging.PagingDataAdapter
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.DiffUtil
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

class RibbonAdapterCarousalPaginated(
    private val onItemClick: (item: BaseModel, position: Int) -> Unit
) : PagingDataAdapter<CourseForMenuEntity, RibbonAdapterCarousalPaginated.MyRibbonHolder>(
    CourseComparator
) {
    /**
     * These are the view type numbers: getItemViewType returns one of them, and onCreateViewHolder
     * compares only against FIRST_ITEM, so any other value gets the regular layout.
     */
    var FIRST_ITEM = 0
        private set
    val REGULAR_ITEM = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyRibbonHolder {
        val holder: MyRibbonHolder
        // Example: position 0 gives viewType 0 and the first-card layout, while positions 1, 2 and
        // so on give 1 and the regular layout. Both layouts must contain the four ids looked up in
        // MyRibbonHolder, or assigning the null findViewById result to a non-null field throws.
        if (viewType == FIRST_ITEM) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.ribbon_item_round_carousel_first, parent, false)
            holder = MyRibbonHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.ribbon_item_round_carousel_regular, parent, false)
            holder = MyRibbonHolder(view)
        }
        return holder
    }

    inner class MyRibbonHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Set only in showUserData and read by the click listener, so a holder that has never been
         * bound to an entity ignores taps.
         */
        private var myCourseForMenuEntity: CourseForMenuEntity? = null
        val mainTitle: TextView = view.findViewById(R.id.main_title)
        val bottomTitle: TextView = view.findViewById(R.id.bottom_title)
        val bottomSubTitle: TextView = view.findViewById(R.id.bottomSubTitle)
        private val backgroundImage: ImageView = view.findViewById(R.id.background_image)

        init {
            itemView.setOnClickListener {
                myCourseForMenuEntity?.let {
                    // adapterPosition is read at tap time, so it reflects the holder's current
                    // place in the list; it is RecyclerView.NO_POSITION while the item is being
                    // removed.
                    onItemClick.invoke(it, adapterPosition)
                }
            }
            // Added to the other paint flags. It is set once per holder because the
            // strike-through does not depend on the item.
            bottomSubTitle.paintFlags = bottomSubTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        /**
         * getItem returns null for a placeholder that has not loaded yet; in that case the views
         * and the stored entity stay as they were.
         */
        fun bind(user: CourseForMenuEntity?, position: Int) {
            if (user == null) {
                val resources = itemView.resources
            } else {
                showUserData(user, position)
            }
        }

        private fun showUserData(entity: CourseForMenuEntity, position: Int) {
            myCourseForMenuEntity = entity
            mainTitle.text = entity.title
            bottomTitle.text = Utils.getFormattedSellingPrice(
                view.context,
                entity.pricing?.androidSellingPrice
            )
            bottomSubTitle.text = Utils.getFormattedPrice(
                view.context,
                entity.pricing?.androidPrice
            )
            val url = entity.introImage


            // Both callbacks return false, so Glide still puts the drawable or the error into
            // backgroundImage itself; the listener only adds text coloring on top of that.
            Glide.with(backgroundImage.context).load(url)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        if (resource != null) {
                            // toBitmap turns the drawable into a Bitmap that Palette can read, and
                            // the isRecycled check skips analysing a bitmap whose pixels have
                            // already been freed.
                            val bitmap = resource.toBitmap()
                            if (!bitmap.isRecycled) {
                                // generate() runs synchronously on the calling thread;
                                // getDominantColor returns WHITE when the palette has no dominant
                                // swatch.
                                val palette = Palette.from(bitmap).generate()
                                val mutedDarkColor =
                                    palette.getDominantColor(
                                        Color.WHITE
                                    )
                                // A dark dominant color gives white text and any other color gives
                                // black, so the titles stay readable over the image. Colors change
                                // only on a successful load, so after a failure the texts keep
                                // whatever colors they already had.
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

    override fun onBindViewHolder(holder: MyRibbonHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    object CourseComparator : DiffUtil.ItemCallback<CourseForMenuEntity>() {
        /**
         * Matching by id lets DiffUtil treat an entity whose fields changed as the same item,
         * which is then checked by areContentsTheSame and rebound in place.
         */
        override fun areItemsTheSame(
            oldItem: CourseForMenuEntity,
            newItem: CourseForMenuEntity
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: CourseForMenuEntity,
            newItem: CourseForMenuEntity
        ): Boolean {
            // Uses CourseForMenuEntity's equals, so any difference that equals detects triggers a
            // rebind of that row.
            return oldItem == newItem
        }
    }

    /**
     * Example: with 5 items, position 0 returns 0 and positions 1 to 4 return 1, so RecyclerView
     * keeps separate recycle pools and never reuses the first card's holder for a regular card.
     */
    override fun getItemViewType(position: Int): Int {
        //the first position gets its own view type
        if (position == 0) {
            return FIRST_ITEM
        }
        return REGULAR_ITEM
    }
}
