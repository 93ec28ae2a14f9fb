package ads.exit

import android.os.Handler
import android.view.View
import b.b.b.a.h.f.I

internal class ShareClickListener(private val owner: ExitAdDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.dismiss()
        I.b("share", null, null, 6)
        // Uses the same 200 ms delay as the other exit dialog buttons.
        Handler().postDelayed(LogFlushTask, 200)
    }
}
