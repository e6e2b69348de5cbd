// Stand-in for GifView (com.cunoraz.gifview, a JitPack-only library): a plain view that keeps its
// place in the layout and plays nothing; layout attributes are ignored.
package com.cunoraz.gifview.library

import android.content.Context
import android.util.AttributeSet
import android.view.View

class GifView(context: Context, attrs: AttributeSet?) : View(context, attrs)
