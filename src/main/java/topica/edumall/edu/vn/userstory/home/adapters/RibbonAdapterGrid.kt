/*
 * Shows a fixed list of teachers as grid cells, each with a name, a designation and a
 * circle-cropped avatar, and reports taps to the caller. The adapter inflates one cell layout per
 * holder and binds the teacher at each position into it. The holder keeps that teacher so that its
 * click listener, set once at creation, can pass the current teacher and its adapter position to
 * onTeacherItemClick.
 */
package topica.edumall.edu.vn.userstory.home.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.TeacherEntity

class RibbonAdapterGrid constructor(
    private var list: List<TeacherEntity>,
    private val onTeacherItemClick: (it: BaseModel, checkoutWithCollection: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.ribbon_item_grid_cell,
            parent, false
        )
        return MyRibbonHolder(view)
    }

    /**
     * The count follows the list given at construction.
     */
    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MyRibbonHolder).bind(list[position], position)
    }

    inner class MyRibbonHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(com.hbb20.R.id.title)
        private val subTitle: TextView = view.findViewById(R.id.subTitle)
        private val backgroundImage: ImageView = view.findViewById(R.id.background_image)
        /**
         * Holds the teacher from the latest bind, so a recycled holder reports the teacher it
         * shows now, and a tap before any bind does nothing.
         */
        private var teacher: TeacherEntity? = null

        init {
            // The listener is set once here rather than in bind, so rebinding a holder never adds
            // another listener.
            itemView.setOnClickListener {
                teacher?.let {
                    onTeacherItemClick(
                        it, adapterPosition
                    )
                }
            }
        }

        fun bind(teacher: TeacherEntity?, position: Int) {
            this.teacher = teacher
            if (teacher == null) {
                val resources = itemView.resources
            } else {
                showData(teacher, position)
            }
        }

        private fun showData(entity: TeacherEntity, position: Int) {
            title.text = entity.name
            subTitle.text = entity.designation
            // Glide shows ic_profile while the avatar loads, then crops the result to a circle.
            Glide
                .with(backgroundImage.context)
                .load(entity.avatar)
                .placeholder(R.drawable.ic_profile)
                .circleCrop()
                .into(backgroundImage)
        }
    }

}
