/*
 * The watch button shows a reward video through one shared manager, and the dialog itself gets the
 * result; a success moves the stored end time forward and restarts the countdown, while a failure
 * only shows a toast.
 */
package app.promo.ui

import android.app.Activity
import android.app.Dialog
import android.widget.Toast
import ads.exit.loader.AdRequestManager
import app.R
import app.prefs.AppState
import app.prefs.ads.AdIdProvider
import b.b.b.a.h.f.AppHelper
import com.elmebex.framework.widget.AnimImageView
import com.elmebex.framework.widget.CountDownView

/**
 * Offers a reward video that removes the ads for REWARD_MILLIS; while they are removed it counts
 * the rest down.
 */
class RewardDialog(private val activity: Activity) : Dialog(activity), RewardAdCallback {
    private val countDownView: CountDownView

    init {
        setContentView(R.layout.dialog_remove_ads)
        countDownView = findViewById(R.id.count_down)
        findViewById<AnimImageView>(R.id.watch).setOnClickListener {
            rewardAds.show(activity, this, true)
        }
        showCountDown()
    }

    override fun onRewardResult(success: Boolean, code: Int) {
        if (success) {
            // Hours stack: the new hour starts from the current end if that is still ahead, so 20
            // minutes left becomes 80.
            val from = Math.max(AppState.getRewardTime(), System.currentTimeMillis())
            AppState.prefs.edit().putLong("reward_time", from + REWARD_MILLIS).apply()
            Toast.makeText(activity, R.string.remove_ads_reward_success, Toast.LENGTH_SHORT).show()
            showCountDown()
        } else {
            Toast.makeText(activity, R.string.reward_ads_error, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showCountDown() {
        // The countdown starts only while the end time is still ahead.
        if (AppHelper.isAdsRemoved()) {
            countDownView.startCountDown(AppState.getRewardTime() - System.currentTimeMillis()) {}
        }
    }

    companion object {
        /**
         * One hour in milliseconds.
         */
        const val REWARD_MILLIS = 3600 * 1000L
        /**
         * Lazy and in the companion, so the manager is built on the first watch click and every
         * dialog shares it.
         */
        private val rewardAds by lazy { AdRequestManager("remove_ads", AdIdProvider.getAdMobRewardAdId()) }
    }
}
