package ads.exit

import android.os.Handler
import android.view.View
import b.b.b.a.h.f.I

internal class RemoveAdsDialogClickListener internal constructor(internal val owner: ExitAdDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.dismiss()
        I.b("remove_ads", null, null, 6)
        // The reward dialog opens 200 ms after this dialog is dismissed.
        Handler().postDelayed(DelayedDialogTask(this), 200)
    }
}
