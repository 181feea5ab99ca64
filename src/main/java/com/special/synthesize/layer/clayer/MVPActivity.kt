/*
 * Extends the MVVM activity with a presenter. onCreate gets the presenter from initPresenter,
 * attaches the activity as its view, and only then runs the parent's creation. A null from
 * initPresenter fails at !! with a NullPointerException. The Postcard.jump extension hands a route
 * and a request code to the activity's own jump.
 */
package com.special.synthesize.layer.clayer

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.Postcard
import com.special.synthesize.layer.blayer.MVVMActivity
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.assist.MVPContract

//MVVMActivity 加上 Presenter，P 由子类 initPresenter 给出
abstract class MVPActivity<M : MVPContract.Model, V : MVPContract.View, P : MVPContract.Presenter<M, V, I>, B : ViewDataBinding, I : BaseInfo> : MVVMActivity<B, I>() {

    lateinit var presenter: P

    abstract fun initPresenter(): P?

    override fun onCreate(savedInstanceState: Bundle?) {
        // Before super.onCreate, so initView already has the presenter and the presenter its view.
        presenter = initPresenter()!!
        presenter.attachView(this as V)
        super.onCreate(savedInstanceState)
    }

    fun finishMVPActivity() {
        finish()
    }

    fun Postcard.jump(requestCode: Int) {
        this@MVPActivity.jump(this, requestCode)
    }
}
