/*
 * Fills a HomeFragment's title from the "title" entry of its arguments, keeping the field's
 * current value when that key is missing.
 */
package com.valrolix.szkudou.layer.clayer.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HomeFragment$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as HomeFragment<*, *, *, *, *>
        // Throws when the fragment has no arguments bundle, and the cast above throws for any
        // other object.
        substitute.title = substitute.arguments!!.getString("title", substitute.title)
    }
}
