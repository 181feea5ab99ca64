/*
 * Sets PictureActivity's title from the launching Intent's extras, keeping the current value when
 * there are no extras or no "title" key.
 */
package com.valrolix.szkudou.layer.dlayer.picture

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the name "<activity class>$$ARouter$$Autowired"
class `PictureActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if the target is not a PictureActivity.
        val substitute = target as PictureActivity<*,*,*,*,*>
        substitute.title = if (null == substitute.getIntent().extras) substitute.title else substitute.getIntent().extras!!.getString("title", substitute.title )
    }
}
