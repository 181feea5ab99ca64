/*
 * Abstract application that, on creation, hands the subclass's shell layouts to the base screens,
 * sets up ARouter and the component hub, and registers itself for the app's lifecycle callbacks.
 * Subclasses supply the debug switch and the onBackApp/onLeaveApp handlers.
 */
package com.special.synthesize.essential

import android.app.Activity
import android.app.Application
import component.ComponentHub
import com.alibaba.android.arouter.launcher.ARouter
import com.special.synthesize.layer.alayer.BaseActivity
import com.special.synthesize.layer.alayer.BaseFragment
import com.special.synthesize.layer.alayer.assist.ViewInfo
import config.InitConfig
import lifecycle.AppLifecycleListener
import lifecycle.AppLifecycleRegistry

abstract class BaseApplication : Application(), AppLifecycleListener {
    override fun onCreate() {
        super.onCreate()
        init()
    }

    abstract fun initDebug():Boolean

    fun init() {
        // Both assignments must happen before the first BaseActivity or BaseFragment builds its
        // view, since those read the lateinit viewInfo.
        BaseActivity.viewInfo = initBaseActivity()

        BaseFragment.viewInfo = initBaseFragment()

        if (initDebug()) {
            ARouter.openLog() // 打印日志
            ARouter.openDebug() // 开启调试模式
        }
        ARouter.init(this)

        ComponentHub.getInstance().init(InitConfig())

        AppLifecycleRegistry.register(this, this)
    }

    abstract fun initBaseActivity(): ViewInfo

    abstract fun initBaseFragment(): ViewInfo

    abstract override fun onBackApp(activity: Activity)

    abstract override fun onLeaveApp(activity: Activity)
}
