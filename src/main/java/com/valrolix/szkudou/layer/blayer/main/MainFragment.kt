/*
 * Hosts the bottom-navigation shell: a radio group picks one of four tab fragments, each built
 * once through ARouter, cached in a field and shown in the content container through
 * Tool.switchContent. The fragment also handles event-bus events for path "/App/Blayer/Main".
 * These events can show an ad, forward ad revenue data to the presenter, replace the content with
 * any routed fragment, or check tab 0 or 1 from outside. Tab changes from a tap, from initView or
 * from a "Checked" event all pass through onCheckedChanged, so the switching logic lives in one
 * place.
 */
package com.valrolix.szkudou.layer.blayer.main

import android.os.Bundle
import android.util.Log
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.special.synthesize.common.ReadAndWrite
import com.special.synthesize.common.Tool
import com.special.synthesize.essential.EventAny
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.MVPFragment
import com.valrolix.szkudou.R
import com.valrolix.szkudou.databinding.FragmentMainBinding
import com.valrolix.szkudou.databinding.IncludeNavigationbarBinding
import com.valrolix.szkudou.external.ad.ADUtils
import com.valrolix.szkudou.external.ad.SubmitInfo
import com.valrolix.szkudou.layer.blayer.main.assist.MainContract
import com.valrolix.szkudou.layer.blayer.main.assist.MainPresenter
import com.valrolix.szkudou.layer.blayer.main.jion.ADInfo

class MainFragment<M : MainContract.Model, V : MainContract.View, P : MainContract.Presenter<M, V, I>, B : FragmentMainBinding, I : BaseInfo>  //<editor-fold defaultstate="collapsed" desc="------Construction_Seg_0------">
    : MVPFragment<M, V, P, B, I>(), MainContract.View, RadioGroup.OnCheckedChangeListener {
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="------Variable_Seg_1------">
    companion object {
        /**
         * Lives in the companion object, so every instance shares it; it gates ad display when the
         * stored "TTAd" value is "3".
         */
        var ADOnce: Boolean = true
    }

    /**
     * Each tab field starts null and is filled the first time its tab is selected. It is then
     * reused, so switching back shows the same instance.
     */
    var homeFragment: Fragment? = null
    var glucoseFragment: Fragment? = null
    var cyclopediaFragment: Fragment? = null
    var meFragment: Fragment? = null
    /**
     * Holds the fragment switchContent last showed; it is passed to Tool.switchContent as the one
     * being left and replaced by what that call returns.
     */
    var tagFragment: Fragment? = null
    /**
     * Bound in initView, so reading it before initView runs throws.
     */
    lateinit var bindingNav: IncludeNavigationbarBinding
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="------LifeCycle_Seg_2------">
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Tool.setStatusBar(requireActivity(), false)
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="------Init_Seg_3------">
    @Suppress("UNCHECKED_CAST")
    override fun initPresenter() = MainPresenter<M, V, I>(requireActivity()) as P
    override fun initBindLayout() = R.layout.fragment_main
    override fun initView() {
        // Binds the included navigation bar from this fragment's existing root instead of
        // inflating it again.
        bindingNav = IncludeNavigationbarBinding.bind(binding.root)
        // The listener is attached before button 0 is checked, so that check fires
        // onCheckedChanged and loads the home tab on first display; in the reverse order no tab
        // would be shown at start.
        bindingNav.radioGroup.setOnCheckedChangeListener(this)
        bindingNav.radioButton0.isChecked = true
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="------DataOpt(事件总线)_Seg_4------">
    override fun <T> onEvent(info: EventAny<T>?) {
        // Events for any other path are ignored; info is asserted non-null, so a null event
        // throws.
        if (info!!.path == "/App/Blayer/Main") {
            when (info.event) {
                "AD" -> {
                    Log.i("_Master", "MainFragment_AD")
                    // A value of "1" shows the ad on every event, "3" shows it only while ADOnce
                    // is true, and any other value shows nothing.
                    val value = ReadAndWrite.read(requireContext(), "Data", "TTAd")
                    if (value == "1") {
                        // The event data must be an ADInfo, otherwise this cast throws
                        // ClassCastException.
                        val adInfo = info.data as ADInfo
                        ADUtils.showAD(adInfo.activity, adInfo.view, adInfo.pageName)
                    } else if (value == "3") {
                        if (ADOnce) {
                            val adInfo = info.data as ADInfo
                            ADUtils.showAD(adInfo.activity, adInfo.view, adInfo.pageName)
                        }
                    }
                }
                "SubmitData" -> {
                    Log.i("_Master", "MainFragment_SubmitData")
                    val submitInfo = info.data as SubmitInfo
                    // Passes the ecpm and message to the presenter, which sends them through the
                    // model; the result is only logged.
                    presenter.submitData(requireActivity(), submitInfo.ecpm, submitInfo.message)
                }
                "Content" -> {
                    val path = info.data as String
                    // The data is a route path; the routed fragment replaces the container
                    // directly, bypassing the tab cache and leaving tagFragment unchanged.
                    Tool.replaceContent(this, R.id.content, ARouter.getInstance().build(path).navigation() as Fragment)
                }
                "Checked" -> {
                    // Checking a button fires onCheckedChanged, which performs the switch; values
                    // other than "0" and "1" do nothing, and an already checked button fires no
                    // change.
                    when (info.data as String) {
                        "0" -> {
                            bindingNav.radioButton0.isChecked = true
                        }
                        "1" -> {
                            bindingNav.radioButton1.isChecked = true
                        }
                    }
                }
            }
        }
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="------Click_Seg_5------">
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Posted on every tab change, before the new fragment is shown.
        EventAny.onPost("/App/Clayer/Inquire", "Layer", "0")
        when (checkedId) {
            R.id.radioButton_0 -> {
                // Tabs 0 and 1 use the same route with different title arguments, kept in separate
                // fields so each title gets its own instance.
                if (homeFragment == null) homeFragment = ARouter.getInstance().build("/App/Clayer/Home").withString("title", "血压").navigation() as Fragment
                switchContent(homeFragment!!, "/App/Clayer/Home")
            }
            R.id.radioButton_1 -> {
                if (glucoseFragment == null) glucoseFragment = ARouter.getInstance().build("/App/Clayer/Home").withString("title", "血糖").navigation() as Fragment
                switchContent(glucoseFragment!!, "/App/Clayer/Home")
            }
            R.id.radioButton_2 -> {
                if (cyclopediaFragment == null) cyclopediaFragment = ARouter.getInstance().build("/App/Clayer/Cyclopedia").navigation() as Fragment
                switchContent(cyclopediaFragment!!, "/App/Clayer/Cyclopedia")
            }
            R.id.radioButton_3 -> {
                if (meFragment == null) meFragment = ARouter.getInstance().build("/App/Clayer/Me").navigation() as Fragment
                switchContent(meFragment!!, "/App/Clayer/Me")
                Tool.setStatusBar(requireActivity(), false)
            }
        }
    }

    /**
     * Example: moving from home to the glucose tab passes homeFragment as tagFragment and
     * glucoseFragment as the target; whatever Tool.switchContent returns becomes tagFragment for
     * the next switch.
     */
    fun switchContent(fragment: Fragment, path: String) {
        tagFragment = Tool.switchContent(this, R.id.content, tagFragment, fragment, path)
    }
    //</editor-fold>
}
