/*
 * Returns a per-install id that is generated once and then read back from local storage.
 */
package com.valrolix.szkudou.external

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.special.synthesize.common.ReadAndWrite
import java.util.UUID

/**
 * A stored non-empty value is returned as is. Otherwise the id is "a" + "id" + a random UUID, for
 * example 1 + 2 + 36 = 39 characters, and it is written under "UUID" in "Data" before it is
 * returned.
 */
fun getDeviceId(context: Context): String {
    var deviceId = ReadAndWrite.read(context, "Data", "UUID")
    if (deviceId.isNullOrEmpty()) {
        deviceId = buildString {
            append("a")
            try {
                val uuid = getUUID()
                if (!TextUtils.isEmpty(uuid)) {
                    append("id").append(uuid)
                    LogUtils.d("getDeviceId : ", this.toString())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                append("id").append(getUUID());
            }
        }.also {
            ReadAndWrite.write(context, "Data", "UUID", it)
        }
    }
    Log.i("_Master","UUID="+deviceId)
    return deviceId!!
}



fun getUUID(): String {
    return UUID.randomUUID().toString()
}
