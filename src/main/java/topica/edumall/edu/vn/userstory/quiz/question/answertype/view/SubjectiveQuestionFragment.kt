/*
 * Shows one free-text quiz question from its fragment arguments and plays the question's video
 * when there is one. setUpUI hands the evaluation unit to the view model, and setUpObserver reacts
 * to it by picking a media path. The video player is released in onPause and rebuilt in onResume.
 * playerReleased makes sure a rebuild only follows a release.
 */
package topica.edumall.edu.vn.userstory.quiz.question.answertype.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.common.ExoPlayerHelperForQuizQuestions
import topica.edumall.edu.vn.common.MediaType
import topica.edumall.edu.vn.data.entities.quiz.EvaluationPlanEntity
import topica.edumall.edu.vn.data.entities.quiz.EvaluationUnit
import topica.edumall.edu.vn.databinding.FragmentSubjectiveQuestionBinding
import topica.edumall.edu.vn.ui.common.Utils
import topica.edumall.edu.vn.userstory.quiz.question.QuizQuestionActivity
import topica.edumall.edu.vn.userstory.quiz.question.answertype.viewmodel.SubjectiveQuestionViewModel

@Suppress("PrivatePropertyName", "PropertyName")
class SubjectiveQuestionFragment : Fragment() {

    companion object {
        /**
         * The keys written here must match the ones setUpUI reads back from the arguments.
         */
        @JvmStatic
        fun newInstance(
            evaluationPlanEntity: EvaluationPlanEntity,
            evaluationUnit: EvaluationUnit
        ): SubjectiveQuestionFragment {
            val fragment = SubjectiveQuestionFragment()
            val bundle = Bundle().apply {
                putParcelable("evaluation_plan", evaluationPlanEntity)
                putParcelable("evaluation_unit", evaluationUnit)
            }
            fragment.arguments = bundle
            return fragment
        }
    }


    private val viewModel: SubjectiveQuestionViewModel by viewModels()

    /**
     * Mirrors the view model's answer text and is sent, wrapped in a one-element list, on every
     * navigation click.
     */
    var answer: String = ""

    lateinit var binding: FragmentSubjectiveQuestionBinding

    var videoProgressUpdating: Boolean = false
    var hasFinishedOnce: Boolean = false
    var normalUrl: String? = null

    var currentPos: Int = 0

    /**
     * True only between a release in onPause and the rebuild in the next onResume.
     */
    private var playerReleased: Boolean = false

    private lateinit var exoPlayerHelper: ExoPlayerHelperForQuizQuestions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSubjectiveQuestionBinding.inflate(inflater)
        // Data binding needs a lifecycle owner to follow LiveData in the layout; the view's owner
        // stops those updates when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // setUpUI runs first so the view model already holds the unit. The LiveData observers then
        // receive it once the view starts.
        setUpUI()

        setUpObserver()

        return binding.root
    }


    private fun setUpObserver() {
        viewModel.liveAnswer.observe(viewLifecycleOwner, Observer<String>{ s ->
            answer = s
        })
        // Observers tied to viewLifecycleOwner fire only after the view is started, so requireView
        // in the handlers finds the inflated layout.
        viewModel.liveEvaluationUnit.observe(viewLifecycleOwner, Observer<EvaluationUnit>{
            when(viewModel.checkMultimediaType(it)){
                MediaType.VIDEO -> {
                    setupVideoPlayer(it)
                }
                MediaType.AUDIO -> {
                    setupAudioPlayer(it)
                }
                MediaType.IMAGE -> {

                }
                else -> {
                    // With no recognised media type, the media area is hidden through the view
                    // model.
                    viewModel.isMediaVisible.postValue(false)
                }
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // The helper exists only after a video unit was handled, so questions without video skip
        // the release.
        if(this::exoPlayerHelper.isInitialized) {
            exoPlayerHelper.releasePlayer()
            playerReleased = true
        }

    }

    override fun onResume() {
        super.onResume()
        if (playerReleased) {
            playerReleased = false
            // If the unit had no video URL, no player is rebuilt, but the buttons are still
            // rebound to the helper.
            normalUrl?.let { exoPlayerHelper.initializePlayer(it) }
            setUpVideoPlayerClickListeners()
        }
    }

    private fun setupVideoPlayer(evaluationUnit: EvaluationUnit){
        val playerView: PlayerView = requireView().findViewById(R.id.iv_question_video_player)
        // Each call builds a new helper, replacing any earlier one held by this fragment.
        exoPlayerHelper = ExoPlayerHelperForQuizQuestions(playerView, this)
        // A view rebuilt from the back stack gets its player here; onResume must not add another.
        playerReleased = false

        normalUrl = evaluationUnit.video
        normalUrl?.let{
            val tvPosition = requireView().findViewById<TextView>(R.id.tv_exo_position_my)
            // The duration label reads the player before initializePlayer runs, falling back to 0
            // when the helper has no player yet.
            tvPosition.text = Utils.longToDuration(exoPlayerHelper.exoPlayer?.contentDuration ?: 0L)
            exoPlayerHelper.initializePlayer(it)
        }

        setUpVideoPlayerClickListeners()
    }

    private fun setupAudioPlayer(evaluationUnit: EvaluationUnit){

    }

    private fun setUpVideoPlayerClickListeners(){
        // The listener captures the player present at setup. After a release and rebuild, onResume
        // calls this method again so the buttons point at the new player.
        var player = exoPlayerHelper.exoPlayer
        val btnPlay = requireView().findViewById<ImageButton>(R.id.btn_exo_play)
        btnPlay.setOnClickListener {
            // A finished video starts over from the beginning
            if (player != null && player.playbackState == Player.STATE_ENDED) {
                exoPlayerHelper.restart()
            } else {
                exoPlayerHelper.play()
            }
        }

        val btnPause = requireView().findViewById<ImageButton>(R.id.btn_exo_pause)
        btnPause.setOnClickListener {
            exoPlayerHelper.pause()
        }
    }

    /**
     * Play and pause buttons swap visibility. Each lookup yields null once the fragment has no
     * view, so the call then changes nothing.
     */
    fun updatePlayPauseBtnState(isPlaying: Boolean) {
        val btnPlay = view?.findViewById<ImageButton>(R.id.btn_exo_play)
        btnPlay?.setVisibility(!isPlaying)

        val btnPause = view?.findViewById<ImageButton>(R.id.btn_exo_pause)
        btnPause?.setVisibility(isPlaying)
    }

    private fun setUpUI(){
        binding.viewModel = viewModel
        arguments?.let{ bundle ->
            (bundle.getParcelable<EvaluationUnit>("evaluation_unit"))?.let{
                viewModel.setEvaluationUnit(it)
                // A saved answer is put back into the text box, but only the first entry, and
                // never for instruction-only content.
                if(!it.userAnswers.isNullOrEmpty() && !it.isInstructionContent) {
                    binding.edtQuizAnswer.setText(it.userAnswers[0])
                }
            }
        }
        binding.btnNextQuestion.setOnClickListener {
            (requireActivity() as QuizQuestionActivity).nextQuestion(listOf(answer))
        }
        binding.tvQuizPreviousQuestion.setOnClickListener {
            (requireActivity() as QuizQuestionActivity).prevQuestion(listOf(answer))
        }
        // The ready button on instruction screens advances the same way as the next button,
        // sending the current answer.
        binding.btnImReady.setOnClickListener {
            (requireActivity() as QuizQuestionActivity).nextQuestion(listOf(answer))
        }
    }

}
