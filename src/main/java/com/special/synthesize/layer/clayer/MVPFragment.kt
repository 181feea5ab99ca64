/*
 * Gives the MVVM fragment a presenter, set up in onCreate from initPresenter before the parent's
 * creation. A null presenter throws NullPointerException at !!. finishMVPActivity closes the host
 * activity. Postcard.jump passes a route and a request code to the fragment's own jump.
 */
package com.special.synthesize.layer.clayer

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.Postcard
import com.special.synthesize.layer.blayer.MVVMFragment
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.assist.MVPContract

//见 MVPActivity
abstract class MVPFragment<M : MVPContract.Model, V : MVPContract.View, P : MVPContract.Presenter<M, V, I>, B : ViewDataBinding, I : BaseInfo> : MVVMFragment<B, I>() {

    lateinit var presenter: P

    abstract fun initPresenter(): P?

    override fun onCreate(savedInstanceState: Bundle?) {
        // Before super.onCreate, and so before onCreateView runs initView.
        presenter = initPresenter()!!
        presenter.attachView(this as V)
        super.onCreate(savedInstanceState)
    }

    /**
     * Finishes the activity that holds this fragment.
     */
    fun finishMVPActivity() {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        requireActivity().finish()
    }

    fun Postcard.jump(requestCode: Int) {
        this@MVPFragment.jump(this, requestCode)
    }
}
