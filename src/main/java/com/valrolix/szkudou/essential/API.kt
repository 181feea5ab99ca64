/*
 * Holds the server base URL and the ad-config and user endpoint paths that are appended to it.
 */
package com.valrolix.szkudou.essential

class API {
    companion object {
        //正式地址
        const val BASE_URL = "https://ads.app.example"
        //广告配置
        const val CONFIG = "/api/ads/getConfig"
        //用户信息
        const val USER = "/api/ads/user"
    }
}
