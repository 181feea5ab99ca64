/*
 * Base activity that places each subclass's layout inside a shared shell. onCreate inflates the
 * shell from the companion viewInfo, fills its ViewStub with initBindLayout and passes the result
 * to onBetween. It then injects ARouter fields, registers with EventBus and ActivityManager, and
 * only then calls initView. onDestroy reverses both registrations.
 */
package com.special.synthesize.layer.alayer

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.special.synthesize.essential.ActivityManager
import com.special.synthesize.essential.EventAny
import com.special.synthesize.layer.alayer.assist.ViewInfo
import layout.LayoutInitializer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseActivity : AppCompatActivity(), LayoutInitializer {
    /**
     * Binding of the shell layout, not of the subclass layout inside it.
     */
    lateinit var bindingBaseView: ViewDataBinding

    /**
     * 获取上下文
     */
    var context: Context = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseView()
        ARouter.getInstance().inject(this)
        initialize()
    }

    override fun onDestroy() {
        super.onDestroy()
        removeEvents()
    }

    abstract override fun initBindLayout(): Int

    abstract override fun initView()

    private fun setBaseView() {
        val viewInfo = Companion.viewInfo
        bindingBaseView = DataBindingUtil.setContentView(this,viewInfo.layoutID)
        // If the shell has no view with viewStubID, findViewById yields null and setting
        // layoutResource throws.
        val viewStub = bindingBaseView.root.findViewById<ViewStub>(viewInfo.viewStubID)
        viewStub.layoutResource = initBindLayout()
        // inflate swaps the stub for the subclass layout and returns its root view.
        val view = viewStub.inflate()
        onBetween(view)
    }

    fun initialize() {
        registerEvents()
        ActivityManager.instance.addActivity(this)
        initView()
    }

    fun jump(any: Any, requestCode: Int) {
        // A String is taken as an ARouter path and rebuilt as a Postcard; any other type must be a
        // Postcard or the cast throws.
        if (any is String) {
            val postCard = ARouter.getInstance().build(any)
            jump(postCard,requestCode)
        } else {
            (any as Postcard).navigation(this, requestCode)
        }
    }

    open fun onBetween(viewSon: View) {

    }

    /**
     * 接口注册
     */
    private fun registerEvents() {
        // EventBus.register throws when the class has no @Subscribe method; the onEvent below
        // gives every subclass one.
        EventBus.getDefault().register(this)
    }

    /**
     * 接口移除
     */
    private fun removeEvents() {
        EventBus.getDefault().unregister(this)
        ActivityManager.instance.finishActivity(this,false)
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
