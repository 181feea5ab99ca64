/*
 * Process-wide singleton holding the InitConfig passed to init. config stays null until init is
 * called, and each later init replaces it.
 */
package component

import config.InitConfig

/**
 * Holds the InitConfig given by BaseApplication.
 */
class ComponentHub private constructor() {
    var config: InitConfig? = null
        private set

    fun init(config: InitConfig) {
        this.config = config
    }

    companion object {
        private val instance = ComponentHub()

        @JvmStatic
        fun getInstance(): ComponentHub {
            return instance
        }
    }
}
