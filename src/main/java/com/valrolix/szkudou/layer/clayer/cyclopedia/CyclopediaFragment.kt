/*
 * Shows a fixed list of eight health-topic entries with icons and, when one is tapped, opens the
 * "/App/RDLAYER/Picture" route with a "title" extra. initView calls onRecord, which builds the
 * entries and hands them to CyclopediaAdapter. The adapter puts itself on binding.recyclerView and
 * reports taps back through onItemClick, because the fragment passes itself as the Item listener.
 * onItemClick matches on exact title text, so a title edited in onRecord must also be edited in
 * its branch, or tapping it does nothing.
 */
package com.valrolix.szkudou.layer.clayer.cyclopedia

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.special.synthesize.common.Tool
import com.special.synthesize.essential.EventAny
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.MVPFragment
import com.special.synthesize.layer.clayer.assist.MVPContract
import com.special.synthesize.layer.clayer.base.BasePresenter
import com.valrolix.szkudou.R
import com.valrolix.szkudou.databinding.ActivityCyclopediaBinding
import com.valrolix.szkudou.layer.clayer.cyclopedia.join.CyclopediaAdapter
import com.valrolix.szkudou.layer.clayer.cyclopedia.join.CyclopediaInfo
import java.util.Stack

class CyclopediaFragment<M : MVPContract.Model, V : MVPContract.View, P : MVPContract.Presenter<M, V,I>, B : ActivityCyclopediaBinding, I : BaseInfo> : MVPFragment<M, V, P, B, I>(), MVPContract.View, View.OnClickListener, CyclopediaAdapter.Item {

    override fun initPresenter(): P = BasePresenter(requireActivity()) as P

    override fun initBindLayout(): Int = R.layout.activity_cyclopedia

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);Tool.setStatusBar(requireActivity(), false)
    }

    override fun initView() {
        onRecord()
    }

    /**
     * info must be non-null because of the !!. For path "/App/RDLAYER/More" with event "Record",
     * data is cast to String, so any other payload type throws ClassCastException.
     */
    override fun <T : Any?> onEvent(info: EventAny<T>?) {
        when(info!!.path){
            "/App/RDLAYER/More" -> {
                when(info.event){
                    "Record" -> {
                        val title = info.data as String
                    }
                }
            }
        }
    }

    /**
     * The Stack is used only as an ordered list. The adapter reads stack[position], so insertion
     * order is display order: the first entry gets the row's top section and the last gets the end
     * section.
     */
    fun onRecord(){
        val stack = Stack<CyclopediaInfo>()
        stack.add(CyclopediaInfo(R.drawable.ic_sssxy, "什么是血压？",""))
        stack.add(CyclopediaInfo(R.drawable.ic_sssxt, "什么是血糖？",""))
        stack.add(CyclopediaInfo(R.drawable.ic_xyzbpd, "健康科普-血压指标偏低？",""))
        stack.add(CyclopediaInfo(R.drawable.ic_xtzbpd, "健康科普-血糖指标偏低？",""))
        stack.add(CyclopediaInfo(R.drawable.ic_xyzbpg, "健康科普-血压指标偏高？",""))
        stack.add(CyclopediaInfo(R.drawable.ic_xtzbpg, "健康科普-血糖指标偏高？",""))
        stack.add(CyclopediaInfo(R.drawable.ic_tnb, "健康科普-糖尿病",""))
        stack.add(CyclopediaInfo(R.drawable.ic_xtxbzll, "2024血糖新标准来了",""))
        // The constructor's side effects do the work: it sets the layout manager and the adapter
        // on the RecyclerView. That is why the instance is not stored.
        CyclopediaAdapter(this,binding.recyclerView,stack,this)
    }

    /**
     * The adapter sets this fragment as each row root's click listener. Only a view with id esc
     * acts here, closing the screen. Every other id is ignored.
     */
    override fun onClick(view: View) {
        when(view.id){
            R.id.esc -> {
                finishMVPActivity()
            }
            else ->{

            }
        }
    }

    /**
     * The title passed on differs from the list title: the "健康科普-" prefix and the "2024" are
     * dropped, so "健康科普-糖尿病" opens with "糖尿病". A title with no branch is ignored.
     */
    override fun onItemClick(info: CyclopediaInfo) {
        when(info.title){
            "什么是血压？" -> {
                jump(ARouter.getInstance().build("/App/RDLAYER/Picture").withString("title","什么是血压？"),0)
            }
            "什么是血糖？" -> {
                jump(ARouter.getInstance().build("/App/RDLAYER/Picture").withString("title","什么是血糖？"),0)
            }
            "健康科普-血压指标偏低？" -> {
                jump(ARouter.getInstance().build("/App/RDLAYER/Picture").withString("title","血压指标偏低？"),0)
            }
            "健康科普-血糖指标偏低？" -> {
                jump(ARouter.getInstance().build("/App/RDLAYER/Picture").withString("title","血糖指标偏低？"),0)
            }
            "健康科普-血压指标偏高？" -> {
                jump(ARouter.getInstance().build("/App/RDLAYER/Picture").withString("title","血压指标偏高？"),0)
            }
            "健康科普-血糖指标偏高？" -> {
                jump(ARouter.getInstance().build("/App/RDLAYER/Picture").withString("title","血糖指标偏高？"),0)
            }
            "健康科普-糖尿病" -> {
                jump(ARouter.getInstance().build("/App/RDLAYER/Picture").withString("title","糖尿病"),0)
            }
            "2024血糖新标准来了" -> {
                jump(ARouter.getInstance().build("/App/RDLAYER/Picture").withString("title","血糖新标准来了"),0)
            }
        }
    }
}
