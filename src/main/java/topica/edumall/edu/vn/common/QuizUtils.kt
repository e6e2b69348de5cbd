package topica.edumall.edu.vn.common

import android.content.ClipData
import android.content.ClipDescription
import android.util.Log
import android.view.DragEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import topica.edumall.edu.vn.data.entities.quiz.EvaluationUnit

const val QUIZ_SECTION_CODE = 1050

var DRAG_SOURCE_TEXT_VIEW: TextView? = null

/**
 * The dragged view is kept in a process-wide variable because dropListen reads the source view
 * from there, not from the drag event.
 */
val dragListen = View.OnLongClickListener { v ->
    val textView = v as TextView
    DRAG_SOURCE_TEXT_VIEW = v
    val shadowBuilder = MyDragShadowBuilder(v)
    val txt = textView.text
    // Blank or whitespace-only text starts no drag and returns false, so the long click is not
    // consumed.
    if (txt.trim().isNotEmpty()) {
        val item = ClipData.Item(txt)
        // The label is taken from the tag only if the tag is a CharSequence. Int tags give a null
        // label.
        val dragData = ClipData(v.getTag() as? CharSequence, arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN), item)

        v.startDrag(dragData, shadowBuilder, null, 0)
    } else {
        false
    }
}

val dropListen = View.OnDragListener { v: View, event: DragEvent ->

    // Handles each of the expected events
    when (event.action) {

        DragEvent.ACTION_DRAG_STARTED -> {

            // Determines if this View can accept the dragged data
            if (event.clipDescription.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {

                // Invalidate the view to force a redraw
                v.invalidate()

                // returns true to indicate that the View can accept the dragged data.
                true
            } else {
                // Returning false here means this view gets no further events for the current
                // drag.
                false
            }
        }

        DragEvent.ACTION_DRAG_ENTERED -> {

            // Invalidate the view to force a redraw
            v.invalidate()

            // returns true to indicate that the View can accept the dragged data.
            true
        }

        DragEvent.ACTION_DRAG_LOCATION ->

            // Ignore the event
            true

        DragEvent.ACTION_DRAG_EXITED -> {

            // Invalidate the view to force a redraw
            v.invalidate()

            // returns true to indicate that the View can accept the dragged data.
            true
        }

        DragEvent.ACTION_DROP -> {

            // Gets the item containing the dragged data
            val item: ClipData.Item = event.clipData.getItemAt(0)

            // Gets the text data from the item.
            val dragData = item.text

            // Swaps texts: the target takes the source's text, and the source takes the target's
            // old text.
            val receiveText = v as TextView
            val leftText = receiveText.text
            v.text = DRAG_SOURCE_TEXT_VIEW?.text
            // If the target was blank, the source is not given the empty text. Depending on its
            // tag, it is either blanked or removed.
            if (leftText.trim().isEmpty()) {
                // Source views tagged 100 or above are kept as blank slots; others are removed
                if ((DRAG_SOURCE_TEXT_VIEW?.tag as? Int)?.let { it >= 100 } == true) {
                    DRAG_SOURCE_TEXT_VIEW?.text = "           "
                    DRAG_SOURCE_TEXT_VIEW?.invalidate()
                } else {
                    (DRAG_SOURCE_TEXT_VIEW?.getParent() as ViewGroup).removeView(DRAG_SOURCE_TEXT_VIEW)
                }

            } else {
                DRAG_SOURCE_TEXT_VIEW?.text = leftText
                DRAG_SOURCE_TEXT_VIEW?.invalidate()
            }

            // Invalidates the view to force a redraw
            v.invalidate()

            // Returns true. DragEvent.getResult() will return true.
            true
        }

        DragEvent.ACTION_DRAG_ENDED -> {

            // Invalidates the view to force a redraw
            v.invalidate()

            // Does a getResult(), and logs a successful drop.
            if (event.result) {
                Log.e("DragAndDrop", "Drop Sucessful")
            } else {
                // The source is made visible again when no listener accepted the drop.
                DRAG_SOURCE_TEXT_VIEW?.visibility = View.VISIBLE
            }

            // Returns true; the value is ignored.
            true
        }

        // An unknown action type was received.
        else -> {
            Log.e("DragDrop Example", "Unknown action type received by OnDragListener.")
            false
        }
    }
}

/**
 * The first non-empty field wins, so audio takes priority over video, and video over image.
 */
fun checkMultimediaType(evaluationUnit: EvaluationUnit): MediaType {
    if (evaluationUnit.audio.isNotEmpty()) {
        return MediaType.AUDIO
    }
    if (evaluationUnit.video.isNotEmpty()) {
        return MediaType.VIDEO
    }
    if (evaluationUnit.image.isNotEmpty()) {
        return MediaType.IMAGE
    }
    return MediaType.NONE
}

/**
 * The Int tag gives a null clip label. Unlike dragListen, this listener does not skip blank
 * text. Returns the same view so calls can be chained.
 */
fun getTextViewWithDrag(dragTag: Int,textView: TextView) : TextView{
    textView.setTag(dragTag)
    textView.setOnLongClickListener {
        DRAG_SOURCE_TEXT_VIEW = textView
        val shadowBuilder = MyDragShadowBuilder(textView)
        val item = ClipData.Item(textView.text)
        val dragData = ClipData(it.getTag() as? CharSequence, arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN), item)
        it.startDrag(dragData,shadowBuilder,null,0)
    }
    return textView
}
