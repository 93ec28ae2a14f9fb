package ads.exit

import android.os.Handler
import android.view.View
import b.b.b.a.h.f.I

internal class LoveClickListener internal constructor(internal val owner: ExitAdDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.dismiss()
        I.b("love", null, null, 6)
        // Runs 200 ms after dismiss rather than inside this click.
        Handler().postDelayed(DelayedContextTask(this), 200)
    }
}
