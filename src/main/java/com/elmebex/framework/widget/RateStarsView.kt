/*
 * A 2-second ValueAnimator starts when the view is attached and is cancelled when it is detached.
 * The companion's @JvmStatic helpers give the animating flag, the fill runnable and a restart to
 * Java callers.
 */
package com.elmebex.framework.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import app.R
import app.promo.ui.FillStarRunnable
import app.promo.ui.StarsAnimListener

/**
 * Five stars, the first selectedRate of them lit. While attached they fill one by one, again and
 * again.
 */
class RateStarsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * True only between attach and detach; isAnimating reports it.
     */
    private var animating = false
    private val fillStarRunnable = FillStarRunnable(this)
    /**
     * Runs from 0 to 1 over 2000 ms; the listener added in init gets its events.
     */
    private val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(2000)

    var selectedRate = 0
        set(value) {
            // Lights each star whose index is below the value: 3 lights children 0, 1 and 2, any
            // value of 5 or more lights all of them, and 0 or less lights none.
            field = value
            for (i in 0 until childCount) {
                (getChildAt(i) as ImageView).setImageResource(
                    if (i < value) R.drawable.btn_rate_star_on else R.drawable.btn_rate_star_off
                )
            }
        }

    init {
        // The stars must exist before the setter runs, since it loops over childCount.
        repeat(5) { addView(ImageView(context)) }
        selectedRate = 0
        animator.addListener(StarsAnimListener(this))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animating = true
        animator.start()
    }

    override fun onDetachedFromWindow() {
        // Cleared before cancel, because cancel calls the animator's listeners at once and they
        // should already see the view as stopped.
        animating = false
        animator.cancel()
        super.onDetachedFromWindow()
    }

    companion object {
        @JvmStatic
        fun isAnimating(view: RateStarsView): Boolean = view.animating

        @JvmStatic
        fun getFillStarRunnable(view: RateStarsView): Runnable = view.fillStarRunnable

        @JvmStatic
        fun restartAnimation(view: RateStarsView) {
            view.animator.start()
        }
    }
}
