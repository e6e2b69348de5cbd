// Stand-in for ReadMoreTextView (com.borjabravo:readmoretextview, not served): a plain TextView
// showing the whole text; layout attributes are ignored.
package com.borjabravo.readmoretextview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class ReadMoreTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
