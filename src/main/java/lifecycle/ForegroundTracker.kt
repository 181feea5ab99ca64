package lifecycle

/**
 * Started-activity count and background state, kept by ActivityLifecycleListener.
 */
object ForegroundTracker {
    var activeCount = 0
    var isInBackground = false
}
