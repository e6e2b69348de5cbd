/*
 * Shows one multiple-choice quiz question, lets the user toggle several options, and passes the
 * selected option values to the hosting QuizQuestionActivity when moving forward or back.
 * newInstance packs the plan and unit into the arguments. onCreateView inflates the binding and
 * calls setUpUI, which hands both to the view model, fills the adapter with the unit's options and
 * wires the two navigation buttons. Option clicks come back through onQuizItemClick, which flips
 * that option's flag and tells the view model whether any option is still selected.
 */
package topica.edumall.edu.vn.userstory.quiz.question.multichoice.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import topica.edumall.edu.vn.data.entities.quiz.EvaluationPlanEntity
import topica.edumall.edu.vn.data.entities.quiz.EvaluationUnit
import topica.edumall.edu.vn.data.entities.quiz.QuizOption
import topica.edumall.edu.vn.databinding.FragmentMultiChoiceQuestionBinding
import topica.edumall.edu.vn.userstory.quiz.question.QuizQuestionActivity
import topica.edumall.edu.vn.userstory.quiz.question.multichoice.viewmodel.MultiChoiceQuestionViewModel
import topica.edumall.edu.vn.userstory.quiz.question.singlechoice.view.QuizQuestionAdapter

class MultiChoiceQuestionFragment : Fragment(), QuizQuestionAdapter.QuizItemClickListener {

    private val viewModel: MultiChoiceQuestionViewModel by viewModels()
    lateinit var binding: FragmentMultiChoiceQuestionBinding
    lateinit var adapter: QuizQuestionAdapter
    private lateinit var optionsList: List<QuizOption>

    companion object {
        @JvmStatic
        fun newInstance(
            evaluationPlanEntity: EvaluationPlanEntity,
            evaluationUnit: EvaluationUnit
        ): MultiChoiceQuestionFragment {
            val fragment = MultiChoiceQuestionFragment()
            val args = Bundle()
            // These keys must match the ones read back in setUpUI.
            args.putParcelable("evaluation_plan", evaluationPlanEntity)
            args.putParcelable("evaluation_unit", evaluationUnit)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMultiChoiceQuestionBinding.inflate(
            inflater
        )
            .apply { lifecycleOwner = viewLifecycleOwner }

        setUpUI()
        return binding.root
    }

    private fun setUpUI() {
        binding.viewModel = viewModel
        // Arguments must be set, as newInstance does, because optionsList is assigned only here
        // and is read by submitList below.
        arguments?.let { bundle ->
            val evaluationUnit = bundle.getParcelable<EvaluationUnit>(
                "evaluation_unit"
            )
            val evaluationPlan = bundle.getParcelable<EvaluationPlanEntity>(
                "evaluation_plan"
            )
            optionsList = evaluationUnit?.options ?: emptyList()

            viewModel.setEvaluationUnit(evaluationUnit!!)
            viewModel.setEvaluationPlan(evaluationPlan!!)
        }

        adapter = QuizQuestionAdapter(this, true)
        binding.rvQuizSingleChoiceList.adapter = adapter
        adapter.submitList(optionsList)

        binding.btnNextQuestion.setOnClickListener {
            // Collects the values of the selected options in list order, so with A, B, C shown and
            // A and C selected the list is [A, C].
            val selectedAnswers = ArrayList<String>()
            for (option in adapter.currentList) {
                if (option.isSelected)
                    selectedAnswers.add(option.value)
            }

            (activity as QuizQuestionActivity).nextQuestion(selectedAnswers)
        }

        binding.tvQuizPreviousQuestion.setOnClickListener {
            // The selection is collected here too, so answers are also handed over when going
            // back.
            val selectedAnswers = ArrayList<String>()
            for (option in adapter.currentList) {
                if (option.isSelected)
                    selectedAnswers.add(option.value)
            }

            (activity as QuizQuestionActivity).prevQuestion(selectedAnswers)
        }
    }

    override fun onQuizItemClick(option: QuizOption) {
        // isEnable ends true when any option, including the clicked one, is selected after the
        // toggle.
        var isEnable = false
        for (item in adapter.currentList) {
            // Matches by QuizOption equality. If nothing was selected, clicking an option turns it
            // on and isEnable becomes true; clicking the only selected option turns it off and
            // isEnable stays false.
            if (item == option) {
                item.isSelected = !item.isSelected
            }
            if (item.isSelected) isEnable = true
        }

        viewModel.updateNextButtonEnabled(isEnable)
        // Flags were changed on the objects already in the list rather than through a new list, so
        // every row is redrawn.
        adapter.notifyDataSetChanged()    }
}
