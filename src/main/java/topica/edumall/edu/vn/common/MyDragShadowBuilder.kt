/*
 * Builds a drag shadow that draws the dragged view at full size, with the touch point a quarter of
 * the way in on each axis.
 */
package topica.edumall.edu.vn.common

import android.graphics.Canvas
import android.graphics.Point
import android.view.View

class MyDragShadowBuilder(v: View) : View.DragShadowBuilder(v) {

    private val shadow = v

    override fun onProvideShadowMetrics(size: Point, touch: Point) {
        val width: Int
        val height: Int
        width = view.width / 2
        height = view.height / 2
        size.set(view.width, view.height)
        // width and height are already halved, so a 200x80 view gives touch (50, 20).
        touch.set(width / 2, height / 2)
    }

    override fun onDrawShadow(canvas: Canvas) {
        shadow.draw(canvas)
    }
}
