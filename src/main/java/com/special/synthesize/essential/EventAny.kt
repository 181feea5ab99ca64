package com.special.synthesize.essential

import org.greenrobot.eventbus.EventBus

/**
 * An event on the default bus; every subscriber gets it and keeps only its own path.
 */
class EventAny<T>(val path: String, val event: String, val data: T) {
    companion object {
        @JvmStatic
        fun <T> onPost(path: String, event: String, data: T) {
            EventBus.getDefault().post(EventAny(path, event, data))
        }
    }
}
