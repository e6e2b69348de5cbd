/*
 * Renders quiz submission results as a single list of mixed rows: a total score header, section
 * summaries and per-part rows. addResult appends items. getItemViewType maps each item's type to
 * 0–3, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the item and
 * holder to the same kind. The inner holders share resultMapper, which supplies the titles found
 * by part id. updateResultMapper swaps it without notifying, so only rows bound later show the new
 * titles. Part rows report taps through onPartItemClick.
 */
package topica.edumall.edu.vn.userstory.quiz.submitquiz

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.text.capitalize
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.extensions.toHtml
import topica.edumall.edu.vn.data.entities.quiz.EvaluationPlanEntity
import topica.edumall.edu.vn.data.entities.quiz.submitevaluation.EvaluationForSubmitResult
import topica.edumall.edu.vn.data.entities.quiz.submitevaluation.EvaluationSubmitResultViewType
import topica.edumall.edu.vn.data.entities.quiz.submitevaluation.IEvaluationSubmitResult
import topica.edumall.edu.vn.data.entities.quiz.submitevaluation.PartSection
import topica.edumall.edu.vn.data.entities.quiz.submitevaluation.Section

class ResultPlacementQuizAdapter(var resultMapper: ArrayList<EvaluationPlanEntity>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the tapped part, the title text as currently displayed, and the first question
     * number of the part's range. While this is null, taps do nothing.
     */
    var onPartItemClick: ((partSection: PartSection, parTitle: String, startIndex: Int) -> Unit)? = null
    /**
     * Items in display order; each item's type field decides its row layout and holder.
     */
    private val dataList = ArrayList<IEvaluationSubmitResult>()

    fun addResult(result: IEvaluationSubmitResult) {
        dataList.add(result)
        // Refreshes every row on each append rather than only the new one.
        notifyDataSetChanged()
    }

    /**
     * the part result mapper
     */
    fun updateResultMapper(resultMapper: ArrayList<EvaluationPlanEntity>) {
        // No notify call here, so rows already on screen keep their old titles until they are
        // rebound.
        this.resultMapper = resultMapper
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val userData = dataList[position]
        // The view type is recomputed with the same mapping getItemViewType uses, so each cast
        // matches the holder that onCreateViewHolder built. Type 3 goes to the total holder on
        // both sides.
        when (getItemViewTypeFromName(userData.type)) {
            0 -> (holder as MyTotalResultHolder).bind(
                userData as EvaluationForSubmitResult,
                position
            )
            1 -> (holder as MySectionResultHolder).bind(userData as Section, position)
            2 -> (holder as MyPartResultHolder).bind(userData as PartSection, position)
            else -> (holder as MyTotalResultHolder).bind(
                userData as EvaluationForSubmitResult,
                position
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                MyTotalResultHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_submit_quiz_total_points, parent, false)
                )
            }

            1 -> {
                MySectionResultHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_submit_quiz_part_result, parent, false)
                )
            }
            2 -> {
                MyPartResultHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_submit_quiz_part_result_row, parent, false)
                )
            }
            else -> {
                MyTotalResultHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_submit_quiz_total_points, parent, false)
                )
            }
        }
    }

    override fun getItemCount() = dataList.size

    /**
     * TOTAL_RESULT gives 0, SECTION_RESULT gives 1, PART_RESULT_ROW gives 2, and any other type
     * gives 3, which both create and bind treat as a total-result row.
     */
    private fun getItemViewTypeFromName(type: EvaluationSubmitResultViewType): Int {
        return when (type) {
            EvaluationSubmitResultViewType.TOTAL_RESULT -> 0
            EvaluationSubmitResultViewType.SECTION_RESULT -> 1
            EvaluationSubmitResultViewType.PART_RESULT_ROW -> 2
            else -> 3
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItemViewTypeFromName(dataList[position].type)
    }

    inner class MyTotalResultHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private var totalResult: EvaluationForSubmitResult? = null
        private val totalPointsText = view.findViewById<TextView>(R.id.total_points_text)
        private val statusTitleText = view.findViewById<TextView>(R.id.status_title)
        private val statusDetailText = view.findViewById<TextView>(R.id.status_detail)
        private val statusImage = view.findViewById<ImageView>(R.id.total_points_icon)

        fun bind(totalResult: EvaluationForSubmitResult, position: Int) {
            showUserData(totalResult, position)
        }

        private fun showUserData(totalResult: EvaluationForSubmitResult, position: Int) {
            this.totalResult = totalResult
            // The score is rounded to the nearest whole number, for example 72.5 becomes 73. A
            // null summary or score leaves the text as "Total Points: " with nothing after it.
            totalPointsText.text = "Total Points: ${totalResult.summary?.score?.roundToInt() ?: ""}"
            // A null summary falls into the failure branch, the same as a summary that did not
            // pass.
            if (totalResult.summary != null && totalResult.summary!!.isPassed) {
                statusTitleText.text = "Completed"
                statusTitleText.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.topica_yellow
                    )
                )
                statusDetailText.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.topica_yellow
                    )
                )
                statusDetailText.text = "You pass the assignment"
                statusImage.setImageResource(R.drawable.ic_check_circle)
            } else {
                statusTitleText.text = "Ooops"
                statusTitleText.setTextColor(ContextCompat.getColor(view.context, R.color.topica_red))
                statusDetailText.setTextColor(ContextCompat.getColor(view.context, R.color.topica_red))
                statusDetailText.text = "You need to achieve equal or over than 50% score to pass this Assignment. Try harder next time"
                statusImage.setImageResource(R.drawable.ic_sad_face)
            }
        }
    }

    inner class MySectionResultHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private var section: Section? = null
        private val partNameText = view.findViewById<TextView>(R.id.part_name)
        private val partPercentageText = view.findViewById<TextView>(R.id.part_percentage_text)
        private val partPointText = view.findViewById<TextView>(R.id.part_points_text)
        private val partPercentageSubText = view.findViewById<TextView>(R.id.part_percentage_sub_text)
        private val partPointSubText = view.findViewById<TextView>(R.id.part_points_sub_text)

        fun bind(section: Section, position: Int) {
            showUserData(section, position)
        }

        private fun showUserData(section: Section, position: Int) {
            this.section = section
            // Name precedence: a non-empty sectionVariant is capitalized ("listening" becomes
            // "Listening"). Otherwise the first mapper entry's title is converted with toHtml, and
            // failing that the name is empty.
            val name = if (section.sectionVariant.isNotEmpty()) section.sectionVariant.capitalize(Locale.ROOT) else if(resultMapper.size > 0) resultMapper[0].title.toHtml() else ""
            // For example, 7 correct of 9 gives 7.0/9*100 = 77.77…, which toInt truncates to 77,
            // shown as "77%". With totalQuestions 0 the double division gives NaN or Infinity,
            // which toInt turns into 0 or Int.MAX_VALUE.
            partPercentageText.text = ((section.summary.correctAnswers.toDouble() / section.summary.totalQuestions) * 100).toInt().toString() + "%"
            partPointText.text = section.summary.score.roundToInt().toString()
            partPercentageSubText.text = "Correct\n${section.summary.correctAnswers}/${section.summary.totalQuestions}"
            partPointSubText.text = "Total Score"
            partNameText.text = "$name:"
        }
    }

    inner class MyPartResultHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private var partSection: PartSection? = null
        private val partTitleText = view.findViewById<TextView>(R.id.question_title_text)
        private val partRangeText = view.findViewById<TextView>(R.id.question_range_text)
        private val partResultRangeText = view.findViewById<TextView>(R.id.question_result_text)

        fun bind(partSection: PartSection, position: Int) {
            showUserData(partSection, position)
        }

        private fun showUserData(part: PartSection, position: Int) {
            this.partSection = part

            // A linear search stores the first mapper entry whose id equals partId on the part
            // itself, which changes the item held in dataList. If nothing matches,
            // part.resultMapper keeps whatever value it had before.
            if (resultMapper.size > 0) {
                for (i in resultMapper) {
                    if (i.id == part.partId) {
                        part.resultMapper = i
                        break;
                    }
                }
            }

            // A non-empty partId with no mapper clears partTitleText.
            if (part.partId.isNotEmpty()) {
                if (part.resultMapper != null) {
                    // Title and description are joined with ": " and then converted together by
                    // toHtml.
                    val title = part.resultMapper!!.title + ": " + part.resultMapper!!.description
                    partTitleText.text = title.toHtml()
                } else {
                    partTitleText.text = ""
                }
            } else {
                // An empty partId takes the first mapper entry's title, or empty when
                // resultMapper is empty.
                partTitleText.text = if (resultMapper.size > 0) resultMapper[0].title.toHtml() else ""
            }

            // For example, a range of 1 to 10 shows "1 - 10, ", followed by the correct/total
            // count from the next line.
            partRangeText.text = "${part.startQuestionRange} - ${part.endQuestionRange}, "
            partResultRangeText.text = "(${part.summary.result.correctAnswers} / ${part.summary.result.totalQuestions})"

            // The listener is replaced on every bind, so it uses the part from the latest bind. It
            // reads the title back from the TextView, meaning the text after the toHtml
            // conversion, not the raw mapper title.
            view.setOnClickListener {
                onPartItemClick?.invoke(part, partTitleText.text.toString(), part.startQuestionRange)
            }
        }
    }
}
