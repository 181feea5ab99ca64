/*
 * Injects BloodActivity's fields from its launching Intent when ARouter calls inject: title from
 * the "title" string extra, and info from the "info" Serializable extra cast to ValroLix.
 */
package com.valrolix.szkudou.layer.dlayer.blood

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.valrolix.szkudou.external.sql.ValroLix

class `BloodActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BloodActivity<*, *, *, *, *>
        // Keeps the current title as the fallback when the intent has no extras or no "title" key.
        substitute.title = (if (substitute.intent.extras == null) substitute.title else substitute.intent.extras!!.getString("title", substitute.title))
        substitute.info = substitute.intent.getSerializableExtra("info") as ValroLix?
    }
}
