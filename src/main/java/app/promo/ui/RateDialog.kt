/*
 * Builds the rating dialog from its layout, and sends each star and the close button through one
 * RateSelectListener that holds the dialog.
 */
package app.promo.ui

import android.app.Dialog
import android.content.Context
import android.view.View
import app.R
import com.elmebex.framework.widget.RateStarsView
import unnamed.DialogActionClickListener

/**
 * Asks for one to five stars; the choice, or 0 on close, goes to the callback.
 */
class RateDialog(context: Context, private val callback: DialogCallback?) : Dialog(context) {
    init {
        setContentView(R.layout.dialog_rate)
        // Not cancelable, so back or an outside touch cannot close it without a result.
        setCancelable(false)
        val holder = RateSelectListener(this)
        val stars = findViewById<RateStarsView>(R.id.rate_stars)
        for (i in 1..5) {
            // Star i, from 1 to 5, is child i-1 and reports action 0 with value i; close reports
            // action 1 with value 0.
            stars.getChildAt(i - 1).setOnClickListener(DialogActionClickListener(0, i, holder))
        }
        findViewById<View>(R.id.close).setOnClickListener(DialogActionClickListener(1, 0, holder))
    }

    companion object {
        @JvmStatic
        fun getCallback(dialog: RateDialog): DialogCallback? = dialog.callback
    }
}
