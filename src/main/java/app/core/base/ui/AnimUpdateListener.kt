/*
 * Each frame of a ValueAnimator sets both the X and Y scale of the view to one Float, so it grows
 * and shrinks evenly.
 */
package app.core.base.ui

import android.animation.ValueAnimator
import android.view.View

/**
 * Scales the view by the animated value.
 */
class AnimUpdateListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val scale = animation.animatedValue as Float
        view.scaleX = scale
        view.scaleY = scale
    }
}
