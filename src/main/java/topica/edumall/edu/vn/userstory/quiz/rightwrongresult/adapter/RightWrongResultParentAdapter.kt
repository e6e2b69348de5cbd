/*
 * Binds each quiz result into a row showing its number, a right/wrong icon, the answer key, an
 * optional image, video and audio, and an answer view that depends on the question type. All rows
 * hand one shared MediaPlayer, with the lifecycle owner's coroutine scope, to their audio players.
 * Each row's video gets its own ExoPlayerHelperForItemQuizQuestions, which is tracked in
 * videoList. pauseAudio and removeAudio act on that shared player and on every tracked helper.
 * removeAudio releases the player, so it must be the last of these calls.
 */
package topica.edumall.edu.vn.userstory.quiz.rightwrongresult.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.extensions.loadImage
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.base.extensions.toEditable
import topica.edumall.edu.vn.base.extensions.toHtml
import topica.edumall.edu.vn.base.views.TopicaAudioPlayerForQuiz
import topica.edumall.edu.vn.common.ExoPlayerHelperForItemQuizQuestions
import topica.edumall.edu.vn.common.loadImage
import topica.edumall.edu.vn.data.entities.quiz.EvaluationUnit
import topica.edumall.edu.vn.data.entities.quiz.RightWrongAnswer
import topica.edumall.edu.vn.data.entities.quiz.RightWrongResult
import topica.edumall.edu.vn.databinding.ItemQuizResultParentBinding
import topica.edumall.edu.vn.userstory.quiz.rightwrongresult.view.RightWrongResultActivity

/**
 * The context must be a RightWrongResultActivity, because the fullscreen button casts it to one.
 * Any other context makes that click throw ClassCastException.
 */
class RightWrongResultParentAdapter(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val answers: ArrayList<RightWrongResult>
) : RecyclerView.Adapter<RightWrongResultParentAdapter.ViewHolder>() {

    inner class ViewHolder(
        var binding: ItemQuizResultParentBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the helper made by this row's latest bind that had a video. Once set, it stays
         * set, so each later bind releases it and removes it from videoList first.
         */
        private lateinit var exoPlayerHelper: ExoPlayerHelperForItemQuizQuestions

        /**
         * A null answer leaves every view as the previous bind left it. onBindViewHolder passes an
         * item of the non-null answers list.
         */
        fun bind(answer: RightWrongResult?) {
            val context = binding.root.context
            answer?.apply {
                // Every row receives the same adapter-level MediaPlayer, so audio from all rows
                // plays through one player. This call runs even when the row has no audio.
                binding.topicaAudioPlayer.setPlayer(
                        mediaPlayer = mediaPlayer,
                        cs = lifecycleOwner.lifecycle.coroutineScope
                )
                // The key and its tag are shown or hidden together, depending on whether answerKey
                // is empty. The key text is parsed as HTML.
                binding.answerKey.setVisibility(answerKey.isNotEmpty())
                binding.answerKeyTag.setVisibility(answerKey.isNotEmpty())
                binding.answerKey.text = answerKey.toHtml()
                if (isCorrect) {
                    binding.imgAnswerType.setImageResource(R.drawable.ic_right)
                } else {
                    binding.imgAnswerType.setImageResource(R.drawable.ic_wrong)
                }
                // answer image
                if (image.isNotEmpty()) {
                    binding.ivQuestion.visibility = View.VISIBLE
                    binding.ivQuestion.loadImage(image)
                } else {
                    binding.ivQuestion.visibility = View.GONE
                }
                // video
                // A recycled row's player from its previous bind is released and leaves videoList.
                if (::exoPlayerHelper.isInitialized) {
                    exoPlayerHelper.releasePlayer()
                    videoList.remove(exoPlayerHelper)
                }
                if (video.isNotEmpty()) {
                    binding.ivQuestionVideoPlayer.visibility = View.VISIBLE
                    // A new helper is created on every bind that has a video, and is appended to
                    // videoList until the row is bound again or removeAudio clears it.
                    exoPlayerHelper = ExoPlayerHelperForItemQuizQuestions(
                        binding.ivQuestionVideoPlayer,
                        binding.root.context,
                        url = video
                    )
                    exoPlayerHelper.startVideoPlay()
                    // The rewind button passes true and the fast-forward button passes false to
                    // the helper's seekTo. The lambdas read exoPlayerHelper when clicked, so they
                    // reach whichever helper the row holds at that moment.
                    binding.ivQuestionVideoPlayer.findViewById<ImageButton>(R.id.imgbtnRewindExoPlayerItemQuizQuestions)
                        .setOnClickListener {
                            exoPlayerHelper.seekTo(true)
                        }
                    binding.ivQuestionVideoPlayer.findViewById<ImageButton>(R.id.imgbtnFastForwardExoPlayerItemQuizQuestions)
                        .setOnClickListener {
                            exoPlayerHelper.seekTo(false)
                        }

                    // The fullscreen icon hands itself and this row's video URL to the activity.
                    binding.ivQuestionVideoPlayer.findViewById<ImageView>(R.id.imgvExoFullscreen)
                        .setOnClickListener { v ->
                            (this@RightWrongResultParentAdapter.context as RightWrongResultActivity)
                                .handleOnMaximizeClicked(v as ImageView, video)
                        }
                    videoList.add(exoPlayerHelper)
                } else {
                    binding.ivQuestionVideoPlayer.visibility = View.GONE
                }
                // audio
                if (audio.isNotEmpty()) {
                    // Only audio and evaluationUnitId come from the row. Every other field is an
                    // empty list, an empty string, false or zero.
                    binding.topicaAudioPlayer.setEvaluationUnit(
                        EvaluationUnit(
                            emptyList(),
                            emptyList(),
                            false,
                            emptyList(),
                            0,
                            "",
                            "",
                            "",
                            "",
                            audio,
                            "",
                            "",
                            evaluationUnitId,
                            false,
                            "",
                            emptyList(),
                            false
                        )
                    )
                    binding.audioPlayerContainer.visibility = View.VISIBLE
                } else {
                    binding.audioPlayerContainer.visibility = View.GONE
                }

                // title
                binding.tvQuestion.text = title
                // Type strings must match exactly. For MultipleChoice or TrueFalse, every bind
                // attaches a new child adapter over this row's answerList.
                if (type == "MultipleChoice" || type == "TrueFalse") {
                    binding.rvAnswerList.visibility = View.VISIBLE
                    binding.shortAnswerText.visibility = View.GONE
                    binding.shortAnswerRightText.visibility = View.GONE
                    binding.dragDropDestinationView.visibility = View.GONE
                    binding.rvAnswerList.adapter = RightWrongResultChildAdapter(answerList)
                } else if (type == "ShortAnswer") {
                    binding.rvAnswerList.visibility = View.GONE
                    binding.shortAnswerText.visibility = View.VISIBLE
                    binding.shortAnswerRightText.visibility = View.VISIBLE
                    binding.dragDropDestinationView.visibility = View.GONE
                    // Only the first entry is read. Its shortAnswer fills shortAnswerText and its
                    // value fills shortAnswerRightText. With an empty answerList, this bind
                    // changes neither field's text nor colours.
                    if (answerList.size > 0) {
                        val topicaAnswer = answerList[0] as RightWrongAnswer
                        // Case is ignored, so a shortAnswer of "Paris" against a value of "paris"
                        // counts as a match. A match gives green text and tint and hides the
                        // right-answer field. Any other difference gives red text and tint and
                        // leaves the right answer visible.
                        if (topicaAnswer.shortAnswer.equals(topicaAnswer.value, ignoreCase = true)) {
                            binding.shortAnswerText.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.result_green
                                )
                            )
                            binding.shortAnswerRightText.visibility = View.GONE
                            binding.shortAnswerText.backgroundTintList =
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.result_green
                                    )
                                )
                        } else {
                            binding.shortAnswerText.setTextColor(Color.RED)
                            binding.shortAnswerText.backgroundTintList =
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.topica_red
                                    )
                                )
                        }

                        binding.shortAnswerText.text = topicaAnswer.shortAnswer.toEditable()
                        binding.shortAnswerRightText.text = topicaAnswer.value.toEditable()
                    }

                } else if (type == "DragAndDrop") {
                    binding.rvAnswerList.visibility = View.GONE
                    binding.shortAnswerText.visibility = View.GONE
                    binding.shortAnswerRightText.visibility = View.GONE

                    // Drag-and-drop shows description in place of the title. The title, padded
                    // with one space on each side, goes to the destination view together with a
                    // mutable copy of dragDropOrderedAnswers and the whole result.
                    binding.tvQuestion.text = description
                    if (answerList.size > 0) {
                        val screenAnswer = answerList[0] as RightWrongAnswer
                        binding.dragDropDestinationView.visibility = View.VISIBLE
                        binding.dragDropDestinationView.createDropDestinationForResult(
                            " ${this.title} ",
                            dragDropOrderedAnswers.toMutableList(),
                            answer
                        )
                    }
                }
            }

        }
    }

    /**
     * Holds the helpers of rows whose latest bind had a video, in bind order. pauseAudio and
     * removeAudio both iterate over this list.
     */
    private val videoList = mutableListOf<ExoPlayerHelperForItemQuizQuestions>()
    private val viewPool = RecyclerView.RecycledViewPool()

    private val audioPlayerMap = HashMap<String, TopicaAudioPlayerForQuiz>()

    /**
     * Created once with the adapter and never recreated. After removeAudio releases it, Android
     * allows no further calls on it, so any later setPlayer or pauseAudio meets a released player.
     */
    private val mediaPlayer = MediaPlayer()

    /**
     * Seeking to 0 before pausing makes a later start begin from the top. The two try blocks are
     * separate, so an exception from the player, which is swallowed, does not stop the videos from
     * being paused.
     */
    fun pauseAudio() {
        try {
            mediaPlayer.seekTo(0)
            mediaPlayer.pause()
        } catch (_: Exception) {
        }
        try {
            audioPlayerMap.clear()
            videoList.forEach { it.pause() }
        } catch (_: Exception) {
        }
    }

    /**
     * Unlike pauseAudio, this resets and releases the MediaPlayer and empties videoList.
     * After that, the helpers are no longer paused by later calls.
     */
    fun removeAudio() {
        try {
            mediaPlayer.pause()
            mediaPlayer.reset()
        } catch (_: Exception) {
        }
        try {
            audioPlayerMap.clear()
            videoList.forEach { it.pause() }
            videoList.clear()
        } catch (_: Exception) {
        }
        // The release runs after both guarded blocks and is not guarded itself.
        mediaPlayer.release()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemQuizResultParentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return answers.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The label is the question string resource followed by " #" and the result's number. For
        // example, number 4 gives that text followed by " #4".
        holder.binding.tvQuestionNo.text = buildString {
            append(holder.binding.root.context.getString(R.string.question))
            append(" #")
            append(answers[position].number)
        }
        holder.bind(answers[position])
    }
}
