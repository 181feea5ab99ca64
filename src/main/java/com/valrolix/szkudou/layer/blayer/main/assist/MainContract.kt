/*
 * Declares the main screen's MVP contract. The view adds nothing to the base view, while the model
 * and the presenter each add submitData. The presenter's version takes no callback and must supply
 * its own HttpCommonView when it calls the model's version.
 */
package com.valrolix.szkudou.layer.blayer.main.assist

import android.app.Activity
import com.special.synthesize.common.http.assist.view.HttpCommonView
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.assist.MVPContract
import com.valrolix.szkudou.layer.alayer.welcome.join.ConfigInfo

class MainContract {
    interface View : MVPContract.View

    interface Model : MVPContract.Model {
        fun submitData(activity: Activity, ecpm: String, description: String,
                       httpCommonView: HttpCommonView<ConfigInfo>)
    }

    interface Presenter<M : Model, V : View, I : BaseInfo> : MVPContract.Presenter<M, V, I> {
        fun submitData(activity: Activity, ecpm: String, description: String)
    }
}
