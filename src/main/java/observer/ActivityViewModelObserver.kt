package observer

import androidx.lifecycle.Observer
import com.special.synthesize.layer.blayer.MVVMActivity
import com.special.synthesize.layer.blayer.assist.BaseInfo

class ActivityViewModelObserver(val activity: MVVMActivity) : Observer<Any> {

    override fun onChanged(t: Any) {
        // Any value that is not a BaseInfo throws here.
        val baseInfo = t as BaseInfo
        baseInfo?.let {
            // The view is set up before the activity callback runs.
            it.initView(activity.getBinding())
            activity.onViewModelCallBack(it)
        }
    }
}
