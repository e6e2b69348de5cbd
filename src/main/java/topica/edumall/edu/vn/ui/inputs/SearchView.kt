/*
 * Implements a card-styled search box that switches between a collapsed state, with a hint label
 * and a search icon, and an editing state, with a focused text field, the soft keyboard and a back
 * icon. The constructor inflates the layout, applies styled attributes and wires click listeners.
 * All state changes go through toggleEditing, which updates the views, the editing flag and the
 * listener set with onEditingChanged. Leaving editing mode clears the typed text.
 */
package topica.edumall.edu.vn.ui.inputs

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.MutableLiveData
import topica.edumall.edu.vn.ui.R
import topica.edumall.edu.vn.ui.common.Utils

class SearchView(context: Context, attrs: AttributeSet?) : CardView(context, attrs) {
    private var editingChanged: ((Boolean) -> Unit)? = null
    private var editing = false
    private val isEditingMode = MutableLiveData<Boolean>()

    init {
        inflate(context, R.layout.item_search, rootView as ViewGroup)

        // Attributes not set in XML fall back to R.style.SearchViewStyle; colors missing from both
        // default to 0 and sizes to 0.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.SearchView, 0, R.style.SearchViewStyle)

        try {
            // A null attrs means the view was built in code, so the style's margins become its
            // layout params here; otherwise the params are left untouched.
            if (attrs == null) {
                val l = MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT)
                l.setMargins(
                    0, a.getDimensionPixelSize(R.styleable.SearchView_android_layout_marginTop, 0),
                    0, a.getDimensionPixelSize(R.styleable.SearchView_android_layout_marginBottom, 0)
                )
                l.marginStart = a.getDimensionPixelSize(R.styleable.SearchView_android_layout_marginStart, 0)
                l.marginEnd = a.getDimensionPixelSize(R.styleable.SearchView_android_layout_marginEnd, 0)
                layoutParams = l
            }
            setCardBackgroundColor(a.getColor(R.styleable.SearchView_cardBackgroundColor, 0))
            radius = a.getDimension(R.styleable.SearchView_cardCornerRadius, 0f)
            findViewById<EditText>(R.id.query).setTextColor(a.getColor(R.styleable.SearchView_android_textColor, 0))
            findViewById<EditText>(R.id.query).setHintTextColor(a.getColor(R.styleable.SearchView_android_textColorHint, 0))
            findViewById<EditText>(R.id.query).textSize = Utils.px2dp(a.resources, a.getDimension(R.styleable.SearchView_android_textSize, 0f))
            findViewById<TextView>(R.id.query_hint).setTextColor(a.getColor(R.styleable.SearchView_android_textColorHint, 0))
            findViewById<TextView>(R.id.query_hint).textSize =
                Utils.px2dp(a.resources, a.getDimension(R.styleable.SearchView_android_textSize, 0f))

        } finally {
            a.recycle()
        }


        setOnClickListener {
            toggleEditing(true)
        }

        findViewById<EditText>(R.id.query).setOnClickListener {
            toggleEditing(true)
        }

        // The button toggles: in editing mode it shows the back icon, and a tap leaves editing,
        // which also clears the query.
        findViewById<ImageView>(R.id.button).setOnClickListener {
            toggleEditing(!editing)
        }

        findViewById<ImageView>(R.id.clear).setOnClickListener {
            clearText()
        }
        // Forced because editing already starts false; without force the unchanged value would
        // skip setting up the collapsed views.
        toggleEditing(false, true)
    }

    private fun clearText() {
        val text = findViewById<EditText>(R.id.query)
        if (text.text.isNotEmpty()) {
            findViewById<EditText>(R.id.query).setText("")
        }
    }

    fun setEditingModeLiveData(isEditingMode: MutableLiveData<Boolean>) {

    }

    fun setText(text: String) {
        findViewById<EditText>(R.id.query).setText(text)
        // Moves the cursor to the end, e.g. after setText("math") the selection is at 4.
        findViewById<EditText>(R.id.query).setSelection(findViewById<EditText>(R.id.query).length())
    }

    fun doAfterTextChanged(action: (text: Editable?) -> Unit) {
        findViewById<EditText>(R.id.query).doAfterTextChanged {
            // Non-empty text, including text from setText, opens editing mode before the caller
            // sees it; the empty text left by exiting editing does not reopen it.
            if (it?.isNotEmpty() == true) {
                toggleEditing(true)
            }

            action(it)
        }
    }

    fun onEditingChanged(action: (editing: Boolean) -> Unit) {
        editingChanged = action
    }

    /**
     * Returns true only when editing mode was actually left, so the caller can tell whether the
     * call did anything.
     */
    fun stopEditing(): Boolean {
        if (editing) {
            toggleEditing(false, true)
            return true
        }
        return false
    }

    private fun toggleEditing(editing: Boolean, force: Boolean = false) {

        // Runs only on a real change unless forced, so repeated taps do not request focus or fire
        // editingChanged again.
        if ((this.editing != editing) || force) {
            this.editing = editing
            if (editing) {
                isEditingMode.postValue(true)
                findViewById<EditText>(R.id.query).visibility = View.VISIBLE
                findViewById<TextView>(R.id.query_hint).visibility = View.GONE
                findViewById<EditText>(R.id.query).requestFocus()
                Utils.showSoftKeyboard(findViewById<EditText>(R.id.query))
                findViewById<ImageView>(R.id.button).setImageResource(R.drawable.ic_back_22dp)
            } else {
                isEditingMode.postValue(false)
                // Clearing fires the doAfterTextChanged callback with empty text, which does not
                // switch the mode.
                findViewById<EditText>(R.id.query).text.clear()

                Utils.hideSoftKeyboard(findViewById<EditText>(R.id.query))
                findViewById<EditText>(R.id.query).visibility = View.GONE
                findViewById<TextView>(R.id.query_hint).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.button).setImageResource(R.drawable.ic_search_22dp)
            }
            editingChanged?.invoke(editing)
        }
    }
}
