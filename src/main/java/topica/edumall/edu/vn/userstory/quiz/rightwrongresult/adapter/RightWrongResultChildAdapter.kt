/*
 * Shows the options of one quiz question as radio buttons in a results list, coloured by
 * correctness. The adapter holds a fixed list of RightWrongAnswer. Each bind sets the option text.
 * Through radioButtonColor, it tints the text and button green and checks the option when it is
 * correct, or red and checked when it is a selected wrong option.
 */
package topica.edumall.edu.vn.userstory.quiz.rightwrongresult.adapter

import android.content.res.ColorStateList
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.data.entities.quiz.RightWrongAnswer
import topica.edumall.edu.vn.databinding.ItemQuizResultChildBinding

class RightWrongResultChildAdapter(
        private val children: List<RightWrongAnswer>
) : RecyclerView.Adapter<RightWrongResultChildAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemQuizResultChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = children.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(children[position])
    }

    inner class ViewHolder(val binding: ItemQuizResultChildBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * A correct option is checked in green whether or not it was selected. An unselected wrong
         * option matches neither branch, so only its text is set.
         */
        fun bind(option: RightWrongAnswer) {
            binding.cbQuestion.text = option.value
            val context = binding.root.context
            if (option.isCorrect) {
                binding.cbQuestion.setTextColor(ContextCompat.getColor(context, R.color.result_green))
                radioButtonColor(binding.cbQuestion, ContextCompat.getColor(context, R.color.result_green))
                binding.cbQuestion.isChecked = true
            }
            if (!option.isCorrect && option.isSelected) {
                binding.cbQuestion.setTextColor(ContextCompat.getColor(context, R.color.topica_red))
                radioButtonColor(binding.cbQuestion, ContextCompat.getColor(context, R.color.topica_red))
                binding.cbQuestion.isChecked = true
            }
        }
    }

    /**
     * The button tint needs API 21 (Lollipop) or later, so older devices get only the highlight
     * colour. The colour is an ARGB int that ContextCompat.getColor has already resolved, not a
     * resource id.
     */
    fun radioButtonColor(rb: RadioButton, color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            rb.buttonTintList = ColorStateList.valueOf(color)
        }
        rb.highlightColor = color
    }
}
