package app.promo.ui

import com.elmebex.framework.widget.AnimImageView

/**
 * Runs the view's pulse while it is seen and still playing.
 */
class AnimViewCallback(private val view: AnimImageView) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        if (visible && view.playing) view.animator.start() else view.animator.cancel()
    }
}
