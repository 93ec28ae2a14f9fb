/*
 * Closes the exit dialog, logs a "remove_ads" action, then opens a RewardDialog 200 ms later
 * through DelayedDialogTask on the clicking thread's looper.
 */
package ads.exit

import android.os.Handler
import android.view.View
import android.util.Log
import b.b.b.a.h.f.AppHelper

internal class RemoveAdsDialogClickListener internal constructor(internal val owner: ExitAdDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.dismiss()
        AppHelper.logAction("remove_ads", null, null, Log.ERROR)
        Handler().postDelayed(DelayedDialogTask(this), 200)
    }
}
