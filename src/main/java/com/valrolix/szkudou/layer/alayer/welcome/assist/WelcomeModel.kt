/*
 * Implements the welcome model by passing each request straight to WelcomeApi. It names ConfigInfo
 * as the result class and hands the caller's HttpCommonView through for the response.
 */
package com.valrolix.szkudou.layer.alayer.welcome.assist

import android.app.Activity
import android.content.Context
import com.special.synthesize.common.http.assist.view.HttpCommonView
import com.special.synthesize.layer.clayer.assist.MVPModel
import com.valrolix.szkudou.layer.alayer.welcome.join.ConfigInfo
import com.valrolix.szkudou.layer.alayer.welcome.join.WelcomeApi

class WelcomeModel : MVPModel, WelcomeContract.Model {
    /**
     * The context goes to MVPModel; this class keeps no state of its own.
     */
    constructor(context: Context) : super(context)

    override fun getData(activity: Activity, httpCommonView: HttpCommonView<ConfigInfo>, appCount: Boolean) {
        WelcomeApi.getData(activity, ConfigInfo::class.java, httpCommonView, appCount)
    }

    override fun submitData(activity: Activity, ecpm: String, description: String, httpCommonView: HttpCommonView<ConfigInfo>) {
        WelcomeApi.submitData(activity, ecpm, description, ConfigInfo::class.java, httpCommonView)
    }
}
