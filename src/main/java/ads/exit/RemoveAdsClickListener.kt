package ads.exit

import androidx.appcompat.app.AppCompatActivity
import android.view.View
import b.b.b.a.h.f.I
import app.promo.ui.RewardDialog

internal class RemoveAdsClickListener(private val view: View, private val activity: AppCompatActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Hides the tapped view before the reward dialog opens.
        view.visibility = View.GONE
        I.b("remove_ads", null, null, 6)
        RewardDialog(activity).show()
    }
}
