/*
 * Builds and shows full-screen PopupWindow overlays and AlertDialog loading indicators, all from
 * static companion methods. Each popup method inflates a layout, passes it to createPopup for a
 * screen-sized, focusable window, stretches it over the status bar with
 * fitPopupWindowOverStatusBar, shows it at the top, then fills in views and listeners. Any
 * exception after the window is created is swallowed, so the caller always gets the PopupWindow
 * back, even if it is unshown or only partly filled. The two loading dialogs are held in companion
 * fields shared across calls, so a show call may reuse the dialog that an earlier call built. They
 * stay up until popupDismiss or popupPostDismiss clears them.
 */
package com.valrolix.szkudou.external.view

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.special.synthesize.layer.clayer.MVPActivity
import com.valrolix.szkudou.R

class Popup {
    companion object {
        lateinit var popupWindow: PopupWindow
        /**
         * Built by showProgressDialog and tied to one owner activity. Both this field and
         * progressPostDialog live as long as the process and are shared by every caller.
         */
        var progressDialog: AlertDialog? = null
        var progressPostDialog: AlertDialog? = null

        /**
         * Two-button variant: title, content and both side buttons are filled, and only the single
         * button is hidden. The intermediateLine divider keeps the layout's own visibility.
         */
        @JvmStatic
        fun popupGeneral(
            activity: Activity?,
            title: String?,
            content: String?,
            left: String?,
            right: String?,
            leftListener: View.OnClickListener?,
            rightListener: View.OnClickListener?
        ): PopupWindow {
            val convertView =
                LayoutInflater.from(activity).inflate(R.layout.popup_general, null)
            val popupWindow = createPopup(activity!!, convertView!!)
            // The ColorDrawable value is ARGB: alpha 0x55 (85 of 255, about a third) over black,
            // which dims whatever lies under the full-screen window.
            popupWindow.setBackgroundDrawable(ColorDrawable(0x55000000))
            try {
                // This must run before showAtLocation, because the clipping flag and the new
                // height take effect when the window is shown.
                fitPopupWindowOverStatusBar(activity, popupWindow)
                popupWindow.showAtLocation(convertView, Gravity.TOP, 0, 0)
                // Views are looked up after the window is already showing. If a lookup fails, the
                // popup stays visible with the remaining fields unset, because the catch below is
                // silent.
                val textView = convertView.findViewById<TextView>(R.id.title)
                textView.text = title
                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                val text = convertView.findViewById<TextView>(R.id.content)
                text.text = content
                val textLeft = convertView.findViewById<TextView>(R.id.left)
                textLeft.text = left
                textLeft.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                textLeft.setOnClickListener(leftListener)
                val textRight = convertView.findViewById<TextView>(R.id.right)
                textRight.text = right
                textRight.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                textRight.setOnClickListener(rightListener)
                val textSingle = convertView.findViewById<TextView>(R.id.single)
                textSingle.visibility = View.GONE
            } catch (e: java.lang.Exception) {
            }
            return popupWindow
        }

        /**
         * The toast popup sets no background drawable, unlike popupGeneral, so only the inflated
         * layout covers the screen.
         */
        fun popupToast(
            activity: Activity?,
            content: String?,
            times: Int
        ): PopupWindow {
            val convertView: View =
                LayoutInflater.from(activity).inflate(R.layout.popup_toast, null)
            val popupWindow = createPopup(activity!!, convertView)
            try {
                fitPopupWindowOverStatusBar(activity, popupWindow)
                popupWindow.showAtLocation(convertView, Gravity.TOP, 0, 0)
                val text = convertView.findViewById<TextView>(R.id.content)
                text.text = content
                // Auto-dismiss is posted on the content view, with times read as milliseconds. For
                // example, times = 2000 dismisses the popup about two seconds after it is shown. A
                // dismiss that throws, such as one after the activity has gone, is ignored.
                text.postDelayed(Runnable {
                    try {
                        popupWindow.dismiss()
                    } catch (e: Exception) {
                    }
                }, times.toLong())
            } catch (e: java.lang.Exception) {
            }
            return popupWindow
        }

        /**
         * Single-button overload: both side buttons and the divider line are hidden, and only the
         * single button gets the text and listener.
         */
        fun popupGeneral(
            activity: Activity?,
            title: String?,
            content: String?,
            single: String?,
            listener: View.OnClickListener?
        ): PopupWindow {
            val convertView: View =
                LayoutInflater.from(activity).inflate(R.layout.popup_general, null)
            val popupWindow = createPopup(activity!!, convertView)
            popupWindow.setBackgroundDrawable(ColorDrawable(0x55000000))
            try {
                fitPopupWindowOverStatusBar(activity, popupWindow)
                popupWindow.showAtLocation(convertView, Gravity.TOP, 0, 0)
                val textView = convertView.findViewById<TextView>(R.id.title)
                textView.text = title
                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                val text = convertView.findViewById<TextView>(R.id.content)
                text.text = content
                val textLeft = convertView.findViewById<TextView>(R.id.left)
                textLeft.visibility = View.GONE
                val textRight = convertView.findViewById<TextView>(R.id.right)
                textRight.visibility = View.GONE
                val line = convertView.findViewById<View>(R.id.intermediateLine)
                line.visibility = View.GONE
                val textSingle = convertView.findViewById<TextView>(R.id.single)
                textSingle.text = single
                textSingle.setOnClickListener(listener)
            } catch (e: java.lang.Exception) {
            }
            return popupWindow
        }

        /**
         * Width and height come from ScreenUtils for the given context.
         * fitPopupWindowOverStatusBar later replaces the height with one that also covers the
         * status bar.
         */
        private fun createPopup(activity: Context, convertView: View): PopupWindow {
            val popupWindow = PopupWindow(
                convertView,
                ScreenUtils.getScreenWidth(activity),
                ScreenUtils.getScreenHeight(
                    activity
                )
            )
            // Focusable plus outside-touchable lets the window take key events such as back, and
            // lets a tap outside its bounds dismiss it.
            popupWindow.isFocusable = true // 设置弹窗可点击
            popupWindow.isOutsideTouchable = true
            popupWindow.setOnDismissListener { popupWindow.dismiss() }
            return popupWindow
        }

        // Lets the popup cover the status bar as well as the screen below it
        private fun fitPopupWindowOverStatusBar(
            activity: Activity,
            mPopupWindow: PopupWindow
        ) {
            // With clipping off, the window is allowed to extend past the screen edges, which the
            // taller height set below depends on.
            mPopupWindow.isClippingEnabled = false
            try {
                // Reflection sets PopupWindow's declared field mLayoutInScreen so the window is
                // laid out in full-screen coordinates. If the field is missing or inaccessible,
                // the trace is printed and sizing still continues.
                val mLayoutInScreen = PopupWindow::class.java.getDeclaredField("mLayoutInScreen")
                mLayoutInScreen.isAccessible = true
                mLayoutInScreen[mPopupWindow] = true
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
            var statusBarHeight = 0
            // getIdentifier returns 0 when the system dimen is not found, so statusBarHeight stays
            // 0 and the height is just the screen height.
            val resourceId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                statusBarHeight = activity.resources.getDimensionPixelSize(resourceId)
            }
            // Example: a screen height of 2200 px and a status bar of 66 px give a popup height of
            // 2266 px.
            mPopupWindow.height = ScreenUtils.getScreenHeight(activity) + statusBarHeight
        }

        /**
         * Null-safe. A window that is not showing is left alone, and the caller's reference is not
         * cleared.
         */
        fun popupDismiss(popupWindow: PopupWindow?) {

            if (popupWindow != null && popupWindow.isShowing) {
                popupWindow.dismiss()
            }
        }

        /**
         * The field is cleared whether or not the dialog was showing. The next showProgressDialog
         * therefore always builds a fresh dialog with the new text.
         */
        fun popupDismiss() {
            if (progressDialog != null && progressDialog?.isShowing!!
            ) {
                progressDialog!!.dismiss()
                progressDialog = null
            }
            progressDialog = null
        }

        fun popupPostDismiss() {
            // Only cleared when showing. A hidden dialog is kept and reused by
            // showProgressPostDialog with its old text.
            if (progressPostDialog != null && progressPostDialog?.isShowing!!) {
                progressPostDialog!!.dismiss()
                progressPostDialog = null
            }
        }

        /**
         * A dialog is rebuilt only when the stored owner differs from the given activity, and a
         * null field counts as different for a non-null activity. A null activity with no stored
         * dialog skips the build and then fails at the non-null assertions below.
         */
        fun showProgressDialog(activity: Activity?, value: String): AlertDialog {
            // `value` only reaches the dialog when it is built for this activity. A reused dialog
            // keeps the text from that first call.
            if (progressDialog?.ownerActivity != activity) {
                val rootView =
                    LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null)
                val textView = rootView.findViewById<TextView>(R.id.title)
                textView.text = value
                val builder = AlertDialog.Builder(activity!!)
                builder.setCancelable(false)
                builder.setView(rootView)
                progressDialog = builder.create().apply { setOwnerActivity(activity) }
            }
            progressDialog?.show()
            // The window is adjusted after show() on every call. It is centred, stripped of its
            // background so only the loading layout draws, and widened to the display width in
            // pixels.
            val window = progressDialog!!.window
            window?.setGravity(Gravity.CENTER)
            window?.setBackgroundDrawable(null)
            val wm = activity!!.windowManager
            val d = wm.defaultDisplay
            val p = window!!.attributes
            p.width = d.width
            window.attributes = p
            return progressDialog!!
        }

        /**
         * Unlike showProgressDialog, no owner activity is checked. A dialog built for one activity
         * is shown again for any later caller until popupPostDismiss clears it.
         */
        fun showProgressPostDialog(activity: Activity?, value: String) {
            if (progressPostDialog == null) {
                val rootView =
                    LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null)
                val textView = rootView.findViewById<TextView>(R.id.title)
                textView.text = value
                val builder = AlertDialog.Builder(activity!!)
                builder.setCancelable(false)
                builder.setView(rootView)
                progressPostDialog = builder.create()
            }
            progressPostDialog?.show()
            val window = progressPostDialog!!.window
            window?.setGravity(Gravity.CENTER)
            window?.setBackgroundDrawable(null)
            val wm = activity!!.windowManager
            val d = wm.defaultDisplay
            val p = window!!.attributes
            p.width = d.width
            window.attributes = p
        }

        /**
         * The content depends on title. Exactly "血压" shows the xy section and fills its six rows
         * with fixed range texts, and any other value, null included, shows the xt section with
         * three rows. Tapping explainesc closes the popup.
         */
        fun popupExplain(activity: Activity?, title: String?): PopupWindow {
            val convertView: View =
                LayoutInflater.from(activity).inflate(R.layout.popup_explain, null)
            val popupWindow = createPopup(activity!!, convertView)
            try {
                fitPopupWindowOverStatusBar(activity, popupWindow)
                popupWindow.showAtLocation(convertView, Gravity.TOP, 0, 0)
                convertView.findViewById<View>(R.id.explainesc).setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            popupWindow.dismiss()
                        }
                    })
                convertView.findViewById<View>(R.id.detail).setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {

                        }
                    })
                val zhibiao_xy =
                    convertView.findViewById<LinearLayout>(R.id.xy)
                val zhibiao_xt =
                    convertView.findViewById<LinearLayout>(R.id.xt)
                if ("血压" == title) {
                    zhibiao_xy.visibility = View.VISIBLE
                    zhibiao_xt.visibility = View.GONE
                    val explainxy_dxy =
                        convertView.findViewById<TextView>(R.id.dxy)
                    val explainxy_zcxy =
                        convertView.findViewById<TextView>(R.id.zcxy)
                    val explainxy_xywz =
                        convertView.findViewById<TextView>(R.id.xypg)
                    val explainxy_gxyyq =
                        convertView.findViewById<TextView>(R.id.gxyyq)
                    val explainxy_gxyqx =
                        convertView.findViewById<TextView>(R.id.gxyeq)
                    val explainxy_gxy =
                        convertView.findViewById<TextView>(R.id.gxy)
                    explainxy_dxy.setText("收缩压<90mmHg 或 舒张压<60mmHg")
                    explainxy_zcxy.setText("收缩压90-119mmHg 或 舒张压60-79mmHg")
                    explainxy_xywz.setText("收缩压120-129mmHg 或 舒张压80-89mmHg")
                    explainxy_gxyyq.setText("收缩压130-139mmHg 或 舒张压90-99mmHg")
                    explainxy_gxyqx.setText("收缩压140-180mmHg 或 舒张压100-110mmHg")
                    explainxy_gxy.setText("收缩压>180mmHg 或 舒张压>110mmHg")
                } else {
                    zhibiao_xy.visibility = View.GONE
                    zhibiao_xt.visibility = View.VISIBLE
                    val explainxt_dxt =
                        convertView.findViewById<TextView>(R.id.dxt)
                    val explainxt_zcxt =
                        convertView.findViewById<TextView>(R.id.zcxt)
                    val explainxt_gxt =
                        convertView.findViewById<TextView>(R.id.gxt)
                    explainxt_dxt.setText("空腹血糖:血糖<=3.9mmoV")
                    explainxt_zcxt.setText("空腹血糖:血糖4.0-6.1mmoVL")
                    explainxt_gxt.setText("空腹血糖:血糖>=6.2mmol/L")
                }
            } catch (e: java.lang.Exception) {
            }
            // Clipping is set off again after showing. This matches the state
            // fitPopupWindowOverStatusBar leaves.
            popupWindow.isClippingEnabled = false
            return popupWindow
        }

        /**
         * Both explainesc and enter dismiss the popup.
         */
        fun popupADDSucceed(activity: Activity?): PopupWindow {
            val convertView: View =
                LayoutInflater.from(activity).inflate(R.layout.popup_addsucced, null)
            val popupWindow = createPopup(activity!!, convertView)
            try {
                fitPopupWindowOverStatusBar(activity, popupWindow)
                popupWindow.showAtLocation(convertView, Gravity.TOP, 0, 0)
                convertView.findViewById<View>(R.id.explainesc).setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            popupWindow.dismiss()
                        }
                    })
                convertView.findViewById<View>(R.id.detail).setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                        }
                    })
                convertView.findViewById<TextView>(R.id.enter).setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            popupWindow.dismiss()
                        }
                    })
                // This replaces the dismiss listener installed by createPopup. Every dismissal,
                // whether by button, back key or outside tap, finishes the activity when it is an
                // MVPActivity, and otherwise does nothing extra.
                popupWindow.setOnDismissListener { if (activity is MVPActivity<*, *, *, *, *>) {
                    activity.finishMVPActivity()
                } }


            } catch (e: java.lang.Exception) {
            }
            popupWindow.isClippingEnabled = false
            return popupWindow
        }
    }
}
