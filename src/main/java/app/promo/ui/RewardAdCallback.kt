package app.promo.ui

import ads.exit.loader.AdRequestManager

/**
 * The end of a reward video: success when the reward was earned, with the result code.
 */
fun interface RewardAdCallback : AdRequestManager.ShowCallback {
    fun onRewardResult(success: Boolean, code: Int)
}
