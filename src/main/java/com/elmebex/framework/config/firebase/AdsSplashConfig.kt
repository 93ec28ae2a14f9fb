package com.elmebex.framework.config.firebase

import androidx.annotation.Keep

@Keep
data class AdsSplashConfig (
    val placement_id :String ,
    val min_interval_second:Long,//显示广告最小时间间隔  ， 单位：秒
    val max_splash_millisecond:Long,//启动闪屏页最大显示时间，单位：毫秒
    val resume_enabled:Boolean //是否要也在 App resume 的时候才检测是否要显示闪屏广告
)
