/*
 * Treats each observed change as the fragment's BaseInfo and passes it to onViewModelCallBack,
 * without calling initView on it.
 */
package observer

import androidx.lifecycle.Observer
import com.special.synthesize.layer.blayer.MVVMFragment
import com.special.synthesize.layer.blayer.assist.BaseInfo

class FragmentViewModelObserver<I : BaseInfo>(val fragment: MVVMFragment<*, I>) : Observer<Any> {

    override fun onChanged(t: Any) {
        val baseInfo = t as I
        baseInfo?.let {
            fragment.onViewModelCallBack(it)
        }
    }
}
