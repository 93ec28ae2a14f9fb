/*
 * show creates one of these for each display of an ad. It relays the show events to the manager's
 * showListeners and reports the result to the caller's callback. On close, the callback gets
 * (true, 0) if onUserEarnedReward ran earlier and (false, -1) if not. A failure to show sends
 * (false, errorCode), passing the SDK's error code straight through.
 */
package ads.exit.loader

import app.promo.ui.RewardAdCallback
import android.util.Log
import b.b.b.a.h.f.AppHelper
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAdCallback

/**
 * 激励视频回调
 */
class RewardedAdListener
/**
 * 构造函数
 * @param parent 加载器
 * @param callback 外部回调
 */(
    private val parent: AdRequestManager,
    private val callback: AdRequestManager.ShowCallback?
) :
    RewardedAdCallback() {
    // This flag is set by onUserEarnedReward and read on close. It belongs to a single display,
    // because every show call builds a new listener.
    private var rewarded = false

    // 通知观察者，并按是否获得奖励回调结果
    override fun onRewardedAdClosed() {
        for (listener in parent.showListeners) {
            listener.onRewardedAdClosed()
        }
        if (callback != null) (callback as RewardAdCallback).onRewardResult(
            rewarded,
            if (rewarded) 0 else -1
        )
    }

    /**
     * 显示中
     */
    override fun onRewardedAdOpened() {
        AppHelper.logEvent(parent.pos, "opened", null, Log.INFO)
        for (listener in parent.showListeners) {
            listener.onRewardedAdOpened()
        }
    }

    /**
     * 显示失败
     * @param errorCode
     */
    override fun onRewardedAdFailedToShow(errorCode: Int) {
        AppHelper.logEvent(parent.pos, "show_failed", errorCode.toString())
        for (listener in parent.showListeners) {
            listener.onRewardedAdFailedToShow(errorCode)
        }
        if (callback != null) (callback as RewardAdCallback).onRewardResult(false, errorCode)
    }

    override fun onUserEarnedReward(item: RewardItem) {
        AppHelper.logEvent(parent.pos, "earned", null, Log.INFO)
        for (listener in parent.showListeners) {
            listener.onUserEarnedReward(item)
        }
        rewarded = true
    }
}
