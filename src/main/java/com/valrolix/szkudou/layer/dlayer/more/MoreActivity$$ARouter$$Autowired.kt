/*
 * Reads the "title" extra from the target's launching intent into MoreActivity.title. If there are
 * no extras or no such key, the current title is kept.
 */
package com.valrolix.szkudou.layer.dlayer.more

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MoreActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target that is not a MoreActivity makes this cast throw ClassCastException.
        val substitute = target as MoreActivity<*, *, *, *, *>
        substitute.title = if ( substitute.intent.extras == null) substitute.title else  substitute.intent.extras!!.getString("title", substitute.title)
    }
}
