/*
 * Marker types for the model and view, plus a presenter that receives its view.
 */
package com.special.synthesize.layer.clayer.assist

import com.special.synthesize.layer.blayer.assist.BaseInfo

class MVPContract {
    interface Model

    interface View

    interface Presenter<M : Model, V : View, I : BaseInfo> {
        fun attachView(view: V)
    }
}
