package topica.edumall.edu.vn.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.databinding.RightWrongDragDropResultViewItemBinding

/**
 * One answer of a drag-and-drop result: the user's answer with a right or wrong mark, and the
 * right answer under it when the user's was wrong.
 */
class RightWrongDragDropResultView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = RightWrongDragDropResultViewItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun set(userAnswer: String, rightAnswer: String, isCorrect: Boolean) {
        binding.userAnswer.text = userAnswer
        binding.rightAnswer.text = rightAnswer
        binding.rightAnswer.setVisibility(!isCorrect)
        binding.answerStatus.setImageResource(if (isCorrect) R.drawable.ic_right else R.drawable.ic_wrong)
    }
}
