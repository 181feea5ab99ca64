/*
 * Lets a caller attach an AppLifecycleListener to every activity of an Application.
 */
package lifecycle

import android.app.Application

/**
 * 提供给外部注册生命周期
 *
 */
abstract class AppLifecycleRegistry {
	
	companion object {
		@JvmStatic
		fun register(app:Application, callBack: AppLifecycleListener) {
			app.registerActivityLifecycleCallbacks(ActivityLifecycleListener(callBack))
		}
	}
}
