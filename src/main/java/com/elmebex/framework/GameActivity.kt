package com.elmebex.framework

import app.ads.ContentClassHolder
import app.ads.host.AdsHostActivity
import app.ads.host.ContentBase

/**
 * The launcher activity; its screen is the content class that ContentClassHolder names.
 */
class GameActivity : AdsHostActivity() {
    override fun createContent(): ContentBase =
        ContentClassHolder.contentClass.getConstructor(AdsHostActivity::class.java).newInstance(this)
}
