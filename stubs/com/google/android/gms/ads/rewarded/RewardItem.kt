// Stand-in for the Google Mobile Ads SDK (not served here): what a watched rewarded ad earns.
package com.google.android.gms.ads.rewarded

interface RewardItem {
    val type: String
    val amount: Int
}
