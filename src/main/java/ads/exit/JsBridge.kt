/*
 * Answers WebView JavaScript prompts whose default value names an ad command. One interstitial
 * loader and one rewarded loader are shared by every caller. handleJsPrompt returns true for a
 * known command, so the caller treats the prompt as handled, and false otherwise. Cache and
 * interstitial commands confirm the prompt at once, while rewarded show commands leave the
 * confirmation to the reward callback.
 */
package ads.exit

import ads.exit.loader.AdRequestManager
import ads.exit.loader.InterstitialLoader
import android.webkit.JsPromptResult
import android.webkit.WebView
import app.prefs.ads.AdIdProvider
import app.runtime.ActivityTracker
import app.promo.ui.RewardAdCallback

object JsBridge {
    /**
     * Both loaders are built when the object is first used, each reading its ad id from
     * AdIdProvider once.
     */
    val interstitialBridge = InterstitialLoader("jsInterstitial", AdIdProvider.getAdMobInterstitialAdId())
    val rewardBridge = AdRequestManager("jsReward", AdIdProvider.getAdMobRewardAdId())

    fun handleJsPrompt(
        view: WebView?,
        url: String?,
        message: String?,
        defaultValue: String?,
        result: JsPromptResult?
    ): Boolean {
        var handled = true
        // Only defaultValue selects the command; view, url and message are not read.
        when (defaultValue) {
            "METHOD_SHOW_INTERSTITIAL" -> {
                interstitialBridge.tryShow()
                result?.confirm()
            }
            "METHOD_CACHE_INTERSTITIAL" -> {
                interstitialBridge.load()
                result?.confirm()
            }
            "METHOD_SHOW_REWARDED" -> {
                // This path does no loaded check and no null-activity check, and passes true as
                // the third argument; the prompt is confirmed only by the reward callback.
                rewardBridge.show(ActivityTracker.currentActivity, confirmReward(result), true)
            }
            "METHOD_CACHE_REWARDED" -> {
                rewardBridge.load()
                result?.confirm()
            }
            "METHOD_CHECK_REWARDED" -> {
                // Answers with the string "true" or "false".
                result?.confirm(rewardBridge.isLoaded.toString())
            }
            "METHOD_POP_NATIVE_REWARDED" -> {
                val activity = ActivityTracker.currentActivity
                // With no current activity or no loaded rewarded ad, the prompt is answered
                // "false" at once rather than through the callback.
                if (!(activity != null && rewardBridge.isLoaded)) {
                    result?.confirm(false.toString())
                } else {
                    rewardBridge.show(activity, confirmReward(result), false)
                }
            }
            else -> {
                handled = false
            }
        }
        return handled
    }

    /**
     * Confirms the prompt with "true" or "false", as the reward video ends.
     */
    private fun confirmReward(result: JsPromptResult?) =
        RewardAdCallback { success, _ -> result?.confirm(success.toString()) }
}
