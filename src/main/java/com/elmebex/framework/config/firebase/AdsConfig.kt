package com.elmebex.framework.config.firebase

import androidx.annotation.Keep

@Keep
data class AdsConfig (
    val ads_wait_millisecond:Long,
    val interstitial_placement_id:String,//广告单元 id
    val banner_placement_id:String,//广告单元 id
    val reward_placement_id:String,//广告单元 id
    val exit_placement_id:String//广告单元 id
)
