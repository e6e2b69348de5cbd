package topica.edumall.edu.vn.userstory.interest.common.adapter

import androidx.recyclerview.widget.DiffUtil
import topica.edumall.edu.vn.data.entities.interest.program.Program

/**
 * The same Program when id matches; unchanged when every field is equal.
 */
class ProgramGridDiffCallback : DiffUtil.ItemCallback<Program>() {
    override fun areItemsTheSame(oldItem: Program, newItem: Program): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Program, newItem: Program): Boolean {
        return oldItem == newItem
    }
}
