/*
 * Lists every question of an evaluation plan with its number, title, a right/wrong icon and the
 * user's answer. Each row binds the question's EvaluationUnit: mcq questions get a nested
 * ResultChildAdapter that ticks the chosen options, while other types show the first user answer
 * as plain text.
 */
package topica.edumall.edu.vn.userstory.quiz.result.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.data.entities.quiz.EvaluationPlanContent
import topica.edumall.edu.vn.data.entities.quiz.EvaluationUnit
import topica.edumall.edu.vn.databinding.ItemQuizResultParentBinding

class ResultParentAdapter(private val parents: List<EvaluationPlanContent>) : RecyclerView.Adapter<ResultParentAdapter.ViewHolder>() {
    private val viewPool = RecyclerView.RecycledViewPool()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemQuizResultParentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return parents.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val content = parents[position]
        val questionNo = holder.binding.root.context.getString(R.string.question)
        // Numbering is 1-based from the adapter position, so position 0 shows the question string
        // followed by "#1".
        holder.binding.tvQuestionNo.text = "$questionNo #${position + 1}"
        holder.bind(content.evaluationUnit)
    }

    inner class ViewHolder(var binding: ItemQuizResultParentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(evaluationUnit: EvaluationUnit?) {
            // A null EvaluationUnit leaves the row with whatever icon, title and answer views it
            // last held.
            evaluationUnit?.let {
                // Right only when userAnswers equals answers under ==; any difference shows the
                // wrong icon.
                if (evaluationUnit.userAnswers == evaluationUnit.answers) {
                    binding.imgAnswerType.setImageResource(R.drawable.ic_right)
                } else {
                    binding.imgAnswerType.setImageResource(R.drawable.ic_wrong)
                }

                binding.tvQuestion.text = evaluationUnit.title
                if (evaluationUnit.type == "mcq") {
                    binding.rvAnswerList.visibility = View.VISIBLE
                    binding.tvAnswer.visibility = View.GONE
                    // A fresh child adapter is made on each bind, so a recycled row lists this
                    // question's options.
                    binding.rvAnswerList.adapter = ResultChildAdapter(it.options)
                } else {
                    binding.rvAnswerList.visibility = View.GONE
                    binding.tvAnswer.visibility = View.VISIBLE
                    binding.tvAnswer.text = evaluationUnit.userAnswers.firstOrNull()
                }
            }
        }
    }
}
