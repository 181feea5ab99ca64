/*
 * Shows an about screen with the shared title bar on top and the app version in the body.
 * initBindLayout supplies the layout and initView wires it up, using the base class's binding. The
 * status bar is styled in onResume, and the bar's esc control closes the screen.
 */
package com.valrolix.szkudou.layer.dlayer.aboutus

import android.os.Bundle
import android.view.View

import com.special.synthesize.common.Tool
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.MVPActivity
import com.special.synthesize.layer.clayer.assist.MVPContract
import com.special.synthesize.layer.clayer.base.BasePresenter
import com.valrolix.szkudou.R
import com.valrolix.szkudou.databinding.ActivityAboutusBinding
import com.valrolix.szkudou.databinding.IncludeEscTitleBinding

class AboutUsActivity<M : MVPContract.Model, V : MVPContract.View, P : MVPContract.Presenter<M, V, I>,
        B : ActivityAboutusBinding,
        I : BaseInfo> : MVPActivity<M, V, P, B, I>(), MVPContract.View, View.OnClickListener {
    lateinit var bindingET: IncludeEscTitleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only on creation, so the status bar style is applied
        // again each time the screen comes back to the front.
        Tool.setStatusBar(this,false)
    }

    override fun initPresenter(): P {
        return BasePresenter(context) as P
    }

    override fun initBindLayout(): Int {
        return R.layout.activity_aboutus
    }

    override fun initView() {
        // Binds the title-bar include from this layout's root, so esc and title resolve to the
        // views inside this screen.
        bindingET = IncludeEscTitleBinding.bind(binding.root)
        bindingET.esc.setOnClickListener(this)
        bindingET.title.text = "当前版本"
        binding.value.text = "当前版本${Tool.getVersionName(this)}"
    }

    override fun onClick(v: View?) {
        // This is a reference comparison, so only the esc view of this binding closes the screen.
        if (v == bindingET.esc) {
            finishMVPActivity()
        }
    }
}
