// Stand-in for the Google Mobile Ads SDK (not served here): a rewarded video that loads like every
// stand-in ad; shown, it opens AdActivity and reports opened, then earned and closed when it finishes.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdRequest

class RewardedAd(context: Context, private val adUnitId: String) {
    var isLoaded = false
        private set

    fun loadAd(request: AdRequest, callback: RewardedAdLoadCallback) {
        AdRequest.answer(adUnitId, { callback.onRewardedAdFailedToLoad(it) }, {
            isLoaded = true
            callback.onRewardedAdLoaded()
        })
    }

    fun show(activity: Activity, callback: RewardedAdCallback) {
        isLoaded = false
        AdActivity.open(activity) {
            callback.onUserEarnedReward(object : RewardItem {
                override val type = "reward"
                override val amount = 1
            })
            callback.onRewardedAdClosed()
        }
        callback.onRewardedAdOpened()
    }
}
