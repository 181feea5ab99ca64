/*
 * Base activity that pairs a data-binding class B with a BaseViewModel holding info of type I.
 * onCreate first gets the view model and observes its info, then hands over to BaseActivity.
 * onBetween later takes the binding from the inflated view and, if the subclass gives a variable
 * id, binds the view model into the layout. onDestroy unbinds.
 */
package com.special.synthesize.layer.blayer

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.special.synthesize.layer.alayer.BaseActivity
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.blayer.assist.BaseViewModel
import observer.ActivityViewModelObserver

//直接继承 MVVMActivity<B : ViewDataBinding,I : BaseInfo> ： BaseActivity()
//B 为 xml包装类 I 为消息类 使用泛型赋值逻辑
//子类 需修改泛型
abstract class MVVMActivity<B : ViewDataBinding,I : BaseInfo> : BaseActivity() {

    /**
     * Assigned only in onBetween, and onDestroy reads it, so onBetween must have run before the
     * activity is destroyed.
     */
    lateinit var binding: B//全布局包装类
    private var viewModel: BaseViewModel<I>? = null//对应 xml ViewModel对象

    //非必需调用-----------------------
    fun setViewModel() {
        //ViewModelProvider.AndroidViewModelFactory 要求继承 AndroidViewModel
        if (viewModel == null) {
            // The factory is called directly rather than through a provider tied to this activity,
            // so the instance lives only in this field; the unchecked cast assumes its info type
            // matches I.
            this.viewModel = ViewModelProvider.AndroidViewModelFactory(
                application
            ).create(BaseViewModel::class.java) as BaseViewModel<I>
        }
    }

    fun setViewModel(viewModel: BaseViewModel<I>) {
        this.viewModel = viewModel
    }

    fun getViewModel(): BaseViewModel<I>? {
        return viewModel
    }
    //-----------------------非必需调用

    fun initViewModel() {
        // A view model passed in earlier through setViewModel(viewModel) is kept, since the
        // no-argument form only creates one when the field is null.
        setViewModel()
        val observer = ActivityViewModelObserver(this)
        this.viewModel!!.info.observe(this, observer)
    }

    //默认返回0 int 否则不做处理
    open fun initViewModelId(): Int {
        return 0
    }

    //根据xml初始化的 BindingAdapter
    open fun onViewModelCallBack(value: I) {
    }

    //可通过修改类继承关系 这些方法可在 MVVMActivity 内部写入 ！！！
    override fun onBetween(viewSon: View) {
        // getBinding only finds a binding already attached to the view, so the layout must be
        // inflated through data binding, or the !! throws.
        binding = DataBindingUtil.getBinding(viewSon)!!
        val id = initViewModelId()//绑定xml中的ViewModel坐标
        // 0 means no layout variable; a subclass returning a generated BR id gets the view model
        // bound, while the default skips binding entirely.
        if (id != 0) {
            binding.setVariable(id, viewModel)//绑定对象到xml 对应的位置
            binding.executePendingBindings()//绑定后立即执行显示
            binding.lifecycleOwner = this
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so viewModel is already non-null whenever onBetween binds it.
        initViewModel()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }

}
