/*
 * Fragment counterpart of MVVMActivity. onCreate obtains a BaseViewModel, created through the
 * application factory unless one was set, and observes its info with this fragment as owner.
 * onBetween then takes the data binding from the inflated view and binds the view model when
 * initViewModelId is non-zero, and onDestroy unbinds.
 */
package com.special.synthesize.layer.blayer

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.special.synthesize.layer.alayer.BaseFragment
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.blayer.assist.BaseViewModel
import observer.FragmentViewModelObserver

//见 MVVMActivity

abstract class MVVMFragment<B : ViewDataBinding,I : BaseInfo> : BaseFragment() {

    lateinit var binding: B
    private var viewModel: BaseViewModel<I>? = null//对应 xml ViewModel对象

    fun setViewModel() {
        if (viewModel == null) {
            // requireActivity throws when the fragment is not attached; onCreate calls this after
            // attachment.
            this.viewModel = ViewModelProvider.AndroidViewModelFactory(
                requireActivity().application
            ).create(BaseViewModel::class.java) as BaseViewModel<I>
        }
    }

    fun setViewModel(viewModel: BaseViewModel<I>) {
        this.viewModel = viewModel
    }

    fun getViewModel(): BaseViewModel<I>? {
        return viewModel
    }

    fun initViewModel() {
        setViewModel()
        val observer = FragmentViewModelObserver(this)
        this.viewModel!!.info.observe(this, observer)
    }

    open fun initViewModelId(): Int {
        return 0
    }

    open fun onViewModelCallBack(value: I) {
    }

    override fun onBetween(viewSon: View) {
        // Throws a NullPointerException unless the view was inflated through data binding.
        binding = DataBindingUtil.getBinding<B>(viewSon)!!
        val id = initViewModelId()//绑定xml中的ViewModel坐标
        if (id != 0) {
            binding.setVariable(id, viewModel)//绑定对象到xml 对应的位置
            binding.executePendingBindings()//绑定后立即执行显示
            binding.lifecycleOwner = this
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Placed before super.onCreate so the view model exists by the time onBetween binds it.
        initViewModel()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }
}
