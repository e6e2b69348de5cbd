package topica.edumall.edu.vn.userstory.quiz.question.singlechoice.view

import androidx.recyclerview.widget.DiffUtil
import topica.edumall.edu.vn.data.entities.quiz.QuizOption

/**
 * The same QuizOption when id matches; unchanged when every field is equal.
 */
class QuizDiffCallback : DiffUtil.ItemCallback<QuizOption>() {
    override fun areItemsTheSame(oldItem: QuizOption, newItem: QuizOption): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: QuizOption, newItem: QuizOption): Boolean {
        return oldItem == newItem
    }
}
