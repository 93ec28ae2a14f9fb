/*
 * Shows a countdown as HH:MM:SS text in place of the view's own label. startCountDown saves that
 * label, sets remainingSeconds and starts an ExitTimer given 1000L and a CountDownTicker holding
 * this view and the callback; formatTime gives the saved label back once seconds reach zero, and
 * detaching stops and clears the timer.
 */
package com.elmebex.framework.widget

import androidx.appcompat.widget.AppCompatTextView
import android.content.Context
import android.util.AttributeSet
import app.runtime.ExitTimer
import app.promo.ui.CountDownTicker

class CountDownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    internal var timer: ExitTimer? = null
    internal var remainingSeconds = 0
    private var originalText: String? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopTimer(true)
    }

    fun startCountDown(duration: Long, callback: () -> Unit) {
        // Only the first non-blank text is kept, so restarting while a time is showing leaves the
        // saved label alone.
        if (originalText.isNullOrBlank()) {
            originalText = text.toString()
        }
        // Integer division drops partial seconds: 5999 ms gives 5.
        remainingSeconds = (duration / 1000L).toInt()
        setText(formatTime(remainingSeconds))
        timer?.cancel()
        timer = ExitTimer(1000L, CountDownTicker(this, callback))
            .also{
                it.restart()
            }
    }

    /**
     * Example: 3725 gives min 62, h 1, m 2, s 5, so "01:02:05"; hours never wrap at 24.
     */
    fun formatTime(seconds: Int): String {
        if (seconds <= 0 && !originalText.isNullOrBlank()) return originalText.orEmpty()
        val min = seconds / 60
        val h = min / 60
        val m = min % 60
        val s = seconds % 60;
        return "${padTwoDigits(h)}:${padTwoDigits(m)}:${padTwoDigits(s)}"
    }

    /**
     * With reset false, the timer object and remainingSeconds stay as they were.
     */
    fun stopTimer(reset: Boolean) {
        timer?.cancel()
        if (reset) {
            timer = null
            remainingSeconds = 0
        }

    }

    private fun padTwoDigits(value: Int): String = when {
        value <= 0 -> "00"
        value < 10 -> "0$value"
        else -> value.toString()
    }
    
}
