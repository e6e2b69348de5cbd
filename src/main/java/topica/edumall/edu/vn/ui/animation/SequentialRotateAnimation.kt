/*
 * Rotates a view in whole-segment steps instead of smoothly, giving a stepped spinner that repeats
 * forever at a linear rate. The constructor fixes the step size and a centre pivot. The framework
 * then calls initialize with the view size to resolve the pivot in pixels, and calls
 * applyTransformation on each frame to set the snapped angle.
 */
package topica.edumall.edu.vn.ui.animation

import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation

internal class SequentialRotateAnimation(segmentsCount: Int, duration: Int) : Animation() {

    private var mPivotX = 0f
    private var mPivotY = 0f
    private var segment = 0f

    private var mPivotXType = Animation.ABSOLUTE
    private var mPivotYType = Animation.ABSOLUTE

    private var mPivotXValue = 0.0f
    private var mPivotYValue = 0.0f

    init {
        // Uses integer division, so 12 segments gives 30 degrees per step. A segmentsCount of 0
        // throws ArithmeticException.
        this.segment = (360 / segmentsCount).toFloat()
        this.mPivotXType = Animation.RELATIVE_TO_SELF
        this.mPivotYType = Animation.RELATIVE_TO_SELF
        this.mPivotXValue = 0.5f
        this.mPivotYValue = 0.5f
        interpolator = LinearInterpolator()
        setDuration(duration.toLong())
        repeatCount = Animation.INFINITE
        initializePivotPoint()
    }


    /**
     * Copies pivot values only for ABSOLUTE types. Relative pivots stay 0 until initialize knows
     * the sizes.
     */
    private fun initializePivotPoint() {

        if (mPivotXType == Animation.ABSOLUTE) {
            mPivotX = mPivotXValue
        }
        if (mPivotYType == Animation.ABSOLUTE) {
            mPivotY = mPivotYValue
        }
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // Example with 30-degree segments: time 0.4 gives 144 degrees, and subtracting 144 % 30 =
        // 24 gives 120. The view stays at 120 until the angle reaches 150.
        val originalAngle = interpolatedTime * 360.0f
        // Snap the angle down to the start of its segment
        val rotation = originalAngle - originalAngle % segment
        val sx = scaleFactor
        if (mPivotX == 0.0f && mPivotY == 0.0f) {
            t.matrix.setRotate(rotation)
        } else {
            t.matrix.setRotate(rotation, mPivotX * sx, mPivotY * sx)
        }
    }

    override fun initialize(
        width: Int, height: Int, parentWidth: Int,
        parentHeight: Int
    ) {
        super.initialize(width, height, parentWidth, parentHeight)
        // RELATIVE_TO_SELF with 0.5 resolves to half the view's own size, so a width of 48 px
        // gives a pivot of 24.
        mPivotX = resolveSize(mPivotXType, mPivotXValue, width, parentWidth)
        mPivotY = resolveSize(mPivotYType, mPivotYValue, height, parentHeight)
    }

}
