/*
 * Builds a fill-in-the-blank drag-and-drop layout inside an inflated Flexbox container. A template
 * string marks each blank with a run of '_'. createDropDestination turns the text around the
 * blanks into labels and each blank into an empty drop zone, which it keeps in textList.
 * createDragSource fills the same container with draggable option chips, and
 * createDropDestinationForResult draws right/wrong result views instead. Each create method clears
 * the container first, so one instance shows only one of these modes at a time. The read-back
 * methods map the text in the drop zones to option ids by exact content match.
 */
package topica.edumall.edu.vn.userstory.quiz.question.dragdroptype.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexboxLayout
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.extensions.toHtml2
import topica.edumall.edu.vn.base.views.RightWrongDragDropResultView
import topica.edumall.edu.vn.common.dragListen
import topica.edumall.edu.vn.common.dropListen
import topica.edumall.edu.vn.data.entities.quiz.QuizOption
import topica.edumall.edu.vn.data.entities.quiz.RightWrongResult
import topica.edumall.edu.vn.ui.common.Utils.dp2px
import topica.edumall.edu.vn.ui.R as UiR

class DragDropView @JvmOverloads constructor(
        context: Context,
        val attrs: AttributeSet? = null,
        defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    /**
     * Holds the empty drop zones in blank order. Only createDropDestination adds to it; every
     * create method clears it, so after createDragSource or createDropDestinationForResult it is
     * empty.
     */
    private val textList = ArrayList<TextView>()

    /**
     * Inflating with this as root attaches the layout to this view; every added item goes into
     * this flex container.
     */
    private val destination: FlexboxLayout = View.inflate(context, R.layout.item_quiz_drag_drop_view, this).findViewById(R.id.dragDropDestination)

    fun clearAll() {
        destination.removeAllViews()
        textList.clear()
    }

    fun createDropDestination(destination: String) {
        var destination = destination
        clearAll()
        /**
         * check if a number ending with '.' is prepended to the drop zones, and add a TextView to show it before any drop zone
         */
        val indexOfDot = destination.indexOf('.', 0)
        // A dot at index 1 to 4 counts as a numeric prefix. For example, "12.The ___ cat" shows
        // "12." as a styled label and continues with "The ___ cat". A dot at index 0 or after
        // index 4 stays in the text.
        if (indexOfDot in 1..4) {
            val tempString = destination.substring(0, indexOfDot)
            addTextView(-1, tempString, 0, isNumber = true)
            destination = destination.substring(indexOfDot + 1, destination.length)
        }

        val arrayContent = destination.split(" ")
        val letters = destination.toCharArray()

        var lastEditTextIndex = -1
        var isCreatingEditText = false
        // Drop zones here get ids and tags 1, 2, ….
        var editTextCount = 1
        // Trace of "I ___ go": at i=2 the label "I " is added, and at i=5 the blank closes and
        // drop zone 1 is added. lastEditTextIndex becomes 4, so the tail " go" is added after the
        // loop.
        for (i in letters.indices) {
            if (letters[i] == '_') {
                if (!isCreatingEditText) {
                    // lastEditTextIndex points at the last underscore of the previous blank, so
                    // this slice is exactly the text between blanks.
                    val temD = destination.substring(lastEditTextIndex + 1, i)
                    addTextView(-1, temD, editTextCount)
                }
                isCreatingEditText = true
            } else if (isCreatingEditText) {
                lastEditTextIndex=i - 1
                val dropZone = addTextView(editTextCount, "", editTextCount, drop = true)
                // addTextView returns only empty, non-result views, so here it yields exactly the
                // new blank's drop zone.
                if (dropZone != null) textList.add(dropZone)
                editTextCount++
                isCreatingEditText = false
            }
        }

        // With no blanks, lastEditTextIndex is still -1, so the whole string becomes one label.
        val temD = destination.substring(lastEditTextIndex + 1, destination.length)
        addTextView(-1, temD, editTextCount)
        requestLayout()
    }

    fun createDropDestinationForResult(destination: String, answers: MutableList<String>, rightWrongResult: RightWrongResult) {
        // This is the caller's list, not a copy. When it is empty, it is filled in place with one
        // "-" per entry of answerList.
        var preSelectedAnswer=answers
        if (preSelectedAnswer.isEmpty())
            rightWrongResult.answerList.forEach { _ ->
                preSelectedAnswer.add("-")
            }
        clearAll()

        val arrayContent = destination.split(" ")
        val letters = destination.toCharArray()

        var lastEditTextIndex = -1
        var isCreatingEditText = false
        // Counting starts at 0 here because the counter also indexes preSelectedAnswer. That list
        // must have at least one entry per blank.
        var editTextCount = 0
        var nextOrder = 1
        for (i in letters.indices) {
            if (letters[i] == '_') {
                if (!isCreatingEditText) {
                    val temD = destination.substring(lastEditTextIndex + 1, i)
                    addTextView(-1, temD, editTextCount)
                }
                isCreatingEditText = true
            } else if (isCreatingEditText) {
                lastEditTextIndex=i - 1

                // The default spaces draw an empty box for a blank the user left unanswered.
                var contentToAdd: String = "              "
                var isRight = false


                // The chosen id is looked up in answerList. For example, if blank 2 holds id "b"
                // and "b" has order 2, the blank is right; if "b" has order 3, the blank shows as
                // wrong with "b"'s value.
                preSelectedAnswer[editTextCount].let {
                    if (it != "-") {
                        rightWrongResult.answerList.forEach { answer ->
                            if (it == answer.id) {
                                contentToAdd = answer.value
                                if (answer.order == nextOrder) {
                                    isRight = true
                                }
                            }
                        }
                    }
                    // Every blank, answered or not, takes the next order, so nextOrder - 1 below
                    // is this blank's own order.
                    nextOrder++
                }
                var correcAnswer = ""
                // For a wrong or empty blank, the value of the answer whose order matches this
                // blank is passed on as the correct answer.
                if (!isRight) {
                    rightWrongResult.answerList.forEach { answer ->
                        if (answer.order == nextOrder - 1) {
                            correcAnswer = answer.value
                        }
                    }
                }

                addTextViewForResult(editTextCount, contentToAdd, editTextCount, drop = true, result = true, isCorrect = isRight, answer = correcAnswer)
                editTextCount++
                isCreatingEditText = false
            }
        }

        val tempString = destination.substring(lastEditTextIndex + 1, destination.length)
        addTextView(-1, tempString, editTextCount)
        requestLayout()
    }

    /**
     * When preSelected is given, it is read by the same index as data, so it must be at least as
     * long as data. Options whose entry is not "-" are already placed and get no chip. iterator
     * keeps the ids of the shown chips consecutive.
     */
    fun createDragSource(data: List<QuizOption>, preSelected: List<String>?) {
        clearAll()
        var iterator = 0
        data.forEachIndexed { index, quizOption ->
            if (preSelected == null) {
                addTextView(-1, quizOption.content, iterator, drag = true)
                iterator++
            } else {
                preSelected[index].let {
                    if (it == "-") {
                        addTextView(-1, quizOption.content, iterator, drag = true)
                        iterator++
                    }
                }
            }
        }

        requestLayout()
    }

    /**
     * A whitespace-only drop zone, including the spaced placeholder, gives "-". Any other text
     * adds one id per option whose content matches exactly. Text with no match adds nothing, so
     * the list can differ in length from textList.
     */
    fun getUserSelectedOptionIdList(options: List<QuizOption>): List<String?> {
        val resultList = ArrayList<String?>()
        textList.forEach {
            if (it.text.trim().isEmpty()) {
                resultList.add("-")
            } else {
                options.forEachIndexed { _, quizOption ->
                    if (quizOption.content == it.text) {
                        resultList.add(quizOption.id)
                    }
                }
            }
        }

        return resultList;
    }

    /**
     * Tags of 100 or more mark empty drop zones. index walks optionList in step with them. When
     * optionList is shorter, the out-of-range access is caught and the remaining zones stay
     * unfilled.
     */
    fun fillForPreSelected(options: List<QuizOption>, optionList: List<String>) {
        var index = 0
        for (textView in textList) {
            val tag = textView.tag
            if (tag is Int) {
                if (tag >= 100) {
                    try {
                        if (optionList[index] != "-") {
                            textList[index].text = getOptionById(optionList[index], options)
                            textList[index].invalidate()
                        }
                        index++
                    } catch (e: Exception) {
                    }
                }
            }
        }

    }

    /**
     * A linear search that returns the content of the first option with this id, or "" when none
     * matches.
     */
    fun getOptionById(id: String, options: List<QuizOption>): String {
        options.forEach {
            if (it.id == id) return (it.content)

        }
        return ""
    }

    /**
     * createDummyDropDestinations returns only empty strings, so this gives one "-" per blank in
     * the template.
     */
    fun getUserSelectedOptionIdListForFinish(options: List<QuizOption>, destination: String): List<String?> {
        val resultList = ArrayList<String?>()
        val textList = createDummyDropDestinations(destination)
        textList.forEach {
            if (it.trim().isEmpty()) {
                resultList.add("-")
            } else {
                options.forEachIndexed { _, quizOption ->
                    if (quizOption.content == it) {
                        resultList.add(quizOption.id)
                    }
                }
            }
        }

        return resultList;
    }

    /**
     * This uses the same blank rule as createDropDestination: a run of '_' counts once, when a
     * non-underscore character follows it. For example, "a __ b __." gives two entries.
     */
    fun createDummyDropDestinations(destination: String): List<String> {
        val resultList = ArrayList<String>()
        var isCreatingEditText = false
        val letters = destination.toCharArray()
        for (i in letters.indices) {
            if (letters[i] == '_') {
                isCreatingEditText = true
            } else if (isCreatingEditText) {
                resultList.add("")
                isCreatingEditText = false
            }
        }
        return resultList
    }

    /**
     * Returns the view only when it is a non-result view with empty content, which is the bordered
     * placeholder; otherwise it returns null. The styled attributes are recycled in finally, even
     * if building the view throws.
     */
    private fun addTextView(tag: Int = -1, content: String?, id: Int, drag: Boolean = false, drop: Boolean = false, result: Boolean = false, isCorrect: Boolean = false, answer: String = "", isNumber: Boolean = false): TextView? {
        val typedArray = context.theme.obtainStyledAttributes(attrs, UiR.styleable.DragDropView, 0, R.style.DragDropStyle)
        var emptyDropZone: TextView? = null
        try {
            val vm = dp2px(typedArray.resources, 5f).toInt()
            val vp = dp2px(typedArray.resources, 10f).toInt()
            val vp5 = dp2px(typedArray.resources, 5f).toInt()

            val dropZone = TextView(context)

            // Result views always show their content, even when it is blank. A numeric prefix is
            // wrapped in coloured HTML, and the dot that createDropDestination cut off is added
            // back.
            if (result || !content.isNullOrEmpty()) {
                if (isNumber && !result) {
                    dropZone.text = toHtml2("<font color=#FEDA6A>$content.</font>")
                } else {
                    dropZone.text = content
                }
            } else {
                // Spaces give the empty zone a visible width inside its border.
                dropZone.text = "           "
                dropZone.background = ContextCompat.getDrawable(context, R.drawable.drop_source_border)
                emptyDropZone = dropZone

            }
            if (result) {
                dropZone.background = ContextCompat.getDrawable(context, R.drawable.drop_source_border)
                if (isCorrect) {
                    dropZone.setTextColor(ContextCompat.getColor(context, R.color.green))
                    dropZone.backgroundTintList = ContextCompat.getColorStateList(context, R.color.green)

                } else {
                    dropZone.setTextColor(ContextCompat.getColor(context, R.color.topica_red))
                    dropZone.backgroundTintList = ContextCompat.getColorStateList(context, R.color.topica_red)
                }

            }

            val layoutParams = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.setMargins(vm, vm, vm, vm)
            dropZone.layoutParams = layoutParams

            dropZone.setPadding(vp, vp5, vp, vp5)
            dropZone.gravity = typedArray.getInt(UiR.styleable.DragDropView_android_gravity, Gravity.CENTER)
            dropZone.setTextColor(typedArray.getColor(UiR.styleable.DragDropView_android_textColor, 0))
            dropZone.textSize = dp2px(typedArray.resources, 8f)
            dropZone.typeface = Typeface.create(typedArray.getString(UiR.styleable.DragDropView_android_fontFamily), Typeface.NORMAL)
            dropZone.isCursorVisible = typedArray.getBoolean(UiR.styleable.DragDropView_android_cursorVisible, true)
            dropZone.isClickable = typedArray.getBoolean(UiR.styleable.DragDropView_android_clickable, true)
            dropZone.id = id
            dropZone.tag = tag
            if (drag) {
                dropZone.background = ContextCompat.getDrawable(context, R.drawable.drop_source_border)
            }
            // Sources and zones share the same long-click and drag listeners, so both can start a
            // drag and accept a drop.
            if (drag || drop) {
                dropZone.setOnLongClickListener(dragListen)
                dropZone.setOnDragListener(dropListen)
                // empty drop zones get their tag offset by 100 so fillForPreSelected can recognise them
                if (!result && content!!.isEmpty()) {
                    dropZone.tag = dropZone.tag as Int + 100
                }
            }
            destination.addView(dropZone)
        } finally {
            typedArray.recycle()
        }
        return emptyDropZone
    }

    /**
     * Builds one result view per blank from the shown content, the correct answer and the
     * right/wrong flag. The view gets a top margin only.
     */
    private fun addTextViewForResult(tag: Int = -1, content: String, id: Int, drag: Boolean = false, drop: Boolean = false, result: Boolean = false, isCorrect: Boolean = false, answer: String = "") {
        val typedArray = context.theme.obtainStyledAttributes(attrs, UiR.styleable.DragDropView, 0, R.style.DragDropStyle)

        try {
            val vm = dp2px(typedArray.resources, 5f).toInt()

            val resultItem = RightWrongDragDropResultView(context, attrs)
            val layoutParams = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.setMargins(0, vm, 0, 0)
            resultItem.layoutParams = layoutParams
            resultItem.set(content, answer, isCorrect)

            destination.addView(resultItem)
        } finally {
            typedArray.recycle()
        }

    }
}
