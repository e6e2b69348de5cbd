/*
 * Shows the options of one evaluation unit taken from the fragment arguments and lets the user
 * select at most one by clicking. Selection is kept as the isSelected flag on each QuizOption in
 * the adapter's list. The Next and Previous buttons send the values of the selected options to the
 * hosting QuizQuestionActivity. It must be created through newInstance, because setUpUI, run from
 * onCreateView, reads the unit from the arguments before it submits the option list.
 */
package topica.edumall.edu.vn.userstory.quiz.question.singlechoice.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import topica.edumall.edu.vn.data.entities.quiz.EvaluationPlanEntity
import topica.edumall.edu.vn.data.entities.quiz.EvaluationUnit
import topica.edumall.edu.vn.data.entities.quiz.QuizOption
import topica.edumall.edu.vn.databinding.FragmentSingleChoiceQuestionBinding
import topica.edumall.edu.vn.userstory.quiz.question.QuizQuestionActivity
import topica.edumall.edu.vn.userstory.quiz.question.singlechoice.viewmodel.SingleChoiceQuestionViewModel

@AndroidEntryPoint
class SingleChoiceQuestionFragment : Hilt_SingleChoiceQuestionFragment(),QuizQuestionAdapter.QuizItemClickListener {
    lateinit var adapter: QuizQuestionAdapter

    companion object {
        @JvmStatic
        fun newInstance(
            evaluationPlanEntity: EvaluationPlanEntity,
            evaluationUnit: EvaluationUnit
        ) = SingleChoiceQuestionFragment().apply {
            arguments = Bundle().apply {
                putParcelable("evaluation_plan", evaluationPlanEntity)
                putParcelable("evaluation_unit", evaluationUnit)
            }
        }
    }

    private val viewModel: SingleChoiceQuestionViewModel by viewModels()

    /**
     * Set only when arguments exist; without them, submitList below throws because the property is
     * still uninitialized.
     */
    private lateinit var optionsList: List<QuizOption>

    lateinit var binding: FragmentSingleChoiceQuestionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        binding = FragmentSingleChoiceQuestionBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        setUpUI()
        return binding.root
    }

    private fun setUpUI() {
        binding.viewModel = viewModel
        arguments?.let {
            val evaluationUnit = it.getParcelable<EvaluationUnit>("evaluation_unit")
            val evaluationPlan = it.getParcelable<EvaluationPlanEntity>("evaluation_plan")
            binding.viewModel = viewModel
            // The unit argument is required: if it is missing, this throws a NullPointerException.
            viewModel.setEvaluationUnit(evaluationUnit!!)
            optionsList = evaluationUnit.options
        }

        adapter = QuizQuestionAdapter(this)
        binding.rvQuizSingleChoiceList.adapter= adapter
        adapter.submitList(optionsList)

        // Gathers the value of every option whose isSelected flag is set, in list order, for the
        // host activity.
        binding.btnNextQuestion.setOnClickListener {
            val list: MutableList<String> = arrayListOf()
            adapter.currentList.forEach { quizOption ->
                if (quizOption.isSelected) {
                    list.add(quizOption.value)
                }
            }
            (activity as QuizQuestionActivity).nextQuestion(list)
        }
        binding.tvQuizPreviousQuestion.setOnClickListener {
            val list: MutableList<String> = arrayListOf()
            adapter.currentList.forEach { quizOption ->
                if (quizOption.isSelected) {
                    list.add(quizOption.value)
                }
            }
            (activity as QuizQuestionActivity).prevQuestion(list)
        }
    }

    /**
     * Flips the clicked option and clears every other option, so at most one stays selected. With
     * options A, B and C and A selected, clicking B gives A false and B true, which enables Next.
     * Clicking B again gives all false, which disables it.
     */
    override fun onQuizItemClick(option: QuizOption) {
        var isSelectedItem = false
        adapter.currentList.forEach { quizOption ->
            if (quizOption == option) {
                quizOption.isSelected = !quizOption.isSelected
                isSelectedItem = quizOption.isSelected
            } else {
                quizOption.isSelected = false
            }
        }
        viewModel.updateNextButtonEnabled(isSelectedItem )
        // The options are changed in place and the list instance stays the same, so resubmitting
        // would find no change to diff. Every row is rebound instead.
        adapter.notifyDataSetChanged()
    }
}
