/*
 * Declares the three roles of the welcome screen's MVP split. The model fetches or submits
 * configuration and delivers a ConfigInfo through an HttpCommonView callback. The presenter drives
 * startup and submissions. The view exposes the navigation and ad display that the presenter calls
 * back into; WelcomeActivity implements View and WelcomeModel implements Model.
 */
package com.valrolix.szkudou.layer.alayer.welcome.assist

import android.app.Activity
import com.special.synthesize.common.http.assist.view.HttpCommonView
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.assist.MVPContract
import com.valrolix.szkudou.layer.alayer.welcome.join.ConfigInfo

class WelcomeContract {
    /**
     * Manage information.
     */
    interface Model : MVPContract.Model {
        fun getData(activity: Activity, httpCommonView: HttpCommonView<ConfigInfo>, appCount: Boolean)
        fun submitData(activity: Activity, ecpm: String, description: String, httpCommonView: HttpCommonView<ConfigInfo>)
    }

    /**
     * Manage frame logic.
     */
    interface Presenter<M : Model, V : View, I : BaseInfo> : MVPContract.Presenter<M, V, I> {
        fun onAgreement(activity: Activity)
        fun getDataTwo(activity: Activity, two: Boolean)
        /**
         * WelcomeActivity passes false for first when it forwards a SubmitData event.
         */
        fun submitData(activity: Activity, ecpm: String, description: String, first: Boolean)
    }

    /**
     * Manage page display.
     */
    interface View : MVPContract.View {
        fun jumpMain(once: Boolean)
        fun jumpEXCESSIVE()
        fun jumpWeb(title: String, content: String)
        fun showAD(two: Boolean)
    }
}
