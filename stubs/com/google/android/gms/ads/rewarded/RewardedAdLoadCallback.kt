// Stand-in for the Google Mobile Ads SDK (not served here): the result of a rewarded ad's load.
package com.google.android.gms.ads.rewarded

abstract class RewardedAdLoadCallback {
    open fun onRewardedAdLoaded() {}
    open fun onRewardedAdFailedToLoad(errorCode: Int) {}
}
