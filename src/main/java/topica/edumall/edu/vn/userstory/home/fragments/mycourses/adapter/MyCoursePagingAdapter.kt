/*
 * Shows the user's enrolled courses in a paged RecyclerView list, one row per MyCourseEntity with
 * title, author, round icon and a completion percentage. PagingDataAdapter diffs incoming pages
 * with CourseComparator, onBindViewHolder hands each item to its holder, and the holder fills the
 * views and remembers the item for clicks. Completion is derived from the first learning-plan
 * progress entry and rounded to a whole percent that both the progress bar and the text use.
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

class MyCoursePagingAdapter : PagingDataAdapter<MyCourseEntity, MyCoursePagingAdapter.MyCourseHolder>(CourseComparator) {

    /**
     * Lets the paging library diff pages: id decides whether two entries are the same course, and
     * equals decides whether its row must be rebound.
     */
    object CourseComparator : DiffUtil.ItemCallback<MyCourseEntity>() {
        override fun areItemsTheSame(
            oldItem: MyCourseEntity,
            newItem: MyCourseEntity
        ): Boolean {
            // Id es la propiedad que diferencia un item del otro
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: MyCourseEntity,
            newItem: MyCourseEntity
        ): Boolean {
            // Compara todos los datos
            return oldItem == newItem
        }
    }

    /**
     * Read when a row is clicked, not when it is bound, so it can be set or replaced after rows
     * already exist.
     */
    var onItemClick: ((MyCourseEntity) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): MyCourseHolder {
        return MyCourseHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_my_course, parent,false))
    }

    override fun onBindViewHolder(holder: MyCourseHolder, position: Int) {
        holder.bind(getItem(position) as MyCourseEntity, position)
    }

    /*
        Define the holder
    */
    inner class MyCourseHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val icon: ImageView = itemView.findViewById(R.id.icon)
        private val title: TextView = itemView.findViewById(R.id.title)
        private val completionText: TextView = itemView.findViewById(R.id.completion_text)
        private val author: TextView = itemView.findViewById(R.id.author)
        private val completionSeek: ProgressBar = itemView.findViewById(R.id.completion_seek)

        private var myCourseEntity: MyCourseEntity? = null

        /**
         * The listener is attached once per holder and reports whichever entity was bound last,
         * which changes as the holder is recycled.
         */
        init {
            itemView.setOnClickListener {
                myCourseEntity?.let {
                    onItemClick?.invoke(it)
                }
            }
        }

        /**
         * Only a non-null item updates the views.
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
            // Stored before the views are filled, so a click reports the entity now shown.
            this.myCourseEntity = myCourseEntity

            title.text = myCourseEntity.title

            val completion = getCompletion(myCourseEntity)

            completionSeek.progress = completion
            // The bar and the text get the same rounded value, so they always agree.
            completionText.text = String.format(itemView.resources.getString(R.string.completed_text), completion)
            // ic_error is shown both while the image loads and if loading fails; the image is
            // cropped to a circle.
            Glide.with(icon.context)
                .load(DataUtils.normalizeAvatarUrl(myCourseEntity.avatar))
                .circleCrop()
                .apply(RequestOptions().placeholder(R.drawable.ic_error).error(R.drawable.ic_error))
                .into(icon)


            author.text = myCourseEntity.authorName
        }

        /**
         * Returns 0 when there is no plan, the progress list is empty, or the total duration is 0
         * or less, which also keeps the division from seeing a zero total.
         */
        fun getCompletion(myCourseEntity: MyCourseEntity): Int {
            var sumCompletion = 0

            val progressList = myCourseEntity.myCourseLearningPlan?.progressList
            if (!progressList.isNullOrEmpty()) {
                // Only the first progress entry counts toward completion.
                val progress = progressList[0]
                if (progress.contentTotalDuration > 0) {
                    var apprenantCompletion = (progress.completedDuration.toDouble() / progress.contentTotalDuration * 100)
                    // Keeps an unfinished course from showing 100: 995 of 1000 gives 99.5, which
                    // roundToInt would turn into 100, so it is held at 99.
                    if (apprenantCompletion > 99 && apprenantCompletion < 100) {
                        apprenantCompletion = 99.0
                    }

                    // Any started course shows at least 1: 3 of 1000 gives 0.3, which would round
                    // to 0, so it becomes 1.
                    if(apprenantCompletion> 0 && apprenantCompletion < 1){
                        apprenantCompletion =1.0
                    }

                    sumCompletion =  (apprenantCompletion).roundToInt()
                }
            }

            return sumCompletion
        }
    }
}
