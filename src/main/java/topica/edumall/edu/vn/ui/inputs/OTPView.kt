/*
 * A row of one-character EditText fields for entering a one-time code. Focus moves forward as each
 * field is filled and back when a field is emptied or Delete is pressed on an empty field. After
 * every text change, the callback receives all fields joined in order. The fields use this view as
 * their shared key, focus and text listener. Focus moves by using each field's id as its child
 * index, so the fields must stay the only children, in creation order.
 */
package topica.edumall.edu.vn.ui.inputs

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import topica.edumall.edu.vn.ui.R
import topica.edumall.edu.vn.ui.common.SimpleTempCallback
import topica.edumall.edu.vn.ui.common.Utils

class OTPView : LinearLayout, TextWatcher, View.OnFocusChangeListener,
    View.OnKeyListener, View.OnTouchListener {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val array = context.theme.obtainStyledAttributes(
            attrs, R.styleable.OTPView,
            0, R.style.OTPStyle
        )
        try {
            // The range 0..count is inclusive, so the 1 is subtracted: itemsCount 6 gives count 5
            // and ids 0 to 5. itemsCount 0 gives an empty range and no fields.
            val count =
                array.getInt(R.styleable.OTPView_itemsCount, 1) - 1
            for (i in 0..count) {
                // Passing attrs also applies the same XML attributes to each inner EditText.
                val et = EditText(context, attrs)
                // Zero width with weight 1 splits the row equally among the fields.
                et.layoutParams =
                    LayoutParams(
                        0,
                        LayoutParams.WRAP_CONTENT,
                        1f
                    )
                et.setPadding(
                    0, 0, 0, array.getDimensionPixelSize(
                        R.styleable.OTPView_android_paddingBottom, 0
                    )
                )
                et.gravity =
                    array.getInt(R.styleable.OTPView_android_gravity, Gravity.CENTER)
                et.inputType = array.getInt(R.styleable.OTPView_android_inputType, 2)
                et.filters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(
                        array.getInt(
                            R.styleable.OTPView_android_maxLength, 1
                        )
                    )
                )
                et.setTextColor(
                    array.getColor(
                        R.styleable.OTPView_android_textColor, 0
                    )
                )
                // setTextSize(float) reads its value in scaled pixels, so the pixel dimension is
                // converted through Utils.px2dp first.
                et.setTextSize(
                    Utils.px2dp(
                        array.resources,
                        array.getDimension(R.styleable.OTPView_android_textSize, 0f)
                    )
                )
                et.typeface = Typeface.create(array.getString(R.styleable.OTPView_fontFamily),Typeface.NORMAL)
                et.isCursorVisible =
                    array.getBoolean(R.styleable.OTPView_android_cursorVisible, true)
                et.isClickable = array.getBoolean(R.styleable.OTPView_android_clickable, true)
                // each field's id is its index, used to move focus between fields
                et.id = i
                et.setOnKeyListener(this)
                et.isFocusable = true
                et.isClickable = true
                // Returning true consumes the touch, so the field skips its default touch
                // handling, and the keyboard is shown for whichever field has focus.
                et.setOnTouchListener { _, _ ->
                    Utils.showSoftKeyboard(focusedChild)
                    true
                }
                et.addTextChangedListener(this)
                et.onFocusChangeListener = this
                this.addView(et)
            }

        } finally {
            array.recycle()
        }
    }

    /**
     * A single listener; setOnOTPChanged replaces any earlier one.
     */
    private var callback : SimpleTempCallback<String>? = null

    /**
     * Selecting the whole content on focus lets the next keystroke replace the existing character
     * rather than be rejected by the length filter.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus){
            val editText = view as EditText?
            editText?.setSelection(0, editText.length())
        }

    }

    /**
     * On release of Delete in an already empty field, focus moves to the previous field. For field
     * 0, getChildAt(-1) returns null and nothing happens. Returning false keeps normal key
     * handling.
     */
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_UP){
            val currentEditText = focusedChild as EditText
            if (currentEditText.length() == 0){
                getChildAt(focusedChild.id-1)?.requestFocus()
            }
        }
        return false
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Filling a field moves focus to the next one and clearing it moves focus back. At either end
     * the index falls outside the children, getChildAt returns null and focus stays put.
     */
    override fun afterTextChanged(editable: Editable?) {
        if (editable.isNullOrEmpty()){
            focusedChild?.let {
                getChildAt(it.id-1)?.requestFocus()
            }
        }else{
            focusedChild?.let {
                getChildAt(it.id+1)?.requestFocus()
            }
        }
        // Fires on every change, so partial codes are reported too.
        callback?.onCall(getOTP())
    }

    fun setOnOTPChanged(callback : SimpleTempCallback<String>){
        this.callback = callback
    }

    /**
     * Concatenates the fields in child order; a null child adds nothing.
     */
    fun getOTP():String{
        var result = ""
        for (i in 0..childCount){
            result += (getChildAt(i) as EditText?)?.text?.toString() ?: ""
        }
        return result
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN){
            Utils.showSoftKeyboard(focusedChild)
        }
        return true
    }

    override fun performClick(): Boolean {
        super.performClick()
        Utils.showSoftKeyboard(focusedChild)
        return true
    }

}
