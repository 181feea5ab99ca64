/*
 * Treats each observed change as the activity's BaseInfo. It first runs that value's initView on
 * the activity's binding, then hands the value to onViewModelCallBack.
 */
package observer

import androidx.lifecycle.Observer
import com.special.synthesize.layer.blayer.MVVMActivity
import com.special.synthesize.layer.blayer.assist.BaseInfo

class ActivityViewModelObserver<I : BaseInfo>(val activity: MVVMActivity<*, I>) : Observer<Any> {

    override fun onChanged(t: Any) {
        val baseInfo = t as I
        baseInfo?.let {
            it.initView(activity.binding)
            activity.onViewModelCallBack(it)
        }
    }
}
