/*
 * Keeps a set of enabled division indexes, which setEnabledDivisions replaces and onDraw reads to
 * pick each division's paint.
 */
package topica.edumall.edu.vn.base.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import topica.edumall.edu.vn.R

/**
 * A bar of 20 equal divisions side by side; the divisions whose indexes are enabled are drawn in the
 * enabled colour, the rest in the disabled one.
 */
class SegmentedProgressBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val divisions = 20
    private val gap = resources.displayMetrics.density * 2
    private val enabledPaint = Paint().apply { color = ContextCompat.getColor(context, R.color.green) }
    private val disabledPaint = Paint().apply { color = ContextCompat.getColor(context, R.color.topica_light_grey) }
    private val enabledDivisions = mutableSetOf<Int>()

    fun setEnabledDivisions(enabled: List<Int>?) {
        // Replaces rather than adds, and null leaves no division enabled. Indexes outside 0 until
        // 20 are kept but never drawn.
        enabledDivisions.clear()
        enabled?.let { enabledDivisions.addAll(it) }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (divisions <= 0) return
        // Width left after padding and the 19 gaps, split evenly: 418 px inside the padding with a
        // 2 px gap gives (418 - 38) / 20 = 19 px.
        val width = (width - paddingLeft - paddingRight - gap * (divisions - 1)) / divisions
        val top = paddingTop.toFloat()
        val bottom = (height - paddingBottom).toFloat()
        for (i in 0 until divisions) {
            // Each division starts one width plus one gap after the previous one, so the last one
            // ends at the right padding.
            val left = paddingLeft + i * (width + gap)
            canvas.drawRect(left, top, left + width, bottom, if (i in enabledDivisions) enabledPaint else disabledPaint)
        }
    }
}
