/*
 * Confirms and submits a quiz. The quiz info and evaluation plan are read from the intent, and the
 * submit button asks the view model to send them through the injected repository. LiveData from
 * the view model drives a progress dialog. When an evaluation response arrives, it opens the
 * result screen with the plan and the response, then closes this one. In onCreate, updateViews
 * must create the dialog and read the extras, and setupViewModel must run, before the observers
 * that use them are added.
 */
package topica.edumall.edu.vn.userstory.quiz.submit.view

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import org.koin.android.ext.android.inject

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.data.entities.quiz.EvaluationPlanEntity
import topica.edumall.edu.vn.data.entities.quiz.QuizInfo
import topica.edumall.edu.vn.data.repositories.quiz.QuizRepository
import topica.edumall.edu.vn.databinding.ActivityQuizSubmitBinding
import topica.edumall.edu.vn.ui.dialogs.ProgressDialog
import topica.edumall.edu.vn.userstory.quiz.result.view.QuizResultActivity
import topica.edumall.edu.vn.userstory.quiz.submit.viewmodel.QuizSubmitViewModel
import topica.edumall.edu.vn.userstory.quiz.submit.viewmodel.QuizSubmitViewModelFactory

class QuizSubmitActivity : AppCompatActivity() {
    private lateinit var quizInfo: QuizInfo
    lateinit var evaluationPlan: EvaluationPlanEntity
    /**
     * Resolved lazily by Koin and handed to the factory before the view model is built.
     */
    private val quizRepo: QuizRepository by inject()
    private lateinit var progressDialog: ProgressDialog
    private lateinit var viewModel: QuizSubmitViewModel

    lateinit var binding: ActivityQuizSubmitBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuizSubmitBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolBar()
        updateViews()
        setupViewModel()
        addLiveDataObserver()
    }

    private fun addLiveDataObserver() {
        // Each emitted response starts QuizResultActivity. finish() drops this screen from the
        // back stack, so back from the results does not return here.
        viewModel.liveEvaluationResponse.observe(this) {
            val intent = Intent(this, QuizResultActivity::class.java)
            intent.putExtra("evaluation_plan", evaluationPlan)
            intent.putExtra("evaluation_response", it)
            startActivity(intent)
            finish()
        }

        viewModel.isProgressVisible.observe(this) {
            if (it) progressDialog.show() else progressDialog.hide()
        }
    }

    private fun setupViewModel() {
        // The repository is given to the shared factory object before the provider asks it for the
        // view model.
        QuizSubmitViewModelFactory.inject(quizRepo)
        viewModel = ViewModelProvider(this, QuizSubmitViewModelFactory).get(QuizSubmitViewModel::class.java)
    }

    private fun updateViews() {
        // The `!!` throws if the extra is missing, so any launcher must supply both quiz_info and
        // evaluation_plan.
        quizInfo = intent.getParcelableExtra("quiz_info")!!
        progressDialog = ProgressDialog(supportFragmentManager)
        evaluationPlan = intent?.getParcelableExtra("evaluation_plan")!!

        // The listener uses viewModel, which is assigned later in onCreate; a click can only
        // arrive after onCreate finishes.
        binding.btnSubmitQuiz.setOnClickListener {
            viewModel.submitQuiz(evaluationPlan, quizInfo)
        }
    }

    private fun setToolBar() {
        setSupportActionBar(binding.toolbarQuizSubmit)

        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back)
            title = ""
        }
    }

    /**
     * The toolbar's up arrow asks for confirmation instead of leaving at once.
     */
    override fun onSupportNavigateUp(): Boolean {
        cancelAlert()
        return true
    }

    private fun cancelAlert(){
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.exit_confirmation_title)
        builder.setMessage(R.string.exit_confirmation_message)
        // Calls the superclass onBackPressed directly, because the overridden one would only
        // reopen this dialog.
        builder.setPositiveButton(R.string.exit) { _, _ ->
            super.onBackPressed()
        }
        // Cancel simply dismisses the dialog and keeps the user on this screen.
        builder.setNegativeButton(R.string.cancel) { _, _ -> }
        builder.show()
    }

    /**
     * System back also needs confirmation before leaving.
     */
    override fun onBackPressed() {
        cancelAlert()
    }
}
