/*
 * Resolves AdMob placement IDs. In debug mode it returns fixed IDs. Otherwise the ID comes from an
 * ads config parsed from the "ads_config" Remote Config string, falling back to the matching
 * manifest meta-data entry or an empty string.
 */
package app.prefs.ads

import android.util.Log
import app.prefs.DebugHelper
import app.runtime.MetaData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.elmebex.framework.config.firebase.AdsConfig

object AdIdProvider {
    private var config: AdsConfig? = null

    val adsConfig: AdsConfig?
        @Synchronized get() {
            // The config is parsed lazily and cached. While the string is empty or fails to parse,
            // config stays null and the next call tries again.
            if (config == null) {
                val json = FirebaseRemoteConfig.getInstance().getString("ads_config")
                if (json.isNotEmpty()) {
                    Log.e("ads_config", json)
                    try {
                        config = Gson().fromJson(json, AdsConfig::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            return config
        }

    fun getAdMobRewardAdId(): String = if (DebugHelper.isDebugEnabled) {
        "ca-app-pub-3940256099942544/5224354917"
    } else {
        adsConfig?.reward_placement_id ?: MetaData.metaData.getString("adMobRewardId", "")
    }

    fun getAdMobInterstitialAdId(): String = if (DebugHelper.isDebugEnabled) {
        "ca-app-pub-3940256099942544/1033173712"
    } else {
        adsConfig?.interstitial_placement_id ?: MetaData.metaData.getString("adMobInterstitialId", "")
    }
}
