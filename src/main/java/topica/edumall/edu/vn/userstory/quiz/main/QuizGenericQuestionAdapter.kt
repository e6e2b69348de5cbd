/*
 * Shows a list of quiz units (EvaluationUnit) in a RecyclerView and picks one of five holder types
 * for each unit from its type string: choice, subjective text answer, true/false, drag-and-drop
 * and controller. Each holder fills its title, description, answer key and media when bound. When
 * it is created, it also subscribes to the view model's saveQuestionResponse and
 * saveQuestionResponseForFinish events. When an event carries true, each holder that is the last
 * to have shown its current unit writes that unit's answers into quizViewModel.answerMap under the
 * unit id and then posts liveNextClick or liveFinishClick. Every holder's audio view shares one
 * MediaPlayer, which is released when the lifecycle owner is destroyed. Video helpers are
 * collected in videoList so that pauseAudio and removeAudio can pause every video at once.
 */
package topica.edumall.edu.vn.userstory.quiz.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.media.MediaPlayer
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.ui.PlayerView

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.base.extensions.toHtml2
import topica.edumall.edu.vn.base.views.TopicaAudioPlayerForQuiz
import topica.edumall.edu.vn.common.ExoPlayerHelperForItemQuizQuestions
import topica.edumall.edu.vn.common.loadQuizImage
import topica.edumall.edu.vn.data.entities.quiz.EvaluationQuestionViewType
import topica.edumall.edu.vn.data.entities.quiz.EvaluationUnit
import topica.edumall.edu.vn.data.entities.quiz.QuizOption
import topica.edumall.edu.vn.userstory.quiz.main.viewmodel.QuizMainViewModel
import topica.edumall.edu.vn.userstory.quiz.question.dragdroptype.view.DragDropView
import topica.edumall.edu.vn.userstory.quiz.question.singlechoice.view.QuizQuestionAdapter

/**
 * The context is cast to QuizMainActivity when a video's maximize button is tapped, so the adapter
 * must be built with that activity. lifecycleOwner scopes every holder's observers and the release
 * of the shared player. quizViewModel owns answerMap and the save and next/finish LiveData the
 * holders use.
 */
class QuizGenericQuestionAdapter(
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
    val quizViewModel: QuizMainViewModel,
    val playerMap: HashMap<String, MediaPlayer>,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Positions from the RecyclerView index this list. It changes only in clearDataList,
     * appendNewList, resetWithNewList and appendSingleEvaluationUnit, and each of them calls
     * notifyDataSetChanged afterwards.
     */
    private val dataList: MutableList<EvaluationUnit> = ArrayList()
    /**
     * pauseAudio and removeAudio both empty this map.
     */
    private val audioPlayerMap = HashMap<String, TopicaAudioPlayerForQuiz>()
    /**
     * A holder adds its helper when it binds a unit that has a video. It removes the helper again
     * at its next bind. pauseAudio pauses every entry, and removeAudio pauses them and then
     * empties the list.
     */
    private val videoList = mutableListOf<ExoPlayerHelperForItemQuizQuestions>()
    /**
     * The holder that last showed each unit. Only that holder saves the unit's answers, so a
     * recycled holder still showing an older state of the unit writes nothing.
     */
    private val unitHolders = HashMap<String?, RecyclerView.ViewHolder>()
    /**
     * This one player is passed to the TopicaAudioPlayerForQuiz of every holder, so all rows share
     * it.
     */
    private val mediaPlayer = MediaPlayer()

    /**
     * The player is released only when the owner reaches ON_DESTROY. Until then, pauseAudio and
     * removeAudio keep reusing the same instance.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) mediaPlayer.release()
        })
    }
    /**
     * Both flags are readable from outside but can only be changed inside this class, and both
     * start false.
     */
    var isDemo: Boolean = false
        private set
    var isPlacement: Boolean = false
        private set
    /**
     * pauseAudio runs first, so the shared player is rewound and paused and every tracked video is
     * paused before the rows disappear.
     */
    fun clearDataList() {
        pauseAudio()
        dataList.clear()
        notifyDataSetChanged()
    }

    /**
     * It seeks to 0 before pausing, so the next play starts from the beginning. An exception from
     * the player is ignored, and the remaining steps still run.
     */
    fun pauseAudio() {
        try {
            mediaPlayer.let {
                it.seekTo(0)
                it.pause()
            }
        } catch (e : Exception) {

        }
        // videoList is left intact here. The paused helpers can still be resumed, or released when
        // their holder binds again.
        try {
            audioPlayerMap.clear()
            videoList.forEach { it.pause() }
        } catch (e : Exception) {

        }
    }
    /**
     * Unlike pauseAudio, this resets the shared MediaPlayer, which returns it to its idle state,
     * and it empties videoList. Helpers dropped from the list are still held by their holders and
     * are released at those holders' next bind. Every multiple-choice holder calls this at the
     * start of its saveQuestionResponse handler.
     */
    fun removeAudio() {
        try {
            mediaPlayer.let {
                it.pause()
                it.reset()
            }
        } catch (e : Exception) {

        }
        try {
            audioPlayerMap.clear()
            videoList.forEach { it.pause() }
            videoList.clear()
        } catch (e : Exception){

        }
    }

    /**
     * New units are added after the existing ones, and every visible row is then rebound.
     */
    fun appendNewList(newList: List<EvaluationUnit>) {
        this.dataList.addAll(newList)
        this.notifyDataSetChanged()
    }

    /**
     * The old units are dropped and the new list takes their place; rows that still show old units
     * are rebound to the new data.
     */
    fun resetWithNewList(newList: List<EvaluationUnit>) {
        this.dataList.clear()
        this.dataList.addAll(newList)
        this.notifyDataSetChanged()
    }

    /**
     * The passed list is scrolled to position 0 before the unit is added at the end and the data
     * set is rebound. The adapter keeps no reference to mainList.
     */
    fun appendSingleEvaluationUnit(evaluationUnit: EvaluationUnit, mainList: RecyclerView) {
        mainList.scrollToPosition(0)
        this.dataList.add(evaluationUnit)
        this.notifyDataSetChanged()
    }

    val imReadyClick: () -> Unit = {}
    val btnNextClick: () -> Unit = {}
    val btnPreClick: () -> Unit = {}

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * This gives the same mapping as getItemViewType, so onBindViewHolder casts to the holder
     * class that onCreateViewHolder built for the position. MULTIPLE_RESPONSE and MULTIPLE_CHOICE
     * give 0, SHORT_ANSWER and QUESTION_ONLY give 1, TRUE_FALSE gives 2, DRAG_AND_DROP gives 3 and
     * CONTROLLER gives 4. A type that matches none of these keeps the default of 5.
     */
    private fun getItemViewTypeFromName(type: String): Int {
        var itemViewType = 5
        if (type == EvaluationQuestionViewType.MULTIPLE_RESPONSE.type) itemViewType = 0
        else if (type == EvaluationQuestionViewType.MULTIPLE_CHOICE.type) itemViewType = 0
        else if (type == EvaluationQuestionViewType.SHORT_ANSWER.type) itemViewType = 1
        else if (type == EvaluationQuestionViewType.QUESTION_ONLY.type) itemViewType = 1
        else if (type == EvaluationQuestionViewType.TRUE_FALSE.type) itemViewType = 2
        else if (type == EvaluationQuestionViewType.DRAG_AND_DROP.type) itemViewType = 3
        else if (type == EvaluationQuestionViewType.CONTROLLER.type) itemViewType = 4 //instruction
        return itemViewType
    }

    /**
     * The holder is recorded as the owner of the unit before bind runs. Example: holder H1 shows
     * unit u, then holder H2 is bound to u, so unitHolders[u.id] becomes H2. If H1 still has u as
     * its evaluationUnit, it fails the identity check in its observers and writes nothing for u.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = dataList[position]
        unitHolders[data.id] = holder
        // A null type is treated as an empty string here. Like any other unmatched type, it falls
        // to the else branch.
        val viewType = data.type ?: ""
        when (getItemViewTypeFromName(viewType)) {
            0 -> (holder as MyQuizMultipleChoiceQuestionHolder).bind(data, position)
            1 -> (holder as MyQuizSubjectiveQuestionHolder).bind(data, position)
            2 -> (holder as MyQuizTrueFalseQuestionHolder).bind(data, position)
            3 -> (holder as MyQuizDragDropQuestionHolder).bind(data, position)
            // View type 4 binds a MyControllerHolder, whose bind has an empty body.
            4 -> (holder as MyControllerHolder).bind(data, position)
            else -> {
                (holder as MyQuizMultipleChoiceQuestionHolder).bind(data, position)
            }
        }
    }


    /**
     * The id is the position itself, so ids shift when units are inserted before others.
     * RecyclerView reads it only when stable ids are enabled.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * This mapping must match getItemViewTypeFromName. A null type fails every comparison against
     * the listed enum values and gets 5.
     */
    override fun getItemViewType(position: Int): Int {
        val viewType = dataList[position].type
        var itemViewType = 5
        if (viewType == EvaluationQuestionViewType.MULTIPLE_RESPONSE.type) itemViewType = 0
        else if (viewType == EvaluationQuestionViewType.MULTIPLE_CHOICE.type) itemViewType = 0
        else if (viewType == EvaluationQuestionViewType.SHORT_ANSWER.type) itemViewType = 1
        else if (viewType == EvaluationQuestionViewType.QUESTION_ONLY.type) itemViewType = 1
        else if (viewType == EvaluationQuestionViewType.TRUE_FALSE.type) itemViewType = 2
        else if (viewType == EvaluationQuestionViewType.DRAG_AND_DROP.type) itemViewType = 3
        else if (viewType == EvaluationQuestionViewType.CONTROLLER.type) itemViewType = 4 //instruction
        return itemViewType
    }

    /**
     * Each new holder registers its two observers in its init block. The number of active
     * observers therefore grows with every holder created, not with the number of units.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_quiz_multiple_choice, parent, false)
                return MyQuizMultipleChoiceQuestionHolder(view)
            }
            1 -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_quiz_subjective, parent, false)
                return MyQuizSubjectiveQuestionHolder(view)
            }
            2 -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_quiz_true_false, parent, false)
                return MyQuizTrueFalseQuestionHolder(view)
            }
            3 -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_quiz_drag_drop, parent, false)
                return MyQuizDragDropQuestionHolder(view)
            }
            4 -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.quiz_controller, parent, false)
                return MyControllerHolder(view)
            }
            else -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_quiz_multiple_choice, parent, false)
                return MyQuizMultipleChoiceQuestionHolder(view)
            }
        }
    }

    /**
     * Serves MULTIPLE_RESPONSE, MULTIPLE_CHOICE and any unrecognised type. Options are listed by a
     * QuizQuestionAdapter, which reports taps back to this holder through onQuizItemClick.
     */
    inner class MyQuizMultipleChoiceQuestionHolder(val view: View) :
        RecyclerView.ViewHolder(
            view
        ), QuizQuestionAdapter.QuizItemClickListener {
        private val title: TextView = view.findViewById(R.id.tv_multiple_choice_question)
        private val description: TextView = view.findViewById(R.id.question_description)
        private val answerKey: TextView = view.findViewById(R.id.answer_key)
        private val questionList: RecyclerView = view.findViewById(R.id.rv_quiz_single_choice_list)
        private val image: ImageView = view.findViewById(R.id.iv_question)
        /**
         * A new adapter is assigned on every bind. The observers check isInitialized before
         * reading it, because an event can arrive before this holder is bound for the first time.
         */
        lateinit var adapter: QuizQuestionAdapter
        private val videoPlayer = view.findViewById<PlayerView>(R.id.iv_question_video_player)
        private val audioContainer =
            view.findViewById<LinearLayout>(R.id.audio_player_container) as LinearLayout
        /**
         * This view is handed the shared mediaPlayer in init and the current unit in bind.
         */
        val topicaAudioPlayer = view.findViewById<TopicaAudioPlayerForQuiz>(R.id.topica_audio_player)
        /**
         * The helper is assigned only when a bound unit has a video. Once set, it stays
         * initialized, so every later bind releases the previous helper first, even when the new
         * unit has no video.
         */
        private lateinit var exoPlayerHelper: ExoPlayerHelperForItemQuizQuestions
        /**
         * This is null until the first bind. The observers read its id to decide whether this
         * holder still owns the unit.
         */
        private var evaluationUnit: EvaluationUnit? = null

        init {
            // Every holder registers its own observers on the adapter's lifecycle owner when it is
            // created, and they stay registered until that owner is destroyed, not until the
            // holder is recycled. One saveQuestionResponse event therefore reaches every holder
            // built so far. Only a holder that is the last to have shown its unit writes the
            // answers for that unit and posts liveNextClick.
            ObserveResponse()
            // Every holder of every type passes the same mediaPlayer and the lifecycle's coroutine
            // scope to its audio view.
            topicaAudioPlayer.setPlayer(
                mediaPlayer,
                lifecycleOwner.lifecycle.coroutineScope
            )
        }
        /**
         * The texts, options and media are set first, and only then does the audio view receive
         * the unit.
         */
        fun bind(data: EvaluationUnit, position: Int) {
            showUserData(data, position)
            topicaAudioPlayer.setEvaluationUnit(data)
        }

        // Stores the selected options in the answer map, then triggers the next or finish step.
        fun ObserveResponse() {
            // removeAudio runs for every multiple-choice holder on every emission, including
            // false, before the ownership check. For an owned unit that is neither instruction
            // content nor has sub-evaluations, the unit's answer list is cleared and refilled with
            // the ids of the selected options, in list order. Example: with options A, B and C,
            // where B and C are selected, answerMap[id] becomes [B.id, C.id].
            quizViewModel.saveQuestionResponse.observe(lifecycleOwner) {
                removeAudio()
                if (it && unitHolders[evaluationUnit?.id] === this) {
                    evaluationUnit?.let { data ->
                        if (!data.isInstructionContent) {
                            if (data.subEvaluations.isNullOrEmpty()) {
                                prepareMap()
                                if (this::adapter.isInitialized) {
                                    adapter.currentList.forEachIndexed { index, quizOption ->
                                        run {
                                            if (quizOption.isSelected) addAnswerToList(quizOption.id)
                                        }
                                    }
                                }
                            }
                        }
                        // This is posted even for instruction units and units with
                        // sub-evaluations, which save nothing here. Each holder that owns its
                        // current unit posts once, so several bound units give several posts.
                        quizViewModel.liveNextClick.postValue(true)
                    }
                }
            }
            // This does the same save as saveQuestionResponse, but without calling removeAudio
            // first, and it ends by posting liveFinishClick instead of liveNextClick.
            quizViewModel.saveQuestionResponseForFinish.observe(lifecycleOwner) {
                if (it && unitHolders[evaluationUnit?.id] === this) {
                    evaluationUnit?.let { data ->
                        if (!data.isInstructionContent) {
                            if (data.subEvaluations.isNullOrEmpty()) {
                                prepareMap()
                                if (this::adapter.isInitialized) {
                                    adapter.currentList.forEachIndexed { index, quizOption ->
                                        run {
                                            if (quizOption.isSelected) addAnswerToList(quizOption.id)
                                        }
                                    }
                                }
                            }
                        }
                        quizViewModel.liveFinishClick.postValue(true)
                    }
                }
            }
        }

        /**
         * Whether the title is shown depends on title, but the text displayed comes from
         * tempTitle. The answer key is shown only for instruction content.
         */
        @SuppressLint("SetTextI18n")
        private fun showUserData(data: EvaluationUnit, position: Int) {
            evaluationUnit = data
            if (data.title.isNotEmpty()) {
                title.visibility = VISIBLE
                title.text = toHtml2(data.tempTitle)
            } else {
                title.visibility = GONE
            }
            if (data.description.isNotEmpty()) {
                description.visibility = VISIBLE
                description.text = toHtml2(data.description)
            } else {
                description.visibility = GONE
            }
            if (data.isInstructionContent) {
                answerKey.visibility = VISIBLE
                answerKey.text = toHtml2(data.answersKey)
            } else {
                answerKey.visibility = GONE
            }
            // A new adapter per bind, with this holder as its listener, means taps change the
            // current unit's options rather than those of a unit this holder showed earlier.
            adapter =
                QuizQuestionAdapter(
                    this,
                    data.multipleResponses,
                )
            questionList.adapter = adapter
            // The options are shown in the order getSortedQuizOptions returns, and the observers
            // later read them back in that same order.
            adapter.submitList(data.getSortedQuizOptions())
            handleMedia(data)
            view.requestLayout()
        }

        /**
         * The option's own multiChoice flag decides the selection mode, not the unit's type.
         */
        override fun onQuizItemClick(option: QuizOption) {
            if (option.multiChoice) multiSelect(option) else singleSelect(option)
        }

        /**
         * Tapping an option flips it and clears every other one, so at most one option stays
         * selected. Example: with A selected, tapping B gives A false and B true; tapping B again
         * leaves nothing selected.
         */
        private fun singleSelect(quizOption: QuizOption) {
            adapter.currentList.forEach {
                if (it == quizOption) {
                    it.isSelected = !it.isSelected
                } else it.isSelected = false
            }
            // The flags are changed on the list's own objects rather than through a new list, so
            // the adapter is told to redraw every row.
            adapter.notifyDataSetChanged()
        }

        /**
         * Only the tapped option flips, and the others keep their state. Example: with A and B
         * selected, tapping A leaves only B selected.
         */
        private fun multiSelect(quizOption: QuizOption) {
            adapter.currentList.forEach {
                if (it == quizOption) it.isSelected = !it.isSelected
            }
            adapter.notifyDataSetChanged()
        }

        // Ensures an empty answer list exists for the current unit.
        private fun prepareMap() {
            // evaluationUnit must be set, or the !! throws. The observers call this only inside
            // evaluationUnit?.let.
            if (quizViewModel.answerMap[evaluationUnit!!.id] == null) {
                quizViewModel.answerMap[evaluationUnit!!.id] = ArrayList<String>()
            }
            // An existing list is cleared too, so each save replaces the unit's earlier answers
            // instead of adding to them.
            quizViewModel.answerMap[evaluationUnit!!.id]?.clear()
        }

        /**
         * This relies on prepareMap having created the list. If the map has no list for the unit,
         * the safe call adds nothing.
         */
        private fun addAnswerToList(responseId:String){
            quizViewModel.answerMap[evaluationUnit!!.id]?.add(responseId)
        }

        /**
         * Video, audio and image are set up independently, and each is hidden when the unit has
         * none.
         */
        private fun handleMedia(data: EvaluationUnit) {
            setupVideoPlayer(data)
            setupAudioPlayer(data)
            setupImage(data)
        }

        private fun setupVideoPlayer(data: EvaluationUnit) {
            // A recycled row's player from its previous bind is released and leaves videoList.
            if (::exoPlayerHelper.isInitialized) {
                exoPlayerHelper.releasePlayer()
                videoList.remove(exoPlayerHelper)
            }
            // When there is no video, the player view is hidden and no new helper is made, so none
            // is added to videoList.
            if (data.video.isEmpty()) videoPlayer.visibility = GONE else {
                videoPlayer.visibility = VISIBLE
                // A new helper is built for each bind that has a video and starts playing at once.
                // Adding it to videoList lets pauseAudio and removeAudio reach it.
                exoPlayerHelper = ExoPlayerHelperForItemQuizQuestions(videoPlayer, view.context, data)
                exoPlayerHelper.startVideoPlay()
                videoList.add(exoPlayerHelper)
                // These listeners read the exoPlayerHelper property when tapped, so they act on
                // whichever helper the holder holds at that moment.
                videoPlayer.findViewById<ImageButton>(R.id.exo_rew).setOnClickListener {
                    exoPlayerHelper.seekTo(true)
                }
                videoPlayer.findViewById<ImageButton>(R.id.exo_ffwd).setOnClickListener {
                    exoPlayerHelper.seekTo(false)
                }
                // The cast requires the adapter's context to be a QuizMainActivity. Any other
                // context throws here when the button is tapped.
                videoPlayer.findViewById<ImageView>(R.id.iv_maximize).setOnClickListener {
                    (context as QuizMainActivity).handleOnMaximizeClicked(it as ImageView, data.video)
                }
            }
        }

        /**
         * This returns true when the view's current configuration reports portrait orientation.
         */
        private fun isPortrait(): Boolean {
            return view.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        }

        /**
         * Only the container's visibility is set here. The audio view receives its unit through
         * setEvaluationUnit in bind.
         */
        private fun setupAudioPlayer(data: EvaluationUnit) {
            if (data.audio.isEmpty()) {
                audioContainer.visibility = GONE
            } else {
                audioContainer.visibility = VISIBLE
            }
        }

        /**
         * The image view is hidden for an empty image value. Otherwise loadQuizImage fills it.
         */
        private fun setupImage(data: EvaluationUnit) {
            if (data.image.isEmpty()) {
                image.visibility = GONE
            } else {
                image.visibility = VISIBLE
                loadQuizImage(image,data.image)

            }
        }
    }

    /**
     * Serves TRUE_FALSE units. It saves selected option ids like the multiple-choice holder, but
     * it also hides its option list when the unit has sub-evaluations.
     */
    inner class MyQuizTrueFalseQuestionHolder(val view: View) : RecyclerView.ViewHolder(
        view
    ), QuizQuestionAdapter.QuizItemClickListener {
        private val title: TextView = view.findViewById(R.id.tv_single_choice_question)
        private val description: TextView = view.findViewById(R.id.question_description)
        private val answerKey: TextView = view.findViewById(R.id.answer_key)
        private val optionList: RecyclerView = view.findViewById(R.id.rv_quiz_single_choice_list)
        private val image: ImageView = view.findViewById(R.id.iv_question)
        lateinit var adapter: QuizQuestionAdapter
        /**
         * One LinearLayoutManager is created per holder and attached again to the same option list
         * on every bind.
         */
        val layoutManager: LinearLayoutManager = LinearLayoutManager(view.context)
        private val videoPlayer = view.findViewById<PlayerView>(R.id.iv_question_video_player)
        private val audioContainer =
            view.findViewById<LinearLayout>(R.id.audio_player_container) as LinearLayout
        private val topicaAudioPlayer = view.findViewById<TopicaAudioPlayerForQuiz>(R.id.topica_audio_player)
        private lateinit var exoPlayerHelper: ExoPlayerHelperForItemQuizQuestions
        private var evaluationUnit: EvaluationUnit? = null

        init {
            ObserveResponse()
            topicaAudioPlayer.setPlayer(
                mediaPlayer,
                lifecycleOwner.lifecycle.coroutineScope
            )
        }

        /**
         * The same save logic as the multiple-choice holder applies here, except that removeAudio
         * is not called, so saving from this holder leaves the shared player and videos as they
         * are.
         */
        fun ObserveResponse() {
            quizViewModel.saveQuestionResponse.observe(lifecycleOwner) {
                if (it && unitHolders[evaluationUnit?.id] === this) {
                    evaluationUnit?.let { data ->
                        if (!data.isInstructionContent) {
                            if (data.subEvaluations.isNullOrEmpty()) {
                                prepareMap()
                                if (this::adapter.isInitialized) {
                                    adapter.currentList.forEachIndexed { index, answer ->
                                        run {
                                            if (answer.isSelected) addAnswerToList(answer.id)
                                        }
                                    }
                                }
                            }
                        }
                        quizViewModel.liveNextClick.postValue(true)
                    }
                }
            }
            quizViewModel.saveQuestionResponseForFinish.observe(lifecycleOwner) {
                if (it && unitHolders[evaluationUnit?.id] === this) {
                    evaluationUnit?.let { data ->
                        if (!data.isInstructionContent) {
                            if (data.subEvaluations.isNullOrEmpty()) {
                                prepareMap()
                                if (this::adapter.isInitialized) {
                                    adapter.currentList.forEachIndexed { index, answer ->
                                        run {
                                            if (answer.isSelected) addAnswerToList(answer.id)
                                        }
                                    }
                                }
                            }
                        }
                        quizViewModel.liveFinishClick.postValue(true)
                    }
                }
            }
        }

        fun bind(data: EvaluationUnit, position: Int) {
            showUserData(data, position)
            topicaAudioPlayer.setEvaluationUnit(data)
        }

        @SuppressLint("SetTextI18n")
        private fun showUserData(data: EvaluationUnit, position: Int) {
            // It must be set before the observers run, because their ownership check and
            // prepareMap both read its id.
            evaluationUnit = data
            if (data.title.isNotEmpty()) {
                title.visibility = VISIBLE
                title.text = toHtml2(data.tempTitle)
            } else {
                title.visibility = GONE
            }
            // The description is hidden for instruction content even when it has text, which the
            // multiple-choice holder does not do.
            if (data.description.isNotEmpty() && !data.isInstructionContent) {
                description.visibility = VISIBLE
                description.text =
                    toHtml2(data.description)
            } else {
                description.visibility = GONE
            }
            if (data.isInstructionContent) {
                answerKey.visibility = VISIBLE
                answerKey.text = toHtml2(data.answersKey)
            } else {
                answerKey.visibility = GONE
            }
            // Whether subEvaluations is null or empty is passed to the setVisibility extension to
            // decide the option list's visibility.
            optionList.setVisibility(data.subEvaluations.isNullOrEmpty())
            adapter =
                QuizQuestionAdapter(
                    this,
                    data.multipleResponses
                )
            // The layout manager is set before the adapter, so the list can lay out the options
            // submitted just below.
            optionList.layoutManager = layoutManager
            optionList.adapter = adapter
            adapter.submitList(data.getSortedQuizOptions())
            handleMedia(data)
            view.requestLayout()
        }

        override fun onQuizItemClick(option: QuizOption) {
            if (option.multiChoice) multiSelect(option) else singleSelect(option)
        }

        /**
         * At most one option stays selected after a single-select tap, and tapping the selected
         * option again clears it.
         */
        private fun singleSelect(quizOption: QuizOption) {
            adapter.currentList.forEach {
                if (it == quizOption) it.isSelected = !it.isSelected else it.isSelected = false
            }
            adapter.notifyDataSetChanged()
        }

        private fun multiSelect(quizOption: QuizOption) {
            adapter.currentList.forEach {
                if (it == quizOption) it.isSelected = !it.isSelected
            }
            adapter.notifyDataSetChanged()
        }

        /**
         * This builds two options with the values "True" and "False" and the orders 1 and 2.
         */
        private fun buildTrueFalseOptionList(): List<QuizOption> {
            val list = mutableListOf<QuizOption>()
            list.add(
                QuizOption(
                    id = "",
                    value = "True",
                    order = 1
                )
            )
            list.add(
                QuizOption(
                    id = "",
                    value = "False",
                    order = 2
                )
            )
            return list
        }

        private fun handleMedia(data: EvaluationUnit) {
            setupVideoPlayer(data)
            setupAudioPlayer(data)
            setupImage(data)
        }

        /**
         * The previous helper is released before the new unit is checked, so a rebound row never
         * keeps playing an earlier unit's video.
         */
        private fun setupVideoPlayer(data: EvaluationUnit) {
            // A recycled row's player from its previous bind is released and leaves videoList.
            if (::exoPlayerHelper.isInitialized) {
                exoPlayerHelper.releasePlayer()
                videoList.remove(exoPlayerHelper)
            }
            if (data.video.isEmpty()) videoPlayer.visibility = GONE else {
                videoPlayer.visibility = VISIBLE
                exoPlayerHelper = ExoPlayerHelperForItemQuizQuestions(videoPlayer, view.context, data)
                exoPlayerHelper.startVideoPlay()
                videoList.add(exoPlayerHelper)
                videoPlayer.findViewById<ImageButton>(R.id.exo_rew).setOnClickListener {
                    exoPlayerHelper.seekTo(true)
                }
                videoPlayer.findViewById<ImageButton>(R.id.exo_ffwd).setOnClickListener {
                    exoPlayerHelper.seekTo(false)
                }
                videoPlayer.findViewById<ImageView>(R.id.iv_maximize).setOnClickListener {
                    (context as QuizMainActivity).handleOnMaximizeClicked(it as ImageView, data.video)
                }
            }
        }

        private fun setupAudioPlayer(data: EvaluationUnit) {
            if (data.audio.isEmpty()) {
                audioContainer.visibility = GONE
            } else {
                audioContainer.visibility = VISIBLE
            }
        }

        private fun setupImage(data: EvaluationUnit) {
            if (data.image.isEmpty()) {
                image.visibility = GONE
            } else {
                image.visibility = VISIBLE
                loadQuizImage(image,data.image)
            }
        }

        /**
         * The list for the current unit is created if missing and then emptied, so the next adds
         * make up the complete saved answer.
         */
        private fun prepareMap() {
            if (quizViewModel.answerMap[evaluationUnit!!.id] == null) {
                quizViewModel.answerMap[evaluationUnit!!.id] = ArrayList<String>()
            }
            quizViewModel.answerMap[evaluationUnit!!.id]?.clear()
        }

        private fun addAnswerToList(responseId:String){
            quizViewModel.answerMap[evaluationUnit!!.id]?.add(responseId)
        }
    }

    /**
     * Serves DRAG_AND_DROP units. The answers are the option ids the destination view reports as
     * placed, and earlier answers are restored through the source and destination views when the
     * unit is bound.
     */
    inner class MyQuizDragDropQuestionHolder(val view: View) :
        RecyclerView.ViewHolder(view){
        private val dragDropDestinationView: DragDropView = view.findViewById(R.id.dragDropDestinationView)
        private val dragDropSourceView: DragDropView = view.findViewById(R.id.dragDropSourceView)
        private val answerKey: TextView = view.findViewById(R.id.answer_key)
        private val description: TextView = view.findViewById(R.id.instruction)

        private val audioContainer: LinearLayout = view.findViewById(R.id.audio_player_container) as LinearLayout
        private val videoPlayer = view.findViewById<PlayerView>(R.id.quiz_video_player)
        private val imageContainer: ImageView = view.findViewById(R.id.quiz_image)

        private val topicaAudioPlayer = view.findViewById<TopicaAudioPlayerForQuiz>(R.id.topica_audio_player)
        private lateinit var exoPlayerHelper: ExoPlayerHelperForItemQuizQuestions
        private var evaluationUnit: EvaluationUnit? = null

        init {
            ObserveResponse()
            topicaAudioPlayer.setPlayer(
                mediaPlayer,
                lifecycleOwner.lifecycle.coroutineScope
            )
        }

        fun ObserveResponse() {
            // The unit's list is cleared only for non-instruction units without sub-evaluations.
            // The placed ids are then added after those checks, for any unit. A null id is stored
            // as an empty string. When the map holds no list for the unit, addAnswerToList adds
            // nothing.
            quizViewModel.saveQuestionResponse.observe(lifecycleOwner) {
                if (it && unitHolders[evaluationUnit?.id] === this) {
                    evaluationUnit?.let { data ->
                        if (!data.isInstructionContent) {
                            if (data.subEvaluations.isNullOrEmpty()) {
                                prepareMap()
                            }
                        }
                        dragDropDestinationView.getUserSelectedOptionIdList(data.options).forEachIndexed { index, answer ->
                                addAnswerToList(answer.orEmpty())
                        }
                        quizViewModel.liveNextClick.postValue(true)
                    }
                }
            }
            // This is the finish counterpart of the handler above. It saves the same way and posts
            // liveFinishClick.
            quizViewModel.saveQuestionResponseForFinish.observe(lifecycleOwner) {
                if (it && unitHolders[evaluationUnit?.id] === this) {
                    evaluationUnit?.let { data ->
                        if (!data.isInstructionContent) {
                            if (data.subEvaluations.isNullOrEmpty()) {
                                prepareMap()
                            }
                        }
                        dragDropDestinationView.getUserSelectedOptionIdList(data.options).forEachIndexed { index, answer ->
                            addAnswerToList(answer.orEmpty())
                        }
                        quizViewModel.liveFinishClick.postValue(true)
                    }
                }
            }
        }

        fun bind(data: EvaluationUnit, position: Int) {
            showUserData(data, position)
            topicaAudioPlayer.setEvaluationUnit(data)
        }


        @SuppressLint("SetTextI18n")
        private fun showUserData(data: EvaluationUnit, position: Int) {
            // Unlike the other question holders, this one shows no separate title view. tempTitle
            // goes into the drop destination instead.
            evaluationUnit = data
            if (data.description.isNotEmpty()) {
                description.visibility = VISIBLE
                description.text =
                    toHtml2(data.description)
            } else {
                description.visibility = GONE
            }
            if (data.isInstructionContent) {
                answerKey.visibility = VISIBLE
                // On API 24 (N) and later the compact HTML mode is used. Older releases fall back
                // to the one-argument fromHtml.
                answerKey.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(data.answersKey, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    Html.fromHtml(data.answersKey)
                }
            } else {
                answerKey.visibility = GONE
            }
            handleMedia(data)

            // The destination text is tempTitle converted by toHtml2 and padded with one space on
            // each side.
            dragDropDestinationView.createDropDestination(" ${toHtml2(data.tempTitle)} ")
            // The source view receives the unit's options together with any ids already saved for
            // the unit, which may be null when nothing has been saved yet.
            dragDropSourceView.createDragSource(data.options, quizViewModel.answerMap[data.id])
            // Restore options the user already placed for this unit.
            quizViewModel.answerMap[data.id]?.let {
                dragDropDestinationView.fillForPreSelected(data.options, it)
            }
            view.requestLayout()
        }


        private fun prepareMap() {
            if (quizViewModel.answerMap[evaluationUnit!!.id] == null) {
                quizViewModel.answerMap[evaluationUnit!!.id] = ArrayList<String>()
            }
            quizViewModel.answerMap[evaluationUnit!!.id]?.clear()
        }

        private fun addAnswerToList(responseId:String){
            quizViewModel.answerMap[evaluationUnit!!.id]?.add(responseId)
        }
        private fun handleMedia(data: EvaluationUnit) {
            setupVideoPlayer(data)
            setupAudioPlayer(data)
            setupImage(data)
        }

        /**
         * The player is found under quiz_video_player here, but the release-then-rebuild steps are
         * the same as in the other holders.
         */
        private fun setupVideoPlayer(data: EvaluationUnit) {
            // A recycled row's player from its previous bind is released and leaves videoList.
            if (::exoPlayerHelper.isInitialized) {
                exoPlayerHelper.releasePlayer()
                videoList.remove(exoPlayerHelper)
            }
            if (data.video.isEmpty()) videoPlayer.visibility = GONE else {
                videoPlayer.visibility = VISIBLE
                exoPlayerHelper = ExoPlayerHelperForItemQuizQuestions(videoPlayer, view.context, data)
                exoPlayerHelper.startVideoPlay()
                videoList.add(exoPlayerHelper)
                videoPlayer.findViewById<ImageButton>(R.id.exo_rew).setOnClickListener {
                    exoPlayerHelper.seekTo(true)
                }
                videoPlayer.findViewById<ImageButton>(R.id.exo_ffwd).setOnClickListener {
                    exoPlayerHelper.seekTo(false)
                }
                videoPlayer.findViewById<ImageView>(R.id.iv_maximize).setOnClickListener {
                    (context as QuizMainActivity).handleOnMaximizeClicked(it as ImageView, data.video)
                }
            }
        }

        private fun setupAudioPlayer(data: EvaluationUnit) {
            if (data.audio.isEmpty()) {
                audioContainer.visibility = GONE
            } else {
                audioContainer.visibility = VISIBLE
            }
        }

        /**
         * This holder loads the image into imageContainer from the quiz_image id rather than
         * iv_question.
         */
        private fun setupImage(data: EvaluationUnit) {
            if (data.image.isEmpty()) {
                imageContainer.visibility = GONE
            } else {
                imageContainer.visibility = VISIBLE
                loadQuizImage(imageContainer,data.image)
            }
        }
    }

    /**
     * Serves SHORT_ANSWER and QUESTION_ONLY units. The saved answer is the EditText's whole text,
     * stored as the only entry of the unit's list.
     */
    inner class MyQuizSubjectiveQuestionHolder(val view: View) :
        RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(R.id.tv_subjective_choice_question)
        private val description: TextView = view.findViewById(R.id.question_description)
        private val answerKey: TextView = view.findViewById(R.id.answer_key)
        private val image: ImageView = view.findViewById(R.id.iv_question)
        private val editAnswer: EditText = view.findViewById(R.id.edt_quiz_answer)
        lateinit var adapter: QuizQuestionAdapter
        private val videoPlayer = view.findViewById<PlayerView>(R.id.iv_question_video_player)
        private val audioContainer =
            view.findViewById<LinearLayout>(R.id.audio_player_container) as LinearLayout
        private val topicaAudioPlayer = view.findViewById<TopicaAudioPlayerForQuiz>(R.id.topica_audio_player)
        private lateinit var exoPlayerHelper: ExoPlayerHelperForItemQuizQuestions
        private var evaluationUnit: EvaluationUnit? = null

        init {
            ObserveResponse()
            topicaAudioPlayer.setPlayer(
                mediaPlayer,
                lifecycleOwner.lifecycle.coroutineScope
            )
        }
        /**
         * For a non-instruction unit without sub-evaluations, the list is cleared, and the text is
         * added only when it is not empty. Example: typing Paris saves [Paris], while an empty
         * field saves an empty list. Text made only of spaces is not empty and is saved as is.
         */
        fun ObserveResponse() {
            quizViewModel.saveQuestionResponse.observe(lifecycleOwner) {
                if (it && unitHolders[evaluationUnit?.id] === this) {
                    evaluationUnit?.let { data ->
                        if (!data.isInstructionContent) {
                            if (data.subEvaluations.isNullOrEmpty()) {
                                prepareMap()
                                if(editAnswer.text.toString().isNotEmpty()){
                                    addAnswerToList(editAnswer.text.toString())
                                }
                            }
                        }
                        quizViewModel.liveNextClick.postValue(true)
                    }
                }
            }
            quizViewModel.saveQuestionResponseForFinish.observe(lifecycleOwner) {
                if (it && unitHolders[evaluationUnit?.id] === this) {
                    evaluationUnit?.let { data ->
                        if (!data.isInstructionContent) {
                            if (data.subEvaluations.isNullOrEmpty()) {
                                prepareMap()
                                if(editAnswer.text.toString().isNotEmpty()){
                                    addAnswerToList(editAnswer.text.toString())
                                }
                            }
                        }
                        quizViewModel.liveFinishClick.postValue(true)
                    }
                }
            }
        }
        /**
         * setText runs on every bind. It replaces whatever a recycled holder showed with the first
         * saved answer for this unit, or with an empty string when there is none.
         */
        fun bind(data: EvaluationUnit, position: Int) {
            showUserData(data, position)
            // The input is hidden for units with sub-evaluations, which matches the observers
            // skipping the save for them.
            editAnswer.visibility = if (!data.subEvaluations.isNullOrEmpty()) GONE else VISIBLE
            editAnswer.setText(quizViewModel.answerMap[data.id]?.firstOrNull().orEmpty())
            topicaAudioPlayer.setEvaluationUnit(data)
        }

        @SuppressLint("SetTextI18n")
        private fun showUserData(data: EvaluationUnit, position: Int) {
            evaluationUnit = data
            if (data.title.isNotEmpty()) {
                title.visibility = VISIBLE
                title.text = toHtml2(data.tempTitle)
            } else {
                title.visibility = GONE
            }
            if (data.description.isNotEmpty()) {
                description.visibility = VISIBLE
                description.text =
                    toHtml2(data.description)
            } else {
                description.visibility = GONE
            }
            if (data.isInstructionContent) {
                answerKey.visibility = VISIBLE
                // This uses the same API-level choice as the drag-and-drop holder: compact HTML
                // mode from API 24 on, the legacy call below it.
                answerKey.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(data.answersKey, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    Html.fromHtml(data.answersKey)
                }
            } else {
                answerKey.visibility = GONE
            }
            handleMedia(data)
            view.requestLayout()
        }


        /**
         * Besides setting up the media, this requests a layout itself, and showUserData requests
         * another one right after it.
         */
        private fun handleMedia(data: EvaluationUnit) {
            setupVideoPlayer(data)
            setupAudioPlayer(data)
            setupImage(data)
            view.requestLayout()
        }

        /**
         * Releasing first keeps at most one helper per holder in videoList.
         */
        private fun setupVideoPlayer(data: EvaluationUnit) {
            // A recycled row's player from its previous bind is released and leaves videoList.
            if (::exoPlayerHelper.isInitialized) {
                exoPlayerHelper.releasePlayer()
                videoList.remove(exoPlayerHelper)
            }
            if (data.video.isEmpty()) videoPlayer.visibility = GONE else {
                videoPlayer.visibility = VISIBLE
                exoPlayerHelper = ExoPlayerHelperForItemQuizQuestions(videoPlayer, view.context, data)
                exoPlayerHelper.startVideoPlay()
                videoList.add(exoPlayerHelper)
                videoPlayer.findViewById<ImageButton>(R.id.exo_rew).setOnClickListener {
                    exoPlayerHelper.seekTo(true)
                }
                videoPlayer.findViewById<ImageButton>(R.id.exo_ffwd).setOnClickListener {
                    exoPlayerHelper.seekTo(false)
                }
                videoPlayer.findViewById<ImageView>(R.id.iv_maximize).setOnClickListener {
                    (context as QuizMainActivity).handleOnMaximizeClicked(it as ImageView, data.video)
                }
            }
        }

        private fun setupAudioPlayer(data: EvaluationUnit) {
            if (data.audio.isEmpty()) {
                audioContainer.visibility = GONE
            } else {
                audioContainer.visibility = VISIBLE
            }
        }

        private fun setupImage(data: EvaluationUnit) {
            if (data.image.isEmpty()) {
                image.visibility = GONE
            } else {
                image.visibility = VISIBLE
                loadQuizImage(image,data.image)
            }
        }

        /**
         * The list is emptied before the text is added, so repeated saves keep at most one entry
         * for the unit.
         */
        private fun prepareMap() {
            if (quizViewModel.answerMap[evaluationUnit!!.id] == null) {
                quizViewModel.answerMap[evaluationUnit!!.id] = ArrayList<String>()
            }
            quizViewModel.answerMap[evaluationUnit!!.id]?.clear()
        }

        private fun addAnswerToList(responseId:String){
            quizViewModel.answerMap[evaluationUnit!!.id]?.add(responseId)
        }
    }
    /**
     * Serves CONTROLLER units from the quiz_controller layout. It registers no observers and
     * writes nothing to answerMap, and its bind sets no views.
     */
    inner class MyControllerHolder(val view: View) :
        RecyclerView.ViewHolder(view) {
        private val description: TextView = view.findViewById(R.id.instruction)
        private val answerKey: TextView = view.findViewById(R.id.answer_key)

        fun bind(data: EvaluationUnit, position: Int) {
        }

    }
}
