/*
 * Two hooks: initBindLayout returns a layout resource id, and initView sets up the views.
 */
package layout

interface LayoutInitializer {
    fun initBindLayout(): Int

    fun initView()
}
