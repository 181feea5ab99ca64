/*
 * Defines route strings, each built from ROOT, a second-level segment and a page name. For
 * example, ACTIVITY_MAIN is "/App" + "/Alayer" + "/Main" = "/App/Alayer/Main". MainApplication
 * also uses these strings as EventAny targets.
 */
package com.valrolix.szkudou.essential

class RouterPath {
    companion object {
        //--根目录-----------------------------
        const val ROOT = "/App"

        //--二级目录---------------------------
        const val RALAYER = "/Alayer"
        const val RBLAYER = "/Blayer"
        const val RCLAYER = "/Clayer"
        /**
         * Unlike the other segments this one is the upper-case literal, giving routes such as
         * "/App/RDLAYER/Picture".
         */
        const val RDLAYER = "/RDLAYER"
        const val RELAYER = "/Elayer"

        //------------------------------------
        //Alayer 启动页
        const val ACTIVITY_WELCOME = "$ROOT$RALAYER/Welcome"

        //------------------------------------
        //Alayer ACTIVITY
        const val ACTIVITY_MAIN = "$ROOT$RALAYER/Main"
        const val ACTIVITY_TEST = "$ROOT$RALAYER/Test"
        const val ACTIVITY_BLOOD = "$ROOT$RALAYER/Blood"
        const val ACTIVITY_EXCESSIVE = "$ROOT$RALAYER/Excessive"
        //Blayer FRAGMENT
        const val FRAGMENT_MAIN = "$ROOT$RBLAYER/Main"
        //RDLAYER
        const val ACTIVITY_PICTURE = "$ROOT$RDLAYER/Picture"
        const val ACTIVITY_FEEDBACK ="$ROOT$RDLAYER/FeedBack"
        const val ACTIVITY_ABOUTUS ="$ROOT$RDLAYER/Aboutus"
        const val FRAGMENT_MORE ="$ROOT$RDLAYER/More"
        //Clayer FRAGMENT
        const val FRAGMENT_HOME = "$ROOT$RCLAYER/Home"
        const val FRAGMENT_INQUIRE = "$ROOT$RCLAYER/Inquire"
        const val FRAGMENT_CYCLOPEDIA= "$ROOT$RCLAYER/Cyclopedia"
        const val FRAGMENT_ME = "$ROOT$RCLAYER/Me"
        /**
         * Built on RDLAYER even though it sits in the Clayer group, so it resolves to
         * "/App/RDLAYER/Web".
         */
        const val ACTIVITY_WEB="$ROOT$RDLAYER/Web"

    }
}
