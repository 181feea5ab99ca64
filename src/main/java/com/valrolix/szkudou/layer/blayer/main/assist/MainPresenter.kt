/*
 * Creates a MainModel for this presenter and turns submitData into a model call that carries its
 * own callback. Both callbacks only log under the "_Master" tag, so the ConfigInfo result is never
 * used and no outcome reaches the view.
 */
package com.valrolix.szkudou.layer.blayer.main.assist

import android.app.Activity
import android.content.Context
import android.util.Log
import com.special.synthesize.common.http.assist.view.HttpCommonView
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.assist.MVPPresenter
import com.valrolix.szkudou.layer.alayer.welcome.join.ConfigInfo

class MainPresenter<M : MainContract.Model, V : MainContract.View, I : BaseInfo>(context: Context)
    : MVPPresenter<M, V, I>(context), MainContract.Presenter<M, V, I> {
    /**
     * The MainModel is cast unchecked to M, so M must be a type that MainModel satisfies, such as
     * MainContract.Model itself.
     */
    @Suppress("UNCHECKED_CAST")
    override fun initModel(): M = MainModel(context) as M
    override fun submitData(activity: Activity, ecpm: String, description: String) {
        model.submitData(activity, ecpm, description, object : HttpCommonView<ConfigInfo>() {
            // Logs the message and the raw data string; info may be null and is not read.
            override fun onSuccess(bizCode: Int, info: ConfigInfo?, message: String, data: String) {
                Log.i("_Master", "submitData=onSuccess,message=$message,data=$data")
            }

            override fun onFailure(httpCode: Int, bizCode: Int, message: String, data: String) {
                Log.i("_Master", "submitData=onFailure,message=$message,data=$data")
            }
        })
    }
}
