package app.promo.ui

import com.elmebex.framework.widget.CountDownView

/**
 * One second of a CountDownView: shows the rest, and at zero stops and calls back.
 */
class CountDownTicker(private val view: CountDownView, private val callback: () -> Unit) : Runnable {
    override fun run() {
        view.remainingSeconds--
        view.text = view.formatTime(view.remainingSeconds)
        if (view.remainingSeconds > 0) {
            view.timer?.restart()
        } else {
            view.stopTimer(true)
            callback()
        }
    }
}
