/*
 * Fragment counterpart of BaseActivity. onCreateView inflates the shared shell from the companion
 * viewInfo, fills its ViewStub with initBindLayout and passes the inflated view to onBetween. It
 * then injects ARouter fields, registers with EventBus, runs initView and returns the shell root.
 * EventBus registration follows the view lifecycle and is undone in onDestroyView, so a fragment
 * whose view is recreated registers again without duplication.
 */
package com.special.synthesize.layer.alayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.special.synthesize.essential.EventAny
import com.special.synthesize.layer.alayer.assist.ViewInfo
import layout.LayoutInitializer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseFragment : Fragment(), LayoutInitializer {
    lateinit var bindingBaseView: ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The superclass result is discarded; the returned view is always the shell root.
        super.onCreateView(inflater, container, savedInstanceState)
        setBaseView( inflater,  container)
        ARouter.getInstance().inject(this)
        initialize()
        return bindingBaseView.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeEvents()
    }

    abstract override fun initBindLayout(): Int

    abstract override fun initView()

    fun setBaseView(inflater: LayoutInflater, container: ViewGroup?) {
        val viewInfo = Companion.viewInfo
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        bindingBaseView = DataBindingUtil.inflate(inflater,viewInfo.layoutID,container,false)
        val viewStub = bindingBaseView.root.findViewById<ViewStub>(viewInfo.viewStubID)
        viewStub.layoutResource = initBindLayout()
        val view = viewStub.inflate()
        onBetween(view)
    }

    fun initialize() {
        registerEvents()
        initView()
    }

    fun jump(any: Any, requestCode: Int) {
        // A String is treated as an ARouter path; otherwise a Postcard is required, and navigation
        // starts from the host activity with requestCode.
        if (any is String) {
            val postCard = ARouter.getInstance().build(any)
            jump(postCard,requestCode)
        } else {
            (any as Postcard).navigation(activity, requestCode)
        }
    }

    open fun onBetween(viewSon: View) {

    }

    /**
     * 接口注册
     */
    private fun registerEvents() {
        // This runs at every onCreateView, so it must stay paired with unregister in
        // onDestroyView; otherwise a second view creation would register twice and EventBus would
        // throw.
        EventBus.getDefault().register(this)
    }

    /**
     * 接口移除
     */
    private fun removeEvents() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * 接口回调
     */
    @Subscribe
    open fun <T> onEvent(info: EventAny<T>?) {
        info!!.path
    }

    companion object {
        lateinit var viewInfo: ViewInfo
    }
}
