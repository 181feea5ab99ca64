/*
 * Checks that setting a BaseInfo on an MVVM screen's view model info reaches the screen. Seen
 * records every call it sees, in order. The probe activity and fragment bind activity_more, do
 * nothing in initView and add a marker in onViewModelCallBack. The activity probe must record its
 * binding and then "activity"; the fragment probe records only "fragment", so the fragment path
 * does not call initView(binding). The fragment is added to MainActivity's content with commitNow
 * so its view model exists before it is read.
 */
package com.valrolix.szkudou

import androidx.databinding.ViewDataBinding
import com.special.synthesize.layer.blayer.MVVMActivity
import com.special.synthesize.layer.blayer.MVVMFragment
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.valrolix.szkudou.databinding.ActivityMoreBinding
import com.valrolix.szkudou.layer.alayer.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 15: a BaseInfo set on a screen's view model reaches initView(binding), then the screen. */
class ViewModelTest : AppTest() {
    class Seen : BaseInfo() {
        val calls = mutableListOf<Any>()
        override fun initView(binding: ViewDataBinding) {
            calls += binding
        }
    }

    class ProbeActivity : MVVMActivity<ActivityMoreBinding, Seen>() {
        override fun initBindLayout() = R.layout.activity_more
        override fun initView() {}
        override fun onViewModelCallBack(value: Seen) {
            value.calls += "activity"
        }
    }

    class ProbeFragment : MVVMFragment<ActivityMoreBinding, Seen>() {
        override fun initBindLayout() = R.layout.activity_more
        override fun initView() {}
        override fun onViewModelCallBack(value: Seen) {
            value.calls += "fragment"
        }
    }

    @Test
    fun infoReachesTheActivityBindingThenItsCallback() {
        val probe = start(ProbeActivity::class.java)
        val info = Seen()
        probe.getViewModel()!!.info.value = info
        assertEquals(listOf(probe.binding, "activity"), info.calls)
    }

    @Test
    fun infoReachesTheFragmentCallback() {
        val main = start(MainActivity::class.java)
        val probe = ProbeFragment()
        main.supportFragmentManager.beginTransaction().add(R.id.content, probe).commitNow()
        val info = Seen()
        probe.getViewModel()!!.info.value = info
        assertEquals(listOf<Any>("fragment"), info.calls)
    }
}
