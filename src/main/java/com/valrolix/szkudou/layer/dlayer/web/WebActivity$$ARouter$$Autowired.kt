/*
 * Copies the "title" and "content" extras from a WebActivity's launching intent into its fields of
 * the same names, after fetching the router's SerializationService. WebActivity.initView then
 * reads those fields.
 */
package com.valrolix.szkudou.layer.dlayer.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as WebActivity<*, *, *, *, *>
        // If the intent has no extras, or the key is missing, the field keeps the value it already
        // had, which is passed in as the default.
        substitute.title = if (null == substitute.intent.extras) substitute.title else substitute.intent.extras!!.getString("title", substitute.title)
        substitute.content = if (null == substitute.intent.extras) substitute.content else substitute.intent.extras!!.getString("content", substitute.content)
    }
}
