package com.special.synthesize.layer.clayer.assist

import android.content.Context
import com.special.synthesize.layer.blayer.assist.BaseInfo

abstract class MVPPresenter<M : MVPContract.Model, V : MVPContract.View, I : BaseInfo>(val context: Context) : MVPContract.Presenter<M, V, I> {
    /**
     * Made by initModel on first use.
     */
    val model: M by lazy { initModel() }

    /**
     * Set by attachView before the screen's initView runs.
     */
    lateinit var view: V

    abstract fun initModel(): M

    override fun attachView(view: V) {
        this.view = view
    }
}
