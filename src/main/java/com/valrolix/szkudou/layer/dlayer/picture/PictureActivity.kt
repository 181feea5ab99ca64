/*
 * Shows one text section picked by the title, under an escape bar and an ad. The title is a plain
 * field that the companion injector fills from Intent extras. initView sets the bar text and makes
 * visible only the section view whose literal matches the title. A title that matches none, or a
 * null title, leaves every section as the layout defines it.
 */
package com.valrolix.szkudou.layer.dlayer.picture

import android.os.Bundle
import android.view.View
import com.special.synthesize.common.Tool
import com.special.synthesize.essential.EventAny
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.MVPActivity
import com.special.synthesize.layer.clayer.assist.MVPContract
import com.special.synthesize.layer.clayer.base.BasePresenter
import com.valrolix.szkudou.R
import com.valrolix.szkudou.databinding.ActivityPictureBinding
import com.valrolix.szkudou.databinding.IncludeEscBinding
import com.valrolix.szkudou.layer.blayer.main.jion.ADInfo

class PictureActivity<M,V,P,B,I> : MVPActivity<M,V,P,B,I>(), MVPContract.View, View.OnClickListener where M: MVPContract.Model, V: MVPContract.View, P: MVPContract.Presenter<M, V, I>, B: ActivityPictureBinding, I: BaseInfo {

    /**
     * Set true on the first onStart and not read elsewhere here.
     */
    var started: Boolean = false
    /**
     * Exposes title as a bare field without accessors, which the injector assigns directly.
     */
    @JvmField
    var title: String? = null
    lateinit var bindingE: IncludeEscBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Tool.setStatusBar(this,false )
    }

    override fun initPresenter(): P? {
        // The cast is unchecked, so BasePresenter is used whatever type P is.
        return BasePresenter(this.context) as P
    }

    override fun initBindLayout(): Int {
        return R.layout.activity_picture
    }

    override fun initView() {
        // Posts the ad into the base view's adContent with the same route strings that MoreAdapter
        // uses.
        EventAny.onPost("/App/Blayer/Main","AD", ADInfo(this, bindingBaseView.root.findViewById(R.id.adContent), "/App/Clayer/Home"))
        bindingE = IncludeEscBinding.bind( binding.root )
        bindingE.esc.setOnClickListener(this)
        // With a null title, setText shows empty text.
        bindingE.title.setText(title)
        if (title != null) {
            when (title) {
                "糖尿病" -> {
                    binding.tnb.setVisibility(View.VISIBLE)
                }
                "什么是血压？" -> {
                    binding.smsxy.setVisibility(View.VISIBLE)
                }
                "血压指标偏低？" -> {
                    binding.xyzbpd.setVisibility(View.VISIBLE)
                }
                "血压指标偏高？" -> {
                    binding.xyzbpg.setVisibility(View.VISIBLE)
                }
                "什么是血糖？" -> {
                    binding.smsxt.setVisibility(View.VISIBLE)
                }
                "血糖指标偏低？" -> {
                    binding.xtzbpd.setVisibility(View.VISIBLE)
                }
                "血糖指标偏高？" -> {
                    binding.xtzbpg.setVisibility(View.VISIBLE)
                }
                "血糖新标准来了" -> {
                    binding.xtxbz.setVisibility(View.VISIBLE)
                }
            }
        }

    }

    override fun onStart() {
        super.onStart()
        // The subject equals the first branch value, so that branch always matches and each call
        // ends with started true.
        when(!started) {
            !started -> started = true
            else -> {}
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            // Only the escape view finishes the activity; clicks from any other view are ignored.
            bindingE.esc -> finishMVPActivity()
        }
    }
}
