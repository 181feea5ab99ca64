/*
 * Lists the stored records for one title, newest first. The title comes from the "title" extra
 * that the Autowired injector copies in. onRecord loads the records through XueyaService, reverses
 * them into a Stack and hands them to MoreAdapter, with this screen as the item listener. A
 * "Record" event on "/App/RDLAYER/More" whose data matches the title reloads the list. Tapping an
 * item routes to "/App/Alayer/Blood" with the title and the record.
 */
package com.valrolix.szkudou.layer.dlayer.more

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.special.synthesize.common.Tool
import com.special.synthesize.essential.EventAny
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.MVPActivity
import com.special.synthesize.layer.clayer.assist.MVPContract
import com.special.synthesize.layer.clayer.base.BasePresenter
import com.valrolix.szkudou.R
import com.valrolix.szkudou.databinding.ActivityMoreBinding
import com.valrolix.szkudou.databinding.IncludeEscTitleBinding
import com.valrolix.szkudou.external.sql.ValroLix
import com.valrolix.szkudou.external.sql.XueyaService
import com.valrolix.szkudou.layer.dlayer.more.join.MoreAdapter

import java.util.Stack

class MoreActivity<M : MVPContract.Model, V : MVPContract.View, P : MVPContract.Presenter<M, V, I>,
        B : ActivityMoreBinding,
        I : BaseInfo> : MVPActivity<M, V, P, B, I>(), MVPContract.View, View.OnClickListener, MoreAdapter.Item {
    lateinit var bindingET: IncludeEscTitleBinding

    /**
     * title stays null until it is set from the extra. onRecord and its use of !! need it set
     * before initView runs, or it throws NullPointerException.
     */
    @JvmField
    var title: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Tool.setStatusBar(this, false)
    }

    override fun initPresenter(): P {
        return BasePresenter(this) as P
    }

    override fun initBindLayout(): Int {
        return R.layout.activity_more
    }

    override fun initView() {
        bindingET = IncludeEscTitleBinding.bind(binding.root)
        bindingET.title.text = "血压记录"
        bindingET.esc.setOnClickListener(this)
        onRecord()
    }

    override fun <T> onEvent(info: EventAny<T>?) {
        // A null event throws here because of !!. Other paths and event names fall through with no
        // effect.
        when (info!!.path) {
            "/App/RDLAYER/More" -> {
                when (info.event) {
                    "Record" -> {
                        // Events for other titles are ignored, so only the list for the matching
                        // title reloads.
                        if (title.equals(info.data as String)) {
                            onRecord()
                        }
                    }
                }
            }
        }
    }

    fun onRecord() {
        val xueyaService = XueyaService(this)
        val xueya = xueyaService.findAll(title!!)
        val stack = Stack<ValroLix>()
        // 倒序排列
        for (i in xueya.indices) {
            stack.add(xueya[xueya.size - 1 - i])
        }
        MoreAdapter(title!!,this, binding.recyclerView, stack, this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // esc closes the screen; every other view id does nothing.
            R.id.esc, -> {
                finishMVPActivity()
            }
            else -> {
            }
        }
    }

    override fun onItemClick(info: ValroLix) {
        // The tapped record travels as the serializable "info" extra, next to the current title.
        ARouter.getInstance().build("/App/Alayer/Blood").withString("title", title).withSerializable("info", info).jump(0)
    }
}
