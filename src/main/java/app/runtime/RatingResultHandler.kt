package app.runtime

import android.content.Intent
import android.net.Uri
import b.b.b.a.h.f.AppHelper
import app.prefs.AppState
import app.promo.ui.DialogCallback
import com.elmebex.framework.InitProvider

class RatingResultHandler : DialogCallback {
    // Five stars open the store page, fewer open a feedback e-mail, none asks again a day later.
    override fun onRatingSelected(starCount: Int) {
        if (starCount >= 5) {
            // Both star outcomes push the next prompt to Long.MAX_VALUE, so it never shows again.
            AppState.setNextRateTime(Long.MAX_VALUE)
            val intent = Intent("android.intent.action.VIEW")
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=" + InitProvider.context.packageName)
            // Pins the intent to com.android.vending only when getPackageInfo finds it installed;
            // otherwise any app handling the link may open it.
            if (AppHelper.getPackageInfo("com.android.vending") != null) {
                intent.setPackage("com.android.vending")
            }
            AppHelper.startActivity(InitProvider.context, intent)
        } else if (starCount > 0) {
            AppState.setNextRateTime(Long.MAX_VALUE)
            val subject = "[Feedback][" + InitProvider.context.packageName + "]"
            val content = AppHelper.getString(app.R.string.feedback_format)
            val intent = Intent("android.intent.action.SEND")
            intent.putExtra("android.intent.extra.EMAIL", arrayOf("contact@mail.example"))
            intent.putExtra("android.intent.extra.SUBJECT", subject)
            intent.putExtra("android.intent.extra.TEXT", content)
            // message/rfc822 narrows the chooser to mail apps.
            intent.type = "message/rfc822"
            AppHelper.startActivity(InitProvider.context,
                Intent.createChooser(intent, AppHelper.getString(app.R.string.email_chooser_title))
            )
        } else {
            // Zero or negative counts land here; 86400000 ms is 24 hours.
            AppState.setNextRateTime(System.currentTimeMillis() + 86400000)
        }
    }
}
