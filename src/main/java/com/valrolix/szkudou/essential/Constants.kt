/*
 * Ad ids and a unique mark that are set at runtime; reading any of them before assignment throws
 * UninitializedPropertyAccessException.
 */
package com.valrolix.szkudou.essential

class Constants {
    companion object {
        //唯一标识
        lateinit var mark: String
        //APPID
        lateinit var APPID_AD: String
        //开屏
        lateinit var AD_KP: String
        //banner
        lateinit var AD_BN: String
        //插屏
        lateinit var AD_CP: String
    }
}
