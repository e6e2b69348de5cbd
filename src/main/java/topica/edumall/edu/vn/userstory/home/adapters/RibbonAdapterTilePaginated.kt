/*
 * Shows paged course and program tiles in a ribbon. Paging feeds CourseForMenuEntity items through
 * CourseComparator, and onBindViewHolder hands each one to MyRibbonHolder.bind, which fills
 * titles, prices, view count, like icon and action label from it. Each holder remembers its last
 * bound entity, so the click listeners set up once in init can pass it to the two constructor
 * callbacks along with the current adapter position and this adapter. The background image loads
 * through Glide, and once it is ready its dominant color picks a light or dark text scheme for the
 * tile.
 */
package topica.edumall.edu.vn.userstory.home.adapters

import android.graphics.Color
import android.graphics.Paint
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

import android.graphics.drawable.Drawable

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.extensions.setVisibilityInvisible
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.common.isColorDark
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.CourseForMenuEntity

class RibbonAdapterTilePaginated(var list: List<CourseForMenuEntity>,
                      private val ontTileItemClick: ((BaseModel, Int, RibbonAdapterTilePaginated) -> Unit),
                      private val onFavItemClick: ((BaseModel, Int, RibbonAdapterTilePaginated) -> Unit)) :
    PagingDataAdapter<CourseForMenuEntity, RibbonAdapterTilePaginated.MyRibbonHolder>(
        CourseComparator){

    /**
     * Each holder is built from the rectangular carousel tile layout and keeps a reference to this
     * adapter, which it passes to the click callbacks.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyRibbonHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.ribbon_item_rectangular_carosoul, parent, false)
        return MyRibbonHolder(view, this)
    }

    override fun onBindViewHolder(holder: MyRibbonHolder, position: Int) {
        // getItem may return null for a placeholder; bind then skips the item and the views keep
        // whatever they showed before.
        holder.bind(getItem(position), position)
    }

    /**
     * Two items count as the same tile when their ids match, but as unchanged only when the whole
     * entity is equal, so a change to any field such as isLiked rebinds that row.
     */
    object CourseComparator : DiffUtil.ItemCallback<CourseForMenuEntity>() {
        override fun areItemsTheSame(oldItem: CourseForMenuEntity, newItem: CourseForMenuEntity): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CourseForMenuEntity, newItem: CourseForMenuEntity): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * As an inner class, the holder's listeners reach the outer adapter's callbacks directly; the
     * adapter parameter is forwarded to them as the third argument.
     */
    inner class MyRibbonHolder(view: View, private val adapter: RibbonAdapterTilePaginated) :
        RecyclerView.ViewHolder(view) {
        /**
         * Set by showUserData and read by the listeners; it stays null until the first non-null
         * bind, so taps before then do nothing.
         */
        private var myCourseForMenuEntity : CourseForMenuEntity? = null
        private  val  view : View
        val mainTitle: TextView
        val bottomTitle : TextView
        val bottomSubTitle: TextView
        val actionButton: TextView
        private var backgroundImage: ImageView
        private var headerTitle: TextView
        var blurView : View
        private  var favIcon : View

        init {
            this.view = view
            mainTitle = view.findViewById(R.id.main_title)
            bottomTitle = view.findViewById(R.id.bottom_title)
            bottomSubTitle = view.findViewById(R.id.bottomSubTitle)
            actionButton = view.findViewById(R.id.action_button)
            backgroundImage = view.findViewById(R.id.background_image)
            headerTitle = view.findViewById(R.id.header_title)
            blurView = view.findViewById(R.id.blurView)
            favIcon  = view.findViewById(R.id.fav_icon)

            // Listeners are attached once per holder and read the entity and
            // absoluteAdapterPosition at tap time, so a recycled holder reports its current item
            // and position.
            actionButton.setOnClickListener {
                myCourseForMenuEntity?.let {
                    ontTileItemClick.invoke(it, absoluteAdapterPosition, adapter)
                }
            }
            itemView.setOnClickListener {
                myCourseForMenuEntity?.let {
                    ontTileItemClick.invoke(it, absoluteAdapterPosition, adapter)
                }
            }
            // Only course and program products forward a favorite tap; any other productType is
            // ignored.
            favIcon.setOnClickListener {
                myCourseForMenuEntity?.apply {
                    if(productType == "course" || productType =="program"){

                        onFavItemClick.invoke(this, absoluteAdapterPosition, adapter)
                    }
                }
            }
            // bottomSubTitle carries the list price and is drawn struck through next to the
            // selling price in bottomTitle.
            bottomSubTitle.paintFlags = bottomSubTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        fun bind(user: CourseForMenuEntity?, position: Int) {
            if (user != null) {
                showUserData(user, position)
            }
        }
        private fun showUserData(myCourseForMenuEntity: CourseForMenuEntity, position: Int) {
            this.myCourseForMenuEntity = myCourseForMenuEntity
            mainTitle.text = myCourseForMenuEntity.title
            val formatedSellingPrice = Utils.getFormattedSellingPrice(view.context,myCourseForMenuEntity.pricing.androidSellingPrice)
            val formatedPrice = Utils.getFormattedPrice(view.context,myCourseForMenuEntity.pricing.androidPrice)
            bottomTitle.text =formatedSellingPrice
            bottomSubTitle.text = formatedPrice

            // For programs, enrolled shows the view label and otherwise enroll; purchased replaces
            // either with learn because it is set last.
            if(myCourseForMenuEntity.productType == "program"){
                if(myCourseForMenuEntity.isEnrolled){
                    actionButton.text= view.context.getString(R.string.view)
                }
                else {
                    actionButton.text= view.context.getString(R.string.enroll)
                }
                if(myCourseForMenuEntity.isPurchased){
                    actionButton.text= view.context.getString(R.string.learn)
                }
                val pricingContainer = view.findViewById<View>(R.id.pricing_container)
                pricingContainer.setVisibilityInvisible(false)
            }
            else {

                // For other products, purchased hides both prices and shows learn; otherwise both
                // prices are shown and the label is get. Visibility is set in both branches
                // because holders are reused.
                if(myCourseForMenuEntity.isPurchased){
                    bottomTitle.visibility = View.GONE
                    bottomSubTitle.visibility = View.GONE
                    actionButton.text= view.context.getString(R.string.learn)
                }
                else {
                    bottomTitle.visibility = View.VISIBLE
                    bottomSubTitle.visibility = View.VISIBLE
                    actionButton.text= view.context.getString(R.string.get)
                }
            }
            // The view count header appears only for a positive count, so 0 hides it and 12 shows
            // "12".
            if(myCourseForMenuEntity.views>0) {
                headerTitle.visibility = View.VISIBLE
                headerTitle.text = myCourseForMenuEntity.views.toString()
            }
            else {
                headerTitle.visibility = View.GONE
            }
            if(myCourseForMenuEntity.isLiked){
                favIcon.setBackgroundResource(R.drawable.ic_fav_fill)
            }
            else {
                favIcon.setBackgroundResource(R.drawable.ic_fav_holo)
            }

            // The listener adapts the tile's text and button colors to whichever image finishes
            // loading.
            val introImage= myCourseForMenuEntity.introImage
            Glide.with(backgroundImage.context).load(introImage).listener(object :
                RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: com.bumptech.glide.request.target.Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide handle the failure itself, and the tile keeps the
                    // colors it had.
                    return false
                }
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: com.bumptech.glide.request.target.Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // The drawable is converted to a bitmap for Palette; when no dominant swatch
                    // is found, white is used as the fallback and goes to isColorDark like any
                    // other color.
                    resource?.let{
                        val bitmap = it.toBitmap()
                        if (!bitmap.isRecycled) {
                            val test = Palette.from(bitmap).generate()
                            val dominantColor = test.getDominantColor(Color.WHITE)
                            // A dark image gets white text, the white oval button background and a
                            // black blurView; a light image gets black text, the plain oval and a
                            // white blurView.
                            if(isColorDark(dominantColor)){
                                mainTitle.setTextColor(Color.WHITE)
                                bottomTitle.setTextColor(Color.WHITE)
                                bottomSubTitle.setTextColor(Color.WHITE)
                                actionButton.setTextColor(Color.WHITE)
                                actionButton.setBackgroundResource(R.drawable.ribbon_item_get_oval_white)
                                blurView.setBackgroundColor(Color.BLACK)
                            }
                            else {
                                mainTitle.setTextColor(Color.BLACK)
                                bottomTitle.setTextColor(Color.BLACK)
                                bottomSubTitle.setTextColor(Color.BLACK)
                                actionButton.setTextColor(Color.BLACK)
                                actionButton.setBackgroundResource(R.drawable.ribbon_item_get_oval)
                                blurView.setBackgroundColor(Color.WHITE)
                            }
                        }
                    }
                    // Returning false lets Glide go on and set the drawable into backgroundImage.
                    return false
                }
            }).into(backgroundImage);
        }
    }
}
