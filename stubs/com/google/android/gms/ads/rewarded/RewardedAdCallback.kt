// Stand-in for the Google Mobile Ads SDK (not served here): what a shown rewarded ad reports.
package com.google.android.gms.ads.rewarded

abstract class RewardedAdCallback {
    open fun onRewardedAdOpened() {}
    open fun onRewardedAdClosed() {}
    open fun onRewardedAdFailedToShow(errorCode: Int) {}
    abstract fun onUserEarnedReward(reward: RewardItem)
}
