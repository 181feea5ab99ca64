/*
 * Static helpers for Android screens. The two fragment helpers get a transaction from a
 * BaseActivity or BaseFragment host via getFragmentTransaction, stage their changes and commit
 * with commitAllowingStateLoss. The other helpers read package data from the Context or adjust the
 * activity window. @JvmStatic lets Java callers use them as Tool.method without going through the
 * companion.
 */
package com.special.synthesize.common

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.special.synthesize.layer.alayer.BaseActivity
import com.special.synthesize.layer.alayer.BaseFragment

class Tool {
    companion object {
        @JvmStatic
        fun getFragmentTransaction(any: Any): FragmentTransaction {
            val transaction: FragmentTransaction
            // An activity host uses its support manager. Any other value is cast to BaseFragment
            // and uses its child manager, so the fragments nest inside it; a value of any other
            // type throws ClassCastException.
            if (any is BaseActivity) {
                transaction = any.supportFragmentManager.beginTransaction()
            } else {
                transaction = (any as BaseFragment).childFragmentManager.beginTransaction()
            }

            return transaction
        }

        @JvmStatic
        fun getId(context: Context, type: String, name: String): Int {
            // getIdentifier returns 0 when no resource of that type and name exists, for example
            // type "layout" with an unknown name.
            return context.resources.getIdentifier(name, type, context.packageName)
        }

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getVersionCode(context: Context): String {
            return context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()
        }

        @JvmStatic
        fun getVersionName(context: Context): String {
            return context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }

        @JvmStatic
        fun isBackground(context: Context): Boolean {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val appProcesses = activityManager.runningAppProcesses
            // Only the first process whose name equals the package name is checked. A
            // non-foreground importance gives true, otherwise the loop breaks; finding no matching
            // process also gives false.
            for (appProcess in appProcesses) {
                if (appProcess.processName == context.packageName) {
                    if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        return true
                    }
                    break
                }
            }
            return false
        }

        @JvmStatic
        fun replaceContent(any: Any?, id: Int, to: Fragment?): Fragment {
            val transaction = getFragmentTransaction(any!!)
            // replace removes every fragment currently in container id before adding to.
            transaction.replace(id, to!!)
            transaction.commitAllowingStateLoss()
            return to
        }

        @JvmStatic
        fun setStatusBar(activity: Activity, isLightStatusBar: Boolean) {
            val flag = if (isLightStatusBar)
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            else
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            activity.window.decorView.systemUiVisibility = flag or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            activity.window.statusBarColor = Color.TRANSPARENT
        }

        @JvmStatic
        fun switchContent(any: Any?, id: Int, tagFragment: Fragment?, to: Fragment?, tag: String?): Fragment? {
            val transaction = getFragmentTransaction(any!!)

            // Hiding instead of removing keeps the old fragment and its state alive, so switching
            // back only needs show.
            if (tagFragment != null && tagFragment.isAdded) transaction.hide(tagFragment)

            if (to != null) {
                if (to.isAdded) {
                    transaction.show(to)
                } else {
                    // tag is stored with the added fragment. A null to leaves the container
                    // unchanged apart from the hide, and null is returned.
                    transaction.add(id, to, tag)
                }
            }
            transaction.commitAllowingStateLoss()
            return to
        }
    }
}
