/*
 * Click handler that hides the given view, logs a "remove_ads" action and opens a RewardDialog on
 * the activity at once, with no delay and no dialog to dismiss.
 */
package ads.exit

import androidx.appcompat.app.AppCompatActivity
import android.view.View
import android.util.Log
import b.b.b.a.h.f.AppHelper
import app.promo.ui.RewardDialog

internal class RemoveAdsClickListener(private val view: View, private val activity: AppCompatActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.visibility = View.GONE
        AppHelper.logAction("remove_ads", null, null, Log.ERROR)
        RewardDialog(activity).show()
    }
}
