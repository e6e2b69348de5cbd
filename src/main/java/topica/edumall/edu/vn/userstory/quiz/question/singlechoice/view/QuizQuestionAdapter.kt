/*
 * Shows quiz answer options in a RecyclerView through data binding, with ListAdapter diffing
 * submitted lists via QuizDiffCallback. Each ViewHolder hands the shared click listener and the
 * adapter's multiChoice flag to its layout, so clicks on any row go to the one listener that the
 * caller supplies.
 */
package topica.edumall.edu.vn.userstory.quiz.question.singlechoice.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import topica.edumall.edu.vn.data.entities.quiz.QuizOption
import topica.edumall.edu.vn.databinding.ItemQuizAnswerBinding

class QuizQuestionAdapter(val listener: QuizItemClickListener,private val multiChoice : Boolean = false) : ListAdapter<QuizOption, QuizQuestionAdapter.ViewHolder>(QuizDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemQuizAnswerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding,listener,multiChoice)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class ViewHolder(val binding: ItemQuizAnswerBinding,private val listener: QuizQuestionAdapter.QuizItemClickListener,private val multiChoice : Boolean) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: QuizOption) {
            binding.apply {
                itemClick = listener
                // The flag is written onto the option object itself, so the bound layout reads it
                // from the option.
                item.multiChoice = multiChoice
                item.content = item.content
                option = item
                // Binds at once rather than on the next frame, so a recycled row never briefly
                // shows its previous option.
                executePendingBindings()
            }
        }

    }

    /**
     * Receives the option object bound to the clicked row, not its position.
     */
    interface QuizItemClickListener{
        fun onQuizItemClick(option: QuizOption)
    }
}
