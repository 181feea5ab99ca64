/*
 * Shows the home screen for one kind of reading, named by title: a date heading, an entry button
 * and a record list built by HomeAdapter from stored ValroLix records. initView fills the header
 * and sets click listeners, then calls onRecord, which loads the records for title from
 * XueyaService, reverses their order and builds a new adapter. A "Record" event on the
 * "/App/Clayer/Home" path whose data equals title runs onRecord again. Clicks and item taps open
 * other screens through ARouter, always passing title along.
 */
package com.valrolix.szkudou.layer.clayer.home

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.special.synthesize.essential.EventAny
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.MVPFragment
import com.special.synthesize.layer.clayer.assist.MVPContract
import com.special.synthesize.layer.clayer.base.BasePresenter
import com.valrolix.szkudou.R
import com.valrolix.szkudou.databinding.FragmentHomeBinding
import com.valrolix.szkudou.essential.Constants
import com.valrolix.szkudou.external.sql.ValroLix
import com.valrolix.szkudou.external.sql.XueyaService
import com.valrolix.szkudou.external.view.Popup
import com.valrolix.szkudou.external.view.calendar.DateUtils
import com.valrolix.szkudou.layer.clayer.home.join.HomeAdapter
import java.util.Stack

class HomeFragment<M : MVPContract.Model, V : MVPContract.View, P : MVPContract.Presenter<M, V, I>, B : FragmentHomeBinding, I : BaseInfo> :
    MVPFragment<M, V, P, B, I>(), MVPContract.View, View.OnClickListener,HomeAdapter.Item {
    /**
     * onRecord asserts this is non-null, so a missing "title" argument makes initView throw.
     */
    @JvmField
    var title:String?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun initPresenter(): P = BasePresenter(requireActivity()) as P
    override fun initBindLayout() = R.layout.fragment_home
    override fun initView() {
        // The base layout's mark view is written only when Constants.mark has text; otherwise it
        // keeps whatever it already shows.
        if (Constants.mark.isNullOrEmpty().not()) {
            bindingBaseView.root.findViewById<TextView>(R.id.mark).text=Constants.mark
        }
        binding.title.text = title
        binding.addXY.setOnClickListener(this)
        binding.cyclopedia.setOnClickListener(this)
        onRecord()
    }
    override fun <T> onEvent(info: EventAny<T>?) {
        // info is asserted non-null; other paths and events are ignored, as is a Record event
        // whose data names a different title.
        if (info!!.path == "/App/Clayer/Home") {
            if (info.event == "Record") {
                val blood = info.data as String
                if (title.equals(blood)) onRecord()
            }
        }
    }
    fun onRecord() {
        val service = XueyaService(requireActivity())
        val all = service.findAll(title!!)
        // 倒序，最新的记录在前
        val stack = Stack<ValroLix>()
        // Copies from the last index down, e.g. records [a, b, c] become the stack [c, b, a].
        for (i in all.indices) stack.add(all[all.size - 1 - i])
        // With records the entry button shows and the heading takes the date of the first stack
        // entry; with none the button hides and the heading shows today's date.
        if (all.size > 0) {
            binding.addXY.visibility = View.VISIBLE
            binding.day.text = stack[0].date
        } else {
            binding.addXY.visibility = View.GONE
            val year = DateUtils.getYear()
            val month = DateUtils.getMonth()
            val day = DateUtils.getCurrentDayOfMonth()
            binding.day.text = "${year}年${month}月${day}日"
        }
        // The new adapter is not kept by this fragment, so each call builds a fresh one over the
        // reversed stack.
        HomeAdapter(title!!,this,binding.recyclerView,requireActivity(),stack,this)
    }
    override fun onClick(view: View) {
        when (view.id) {
            R.id.addXY -> {
                ARouter.getInstance().build("/App/Alayer/Blood")
                    .withString("title", title)
                    .jump(0)
            }
            R.id.explain -> Popup.popupExplain(requireActivity(), title)
            R.id.more -> {
                ARouter.getInstance().build("/App/RDLAYER/More")
                    .withString("title", title)
                    .jump(0)
            }
            R.id.cyclopedia -> {
                // Only a title exactly equal to "血压" opens the first picture page; every other
                // title, null included, opens the second.
                if("血压"==title) ARouter.getInstance().build("/App/RDLAYER/Picture")
                    .withString("title", "什么是血压？")
                    .jump(0)
                else ARouter.getInstance().build("/App/RDLAYER/Picture")
                    .withString("title", "什么是血糖？")
                    .jump(0)
            }
        }
    }
    /**
     * Opens the same screen as addXY but also passes the tapped record as the serializable "info".
     */
    override fun onItemClick(info:ValroLix) {
        ARouter.getInstance().build("/App/Alayer/Blood")
            .withString("title", title)
            .withSerializable("info", info)
            .jump(0)
    }
}
