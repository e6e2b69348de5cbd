/*
 * Shows each option of one answered question as a checkbox row in list order, labelled with the
 * option text and ticked when the user picked it; ResultParentAdapter builds one of these for
 * every question of type mcq.
 */
package topica.edumall.edu.vn.userstory.quiz.result.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import topica.edumall.edu.vn.data.entities.quiz.QuizOption
import topica.edumall.edu.vn.databinding.ItemQuizResultChildBinding

class ResultChildAdapter(private val children: List<QuizOption>) :
    RecyclerView.Adapter<ResultChildAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemQuizResultChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return children.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(children[position])
    }

    inner class ViewHolder(val binding: ItemQuizResultChildBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(option: QuizOption) {
            // The checkbox only mirrors stored state, and setting isChecked on every bind
            // overwrites what a recycled row showed before.
            binding.cbQuestion.text = option.label
            binding.cbQuestion.isChecked = option.isSelected
        }
    }

}
