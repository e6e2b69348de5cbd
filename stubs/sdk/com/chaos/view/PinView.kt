// Stand-in for PinView (com.chaos.view:pinview, not served): a plain text field for the code;
// layout attributes are ignored.
package com.chaos.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class PinView(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)
