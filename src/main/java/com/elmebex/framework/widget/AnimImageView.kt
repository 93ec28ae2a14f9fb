/*
 * Runs an endlessly repeating animator whose value goes 1 → 1.3 → 1, hands each update to an
 * AnimUpdateListener built with this view, and forwards attach, detach, window and visibility
 * changes to a VisibilityTracker. Attach and detach flip the tracker's enabled flag before asking
 * it to update, and clicks clear playing and ask it with true instead of false.
 */
package com.elmebex.framework.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import app.core.base.ui.AnimUpdateListener
import app.promo.ui.AnimViewCallback
import app.promo.ui.VisibilityTracker

class AnimImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ImageView(context, attrs, defStyle) {

    internal var animator: Animator = getAnimator()
    internal var playing = true
    // Nullable: visibility callbacks may arrive from the super constructor before this is assigned
    private var controller: VisibilityTracker? = VisibilityTracker(this, AnimViewCallback(this))

    /**
     * Three keyframes make the value peak at 1.3 mid-cycle and end back at 1, so each 1000 ms
     * repeat starts where the last ended; INFINITE means it never stops on its own.
     */
    private fun getAnimator(): Animator = ValueAnimator.ofFloat(1f, 1.3f, 1f)
        .apply {
            addUpdateListener(AnimUpdateListener(this@AnimImageView))
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
        }

    override fun performClick(): Boolean {
        pauseAnimation()
        return super.performClick()
    }

    override fun callOnClick(): Boolean {
        pauseAnimation()
        return super.callOnClick()
    }

    /**
     * Both click paths end here, so playing is already false when the tracker is called; this is
     * the only call that passes true.
     */
    fun pauseAnimation() {
        playing = false
        controller?.updateVisibility(true)
    }

    /**
     * enabled is set first, so the updateVisibility call that follows already runs with the new
     * value.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        controller?.let {
            it.enabled = true
            it.updateVisibility(false)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        controller?.let {
            it.enabled = false
            it.updateVisibility(false)
        }
    }
    
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        controller?.updateVisibility(false)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        controller?.updateVisibility(false)
    }

}
