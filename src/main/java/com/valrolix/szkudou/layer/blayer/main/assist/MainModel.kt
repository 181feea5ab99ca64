/*
 * Implements the main model by handing submitData straight to WelcomeApi, together with
 * ConfigInfo's class. All response handling is left to the HttpCommonView that the caller passes
 * in.
 */
package com.valrolix.szkudou.layer.blayer.main.assist

import android.app.Activity
import android.content.Context
import com.special.synthesize.common.http.assist.view.HttpCommonView
import com.special.synthesize.layer.clayer.assist.MVPModel
import com.valrolix.szkudou.layer.alayer.welcome.join.ConfigInfo
import com.valrolix.szkudou.layer.alayer.welcome.join.WelcomeApi

class MainModel(context: Context) : MVPModel(context), MainContract.Model {
    override fun submitData(activity: Activity, ecpm: String, description: String, httpCommonView: HttpCommonView<ConfigInfo>) {
        WelcomeApi.submitData(activity, ecpm, description, ConfigInfo::class.java, httpCommonView)
    }
}
