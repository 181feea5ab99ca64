package com.valrolix.szkudou.layer.alayer.welcome.join

/** The config server's answer: ad app id, splash/banner/interstitial slot ids, TTAd value. */
class ConfigInfo(
    val appId: String?,
    val splashId: String?,
    val bannerId: String?,
    val interstitialId: String?,
    val ttAd: String?
)
