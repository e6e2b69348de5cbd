/*
 * A labelled text input inside a styled card that can act as a plain, phone, email or password
 * field, chosen by the `type` attribute. The constructor inflates the layout, reads the styled
 * attributes once and stores normal and error colour pairs. setErrorEnabled later swaps between
 * those pairs. For phone fields, getText and setText pass values through the country picker
 * `code_country`, so the country code is kept apart from the digits shown in `edit_text`.
 */
package topica.edumall.edu.vn.ui.inputs

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import com.google.android.material.textfield.TextInputLayout
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import kotlinx.android.synthetic.main.edit_text_default.view.*
import topica.edumall.edu.vn.ui.R

class DefaultEditTextView : CardView {

    /**
     * Tracks the current error state so that setErrorEnabled only restyles when the state actually
     * changes.
     */
    private var errorEnabled = false

    /**
     * Normal and error colours, filled once in the constructor and reapplied by setErrorEnabled.
     */
    private var cardBackgroundColorValue = 0
    private var errorCardBackgroundColor = 0
    private var textColor = 0
    private var errorTextColor = 0
    private var textColorHint = 0
    private var errorTextColorHint = 0
    /**
     * Field kind read from the `type` attribute: 1 switches getText to phone handling, and 0 to 3
     * pick the hint and input defaults in the constructor.
     */
    private var type = 0
    private var contentAlignment = 0


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.edit_text_default, rootView as ViewGroup)
        // Values missing from the XML fall back to DefaultEditTextViewStyle.
        val array = context.theme.obtainStyledAttributes(
            attrs, R.styleable.DefaultEditTextView,
            0,
            R.style.DefaultEditTextViewStyle
        )
        // The finally block recycles the TypedArray even if reading an attribute throws.
        try {
            setContentPadding(
                array.getDimensionPixelSize(
                    R.styleable.DefaultEditTextView_contentPaddingLeft,
                    0
                ),
                array.getDimensionPixelSize(
                    R.styleable.DefaultEditTextView_contentPaddingTop,
                    0
                ),
                array.getDimensionPixelSize(
                    R.styleable.DefaultEditTextView_contentPaddingRight,
                    0
                ),
                array.getDimensionPixelSize(
                    R.styleable.DefaultEditTextView_contentPaddingBottom,
                    0
                )
            )
            radius =
                array.getDimension(R.styleable.DefaultEditTextView_cardCornerRadius, 0f)
            cardBackgroundColorValue =
                array.getColor(R.styleable.DefaultEditTextView_cardBackgroundColor, 0)
            errorCardBackgroundColor =
                array.getColor(R.styleable.DefaultEditTextView_cardBackgroundColor, 0)
            setCardBackgroundColor(cardBackgroundColorValue)
            textColor = array.getColor(R.styleable.DefaultEditTextView_android_textColor, 0)
            errorTextColor = array.getColor(R.styleable.DefaultEditTextView_errorTextColor, 0)
            textColorHint = array.getColor(R.styleable.DefaultEditTextView_android_textColorHint, 0)
            errorTextColorHint =
                array.getColor(R.styleable.DefaultEditTextView_errorTextColorHint, 0)

            // Removes the EditText's own background so only the card colour shows behind the text.
            edit_text.setBackgroundResource(0)
            edit_text.setTextColor(
                textColor
            )
            edit_text.setHintTextColor(
                textColorHint
            )

            // The general end-icon setup; type 3 below reads the same attributes again with
            // password-toggle defaults.
            input_layout.endIconMode =
                array.getInteger(R.styleable.DefaultEditTextView_endIconMode, 0)
            input_layout.setEndIconDrawable(
                array.getResourceId(
                    R.styleable.DefaultEditTextView_endIconDrawable,
                    0
                )
            )

            type = array.getInteger(R.styleable.DefaultEditTextView_type, 0)
            // Each type sets its own hint and an input type default that applies only when
            // android:inputType is absent; type 0 takes its hint from android:hint.
            when (type) {
                0 -> {
                    input_layout.hint =
                        array.getString(R.styleable.DefaultEditTextView_android_hint)
                    edit_text.inputType =
                        array.getInteger(R.styleable.DefaultEditTextView_android_inputType, 1)
                }
                1 -> {
                    input_layout.hint = context.getString(R.string.phone)
                    edit_text.inputType =
                        array.getInteger(R.styleable.DefaultEditTextView_android_inputType, 3)
                    // Links the country picker to the field so its full-number getters read this
                    // text; the picker is shown only for phone fields.
                    code_country.registerCarrierNumberEditText(edit_text)
                    code_country.visibility = View.VISIBLE
                }
                2 -> {
                    input_layout.hint = context.getString(R.string.email)
                    edit_text.inputType =
                        array.getInteger(R.styleable.DefaultEditTextView_android_inputType, 32)
                }
                3 -> {
                    input_layout.hint = context.getString(R.string.password)
                    edit_text.inputType =
                        array.getInteger(R.styleable.DefaultEditTextView_android_inputType, 128)
                    input_layout.endIconMode =
                        array.getInteger(
                            R.styleable.DefaultEditTextView_endIconMode,
                            TextInputLayout.END_ICON_PASSWORD_TOGGLE
                        )
                    input_layout.setEndIconDrawable(
                        array.getResourceId(
                            R.styleable.DefaultEditTextView_endIconDrawable,
                            R.drawable.toggle_password
                        )
                    )
                }
            }

            contentAlignment =
                array.getInteger(R.styleable.DefaultEditTextView_contentAlignment, 0)

            // Only value 1 centres the text; any other value keeps the layout's gravity.
            if (contentAlignment == 1)
                edit_text.gravity = Gravity.CENTER

        } finally {
            array.recycle()
        }
    }

    /**
     * Validity is decided by the country picker from the linked field.
     */
    fun isValidFullNumber() = code_country.isValidFullNumber

    /**
     * Returns phone input in international form and any other type as typed.
     */
    fun getText(): String {
        if (type == 1) {
            // a leading 0 is replaced by the selected country code
            return if (edit_text.text?.isNotEmpty() == true
                && edit_text.text?.toString()?.get(0) == '0'
            ) {
                // Example: text "0912345678" with selected code "+84" gives "+84912345678".
                val value = edit_text.text.toString()
                val countryCode = code_country.selectedCountryCodeWithPlus
                return "$countryCode${value.substring(1, value.length)}"
            } else
                code_country.fullNumberWithPlus
        }
        return edit_text.text.toString()
    }

    /**
     * Raw field text, with no country-code handling even for phone fields.
     */
    fun getSimpleText() = edit_text.text.toString()

    /**
     * Calls that repeat the current state do nothing.
     */
    fun setErrorEnabled(enabled: Boolean) {
        if (errorEnabled != enabled) {
            errorEnabled = enabled
            if (enabled) {
                setCardBackgroundColor(
                    errorCardBackgroundColor
                )
                edit_text.setTextColor(
                    errorTextColor
                )
                edit_text.setHintTextColor(
                    errorTextColorHint
                )
            } else {
                setCardBackgroundColor(
                    cardBackgroundColorValue
                )
                edit_text.setTextColor(
                    textColor
                )
                edit_text.setHintTextColor(
                    textColorHint
                )
            }
        }
    }

    /**
     * Splits a stored number into picker country and local digits, parsing with "VN" as the
     * default region.
     */
    fun setText(text: String) {
        var strPhone = text
        try {
            val numberUtil = PhoneNumberUtil.createInstance(context)
            val phoneNumber = numberUtil.parse(strPhone, "VN")

            if (phoneNumber.hasCountryCode()) {
                // Example: "+84912345678" sets the picker to code 84 and leaves "912345678" in the
                // field; replaceFirst removes the first occurrence of "+84" wherever it appears.
                code_country.setCountryForPhoneCode(phoneNumber.countryCode)
                strPhone = strPhone.replaceFirst("+" + phoneNumber.countryCode, "", false)
            } else
                code_country.setCountryForNameCode("vn")

            edit_text.setText(strPhone)
        } catch (e: Exception) {
            edit_text.setText(strPhone)
        }
    }
}
