/*
 * Shared no-argument callback whose invoke does nothing.
 */
package topica.edumall.edu.vn.userstory.quiz.main

internal object BtnNextClickLambda : Function0<Unit> {
   override fun invoke() {}
}
