/*
 * Backs a two-level expandable list in which each group is a ChapterEntity and each child is one
 * LearningUnit from that chapter's items. The library calls the create methods to inflate
 * data-bound rows and the bind methods to fill them. Every group is cast to ChapterEntity, so all
 * groups passed in must be of that type. Chapter rows animate their status icon and restyle their
 * title when the library calls expand or collapse. Lesson rows route taps through the two nullable
 * callbacks, which the owner sets after construction and which are read only at click time.
 */
package topica.edumall.edu.vn.userstory.coursedetails.fragments.lessons.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.bumptech.glide.request.RequestOptions
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.extensions.getDrawableFromRes
import topica.edumall.edu.vn.base.extensions.loadImage
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.data.entities.ChapterEntity
import topica.edumall.edu.vn.data.entities.LearningUnit
import topica.edumall.edu.vn.databinding.ItemChapterBinding
import topica.edumall.edu.vn.databinding.ItemLessonBinding

class LessonAdapter(groups: List<ExpandableGroup<*>>) :
    ExpandableRecyclerViewAdapter<LessonAdapter.ChapterViewHolder, LessonAdapter.LessonViewHolder>(groups) {

    /**
     * Invoked when a lesson whose status is not "blocked" is tapped; a tap does nothing while this
     * is null.
     */
    var onLessonClick: ((LearningUnit) -> Unit)? = null
    /**
     * Invoked instead of onLessonClick when the tapped lesson's status is exactly "blocked".
     */
    var onLockedClick: ((LearningUnit) -> Unit)? = null

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): ChapterViewHolder {
        var binding =
            ItemChapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChapterViewHolder(binding)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): LessonViewHolder {
        var binding =
            ItemLessonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LessonViewHolder(binding)
    }

    override fun onBindChildViewHolder(
        holder: LessonViewHolder,
        flatPosition: Int,
        group: ExpandableGroup<*>,
        childIndex: Int
    ) {
        // childIndex indexes the chapter's own items list, while flatPosition counts every visible
        // row in the whole list.
        val unit = (group as ChapterEntity).items[childIndex]
        holder.bind(unit, flatPosition)
    }

    override fun onBindGroupViewHolder(
        holder: ChapterViewHolder,
        flatPosition: Int,
        group: ExpandableGroup<*>
    ) {
        val entity = group as ChapterEntity
        // The chapter is numbered by its index in the group list rather than by flatPosition,
        // because flatPosition also counts expanded child rows; with chapter 0 expanded to three
        // lessons, the second chapter has flatPosition 4 but index 1.
        holder.bind(entity, groups.indexOf(group))
    }

    inner class ChapterViewHolder(val binding: ItemChapterBinding) :
        GroupViewHolder(binding.root) {

        fun bind(item: ChapterEntity, position: Int) {
            binding.item = item
            // The chapter number is the chapter's index plus one, so the first chapter shows
            // 1.
            binding.title.text =
                binding.root.context.getString(R.string.num_chapters, position + 1) + ": " + item.title
            val count = item.postCount

            // Only a count above 1 picks the plural format string; 0 and 1 both use the singular
            // one.
            if (count > 1) {
                val numberOfEntityText =
                    binding.root.context.getString(R.string.no_of_posts_text)
                val postText = String.format(numberOfEntityText, count)
                binding.postCount.text = postText
            } else {
                val numberOfEntityText =
                    binding.root.context.getString(R.string.no_of_post_text)
                val postText = String.format(numberOfEntityText, count)
                binding.postCount.text = postText
            }
            // Applies the bound item immediately rather than on the next frame, so the row is
            // complete before this bind returns.
            binding.executePendingBindings()

        }

        /**
         * Called by the library when this chapter opens; the divider under the title is hidden
         * while open and shown again by collapse.
         */
        override fun expand() {
            animateExpand()
            binding.title.setTextColor(Color.parseColor("#FEDA6A"))
            binding.borderLine.visibility = View.GONE
        }

        override fun collapse() {
            animateCollapse()
            binding.title.setTextColor(Color.parseColor("#D4D4DC"))
            binding.borderLine.visibility = View.VISIBLE
        }

        /**
         * Turns the status icon a quarter turn about its centre over 300 ms; fillAfter holds it at
         * 90 degrees afterwards, and animateCollapse plays the same turn from 90 back to 0.
         */
        private fun animateExpand() {
            val rotate =
                RotateAnimation(
                    0f,
                    90f,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f
                )
            rotate.duration = 300
            rotate.fillAfter = true
            binding.statusIcon.setAnimation(rotate)
        }

        private fun animateCollapse() {
            val rotate =
                RotateAnimation(
                    90f,
                    0f,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f
                )
            rotate.duration = 300
            rotate.fillAfter = true
            binding.statusIcon.setAnimation(rotate)
        }
    }

    inner class LessonViewHolder(val binding: ItemLessonBinding) :
        ChildViewHolder(binding.root) {

        /**
         * Replaced on every bind and read by the click listener, so bind must run before a click
         * can be handled.
         */
        private lateinit var lessonEntity: LearningUnit
        private val title: TextView = itemView.findViewById(R.id.title)
        private val duration: TextView = itemView.findViewById(R.id.duration)
        private val icon: ImageView = itemView.findViewById(R.id.lesson_icon)
        private val completionSeek: ProgressBar = itemView.findViewById(R.id.completion_seek)

        init {
            // The listener is attached once per holder and reads lessonEntity at click time, so a
            // recycled holder acts on the unit it was most recently bound to.
            itemView.setOnClickListener {
                when (lessonEntity.status) {
                    "blocked" -> onLockedClick?.invoke(lessonEntity)
                    else -> onLessonClick?.invoke(lessonEntity)
                }
            }
        }

        fun bind(item: LearningUnit, position: Int) {
            lessonEntity = item
            binding.item = item
            binding.executePendingBindings()

            // Random decorative background for regular lessons
            val icons = mutableListOf(
                R.drawable.lesson12,
                R.drawable.lesson13,
                R.drawable.lesson14,
                R.drawable.lesson15
            )
            // A fresh index in 0..3 is drawn on every bind, so a lesson can show a different
            // background each time it is rebound; evaluation plans skip this assignment.
            val randomIcon = (0..3).random()
            if (item.isEvaluationPlan == false) {
                icon.background = itemView.context.getDrawableFromRes(icons[randomIcon])
            }

            val value = getCompletion(item)

            completionSeek.progress = value
            // Unblocked units get a type icon: video, pdf and html have their own drawables, and
            // any other type falls back to the reading icon. A liveclass unit instead hides the
            // image and shows the separate live class label.
            if (lessonEntity.status != "blocked") {
                val iconRes = when (item.type) {
                    "video" -> R.drawable.ic_play
                    "pdf" -> R.drawable.ic_pdf
                    "html" -> R.drawable.ic_reading
                    else -> R.drawable.ic_reading
                }
                if (item.type == "liveclass") {
                    val liveClassIcon: TextView = itemView.findViewById(R.id.liveClassIcon)
                    liveClassIcon.setVisibility(true)
                    icon.setVisibility(false)

                } else {
                    itemView.findViewById<TextView>(R.id.liveClassIcon).setVisibility(false)
                    icon.setVisibility(true)
                    icon.loadImage(iconRes, requestOptions = RequestOptions().circleCrop())
                }

                // pdf and liveclass rows hide the duration text, while all other unblocked types
                // show it.
                if (item.type == "pdf" || item.type == "liveclass") {
                    duration.visibility = View.GONE
                } else {
                    duration.visibility = View.VISIBLE
                }
            } else {
                // Blocked units show only the lock drawable, cropped to a circle like the type
                // icons.
                duration.apply {
                    icon.loadImage(
                        R.drawable.ic_lock,
                        requestOptions = RequestOptions().circleCrop()
                    )
                }
            }

            title.apply {
                if (item.isEvaluationPlan) {
                    text = item.evaluationPlanTitle
                } else {
                    text = item.title
                }
            }
            // Evaluation plans blank the duration text; other units show formattedDuration.
            duration.apply {
                if (item.isEvaluationPlan) {
                    text = ""
                } else {
                    text = item.formattedDuration
                }
            }

        }

        /**
         * Produces a 0 to 100 percentage for the progress bar. A completed unit returns 100
         * regardless of durations, and a missing progress or a zero completed duration returns 0.
         * Otherwise the completed share of the duration is truncated: 45 of 120 gives 37.5, which
         * is shown as 37.
         */
        private fun getCompletion(learningUnit: LearningUnit): Int {
            learningUnit.progress?.let { progress ->
                if (progress.isCompleted) {
                    return 100
                }
                if (progress.completedDuration > 0) {
                    return ((progress.completedDuration * 1.0 / learningUnit.duration) * 100).toInt()
                }

            }
            return 0;
        }
    }
}
