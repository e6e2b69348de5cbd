// Stand-in for Omise's card entry fields (co.omise:omise-android, not served): plain text fields
// with the right keyboard; the app reads and checks what is typed.
package co.omise.android.ui

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

open class OmiseEditText(context: Context, attrs: AttributeSet?, type: Int) : AppCompatEditText(context, attrs) {
    init {
        inputType = type
    }
}

class CreditCardEditText(context: Context, attrs: AttributeSet?) : OmiseEditText(context, attrs, InputType.TYPE_CLASS_NUMBER)

class ExpiryDateEditText(context: Context, attrs: AttributeSet?) : OmiseEditText(context, attrs, InputType.TYPE_CLASS_DATETIME)

class SecurityCodeEditText(context: Context, attrs: AttributeSet?) :
    OmiseEditText(context, attrs, InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)

class CardNameEditText(context: Context, attrs: AttributeSet?) :
    OmiseEditText(context, attrs, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
