/*
 * Shows the user's enrolled courses as paged cards with category, title, author, a landscape image
 * and a completion percentage. PagingDataAdapter diffs items with CourseComparator.
 * onBindViewHolder casts each holder to MyCourseCardHolder, and the holder fills the card and
 * keeps the bound entity for clicks. Completion comes from the first learning-plan progress entry
 * and is rounded to a whole percent that both the progress bar and the text show. Its rule for
 * very small values differs from MyCoursePagingAdapter.
 */
package topica.edumall.edu.vn.userstory.home.fragments.mycourses.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlin.math.roundToInt
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.data.common.DataUtils
import topica.edumall.edu.vn.data.entities.MyCourseEntity
import topica.edumall.edu.vn.userstory.profile.fragments.wishlist.adapter.FeaturedTagsAdapter

class MyCoursePagingV2Adapter  : PagingDataAdapter<MyCourseEntity, RecyclerView.ViewHolder>(CourseComparator){
    /**
     * Equal ids mean the same course, and equals decides whether the card must be rebound.
     */
    object CourseComparator : DiffUtil.ItemCallback<MyCourseEntity>() {
        override fun areItemsTheSame(
            oldItem: MyCourseEntity,
            newItem: MyCourseEntity
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: MyCourseEntity,
            newItem: MyCourseEntity
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Looked up at click time, so it can be assigned after cards have been created.
     */
    var onItemClick: ((MyCourseEntity) -> Unit)? = null

    val adapter = FeaturedTagsAdapter()

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return MyCourseCardHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_my_course_card, parent,false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns a MyCourseCardHolder for every view
        // type.
        holder as MyCourseCardHolder
        holder.bind(getItem(position) as MyCourseEntity, position)

    }

    inner class MyCourseCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val icon: ImageView = itemView.findViewById(R.id.icon)
        private val category: TextView = itemView.findViewById(R.id.tvCategory)
        private val title: TextView = itemView.findViewById(R.id.title)
        private val completionText: TextView = itemView.findViewById(R.id.completion_text)
        private val author: TextView = itemView.findViewById(R.id.author)
        private val completionSeek: ProgressBar = itemView.findViewById(R.id.completion_seek)
        private val banner: ImageView = itemView.findViewById(R.id.ivBannerTag)
        private val featureTag: RecyclerView = itemView.findViewById(R.id.rvFeatureTags)

        private var myCourseEntity: MyCourseEntity? = null

        /**
         * Attached once per card and sends whichever entity was bound last, which changes as the
         * card is recycled.
         */
        init {
            itemView.setOnClickListener {
                myCourseEntity?.let {
                    onItemClick?.invoke(it)
                }
            }
        }

        /**
         * Only a non-null item updates the card's views.
         */
        fun bind(user: MyCourseEntity?, position: Int) {
            if (user == null) {
                val resources = itemView.resources
            } else {
                showUserData(user, position)
            }
        }

        // Muestra los datos en card
        private fun showUserData(myCourseEntity: MyCourseEntity, position: Int) {
            // Saved first, so a click on the card reports the entity it now shows.
            this.myCourseEntity = myCourseEntity

            category.text = myCourseEntity.categoryName
            title.text = myCourseEntity.title

            val completion = getCompletion(myCourseEntity)

            completionSeek.progress = completion
            // Uses completed_percentage rather than the list adapter's completed_text, filled with
            // the same integer that drives the bar.
            completionText.text = String.format(itemView.resources.getString(R.string.completed_percentage), completion)
            // Loads avatarLandscape with centerCrop to fill the image view; no placeholder is set,
            // and no_image is shown if loading fails.
            Glide.with(icon.context)
                .load(DataUtils.normalizeAvatarUrl(myCourseEntity.avatarLandscape))
                .centerCrop()
                .apply(RequestOptions()
                    .error(R.drawable.no_image))
                .into(icon)


            author.text = myCourseEntity.authorName
        }

        /**
         * Returns 0 without a plan, with an empty progress list, or when the total duration is 0
         * or less, so the division never sees a zero total.
         */
        private fun getCompletion(myCourseEntity: MyCourseEntity): Int {
            var sumCompletion = 0

            val progressList = myCourseEntity.myCourseLearningPlan?.progressList
            if (!progressList.isNullOrEmpty()) {
                // Only the first progress entry is used.
                val progress = progressList[0]
                if (progress.contentTotalDuration > 0) {
                    var apprenantCompletion = (progress.completedDuration.toDouble() / progress.contentTotalDuration * 100)
                    // Holds values just under complete at 99: 995 of 1000 gives 99.5, which
                    // roundToInt would round up to 100.
                    if (apprenantCompletion > 99 && apprenantCompletion < 100) {
                        apprenantCompletion = 99.0
                    }

                    // Only values above 0.5 and up to 1 are set to 1. Smaller values keep their
                    // own rounding: 3 of 1000 gives 0.3 and shows 0, where MyCoursePagingAdapter
                    // would show 1.
                    if(apprenantCompletion> 0.5 && apprenantCompletion <= 1){
                        apprenantCompletion =1.0
                    }

                    sumCompletion =  (apprenantCompletion).roundToInt()
                }
            }

            return sumCompletion
        }
    }
}
