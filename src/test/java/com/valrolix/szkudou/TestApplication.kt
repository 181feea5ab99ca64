/*
 * Before MainApplication.onCreate runs, lists the generated route classes in the classpath routes
 * directory and commits them with the current version name and code, so ARouter reads its cache.
 * getResource must return a real directory, or the !! calls throw.
 */
package com.valrolix.szkudou

import com.alibaba.android.arouter.utils.Consts
import com.valrolix.szkudou.essential.MainApplication
import java.io.File

/** MainApplication with ARouter's route-map cache filled first, as its dex scan would on a device. */
class TestApplication : MainApplication() {
    override fun onCreate() {
        val dir = File(javaClass.classLoader!!.getResource("com/alibaba/android/arouter/routes")!!.toURI())
        val routes = dir.list()!!.map { "com.alibaba.android.arouter.routes." + it.removeSuffix(".class") }.toSet()
        val info = packageManager.getPackageInfo(packageName, 0)
        getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
            .putStringSet(Consts.AROUTER_SP_KEY_MAP, routes)
            .putString(Consts.LAST_VERSION_NAME, info.versionName)
            .putInt(Consts.LAST_VERSION_CODE, info.versionCode).commit()
        super.onCreate()
    }
}
