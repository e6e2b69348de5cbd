/*
 * Shows one true/false question as a list of selectable options and passes the chosen values to
 * the hosting QuizQuestionActivity. The evaluation unit and plan arrive in the fragment arguments
 * built by newInstance. setUpUI hands the unit to the view model and takes its options, or builds
 * a True/False pair when it has none. Adapter clicks keep at most one option selected and tell the
 * view model whether the next button may be enabled. The next and previous buttons both read the
 * selection back from the adapter's current list.
 */
package topica.edumall.edu.vn.userstory.quiz.question.truefalse.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import topica.edumall.edu.vn.data.entities.quiz.EvaluationPlanEntity
import topica.edumall.edu.vn.data.entities.quiz.EvaluationUnit
import topica.edumall.edu.vn.data.entities.quiz.QuizOption
import topica.edumall.edu.vn.databinding.FragmentTrueFalseQuestionBinding
import topica.edumall.edu.vn.userstory.quiz.question.QuizQuestionActivity
import topica.edumall.edu.vn.userstory.quiz.question.singlechoice.view.QuizQuestionAdapter
import topica.edumall.edu.vn.userstory.quiz.question.truefalse.viewmodel.TrueFalseQuestionViewModel

@AndroidEntryPoint
class TrueFalseQuestionFragment : Hilt_TrueFalseQuestionFragment(), QuizQuestionAdapter.QuizItemClickListener {
  private val viewModel by viewModels<TrueFalseQuestionViewModel>()
  private lateinit var optionsList: List<QuizOption>
  lateinit var binding: FragmentTrueFalseQuestionBinding
  lateinit var adapter: QuizQuestionAdapter

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentTrueFalseQuestionBinding.inflate(inflater)
    binding.lifecycleOwner = viewLifecycleOwner
    setUpUI()
    return binding.root
  }

  private fun setUpUI() {
    binding.viewModel = viewModel
    // optionsList is assigned only inside this block, so the submitList call at the end relies on
    // arguments being present, as newInstance provides.
    arguments?.let {
      val evaluationUnit = it.getParcelable<EvaluationUnit>("evaluation_unit")
      val evaluationPlan = it.getParcelable<EvaluationPlanEntity>("evaluation_plan")
      binding.viewModel = viewModel
      viewModel.setEvaluationUnit(evaluationUnit!!)
      optionsList = if (evaluationUnit.options.isNotEmpty()) {
        evaluationUnit.options
      } else {
        buildTrueFalseOptionList()
      }
    }
    adapter = QuizQuestionAdapter(this)
    binding.rvQuizSingleChoiceList.adapter = adapter
    // Collects the values of selected options in list order; after any click in onQuizItemClick
    // this gives one value, or an empty list when the choice was toggled off.
    binding.btnNextQuestion.setOnClickListener {
      val selectedList = arrayListOf<String>()
      adapter.currentList.forEach { option ->
        if (option.isSelected) {
          selectedList.add(option.value)
        }
      }
      (activity as QuizQuestionActivity).nextQuestion(selectedList)
    }
    // Sends the current choice along when moving back, using the same collection as the next
    // button.
    binding.tvQuizPreviousQuestion.setOnClickListener {
      val selectedList = arrayListOf<String>()
      adapter.currentList.forEach { option ->
        if (option.isSelected) {
          selectedList.add(option.value)
        }
      }
      (activity as QuizQuestionActivity).prevQuestion(selectedList)
    }
    adapter.submitList(optionsList)
  }

  // Fallback options used when the evaluation unit brings none of its own
  private fun buildTrueFalseOptionList(): List<QuizOption> {
    val optionList = mutableListOf<QuizOption>()
    optionList.add(
      QuizOption(
        "",
        value = "True",
        isSelected = false,
        order = 1
      )
    )
    optionList.add(
      QuizOption(
        "",
        value = "False",
        isSelected = false,
        order = 2
      )
    )
    return optionList
  }

  /**
   * Options are matched by equality: clicking True while False is selected leaves only True
   * selected, and clicking True again clears every option and disables next.
   */
  override fun onQuizItemClick(option: QuizOption) {
    var isSelected = false

    adapter.currentList.forEach {
      if (it == option) {
        isSelected = !it.isSelected
        it.isSelected = isSelected
      } else {
        it.isSelected = false
      }
    }
    viewModel.updateNextButtonEnabled(isSelected)
    // Items are changed in place rather than a new list being submitted, so a full rebind is
    // needed to redraw the new selection states.
    adapter.notifyDataSetChanged()
  }

  companion object {
    @JvmStatic
    fun newInstance(
      evaluationPlanEntity: EvaluationPlanEntity,
      evaluationUnit: EvaluationUnit
    ): TrueFalseQuestionFragment {
      val fragment = TrueFalseQuestionFragment()
      // These keys must match the ones setUpUI reads from the arguments.
      val bundle = Bundle()
      bundle.putParcelable("evaluation_plan", evaluationPlanEntity)
      bundle.putParcelable("evaluation_unit", evaluationUnit)
      fragment.arguments = bundle
      return fragment
    }
  }
}
