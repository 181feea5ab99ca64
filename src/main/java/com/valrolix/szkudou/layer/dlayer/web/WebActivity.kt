/*
 * Shows a web page in a WebView under a title bar. The title field fills the bar, and the content
 * field is the URL that gets loaded; the autowired injector fills both from intent extras. A
 * scroll listener measures how far the page has been read and passes level 2 (half) or 3 (bottom)
 * to setData. For two specific titles only, setData keeps the highest level reached in stored
 * data. Back moves through the WebView history before leaving, and the bar's esc button finishes
 * the activity.
 */
package com.valrolix.szkudou.layer.dlayer.web

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebSettings
import com.special.synthesize.common.ReadAndWrite
import com.special.synthesize.common.Tool
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.MVPActivity
import com.special.synthesize.layer.clayer.assist.MVPContract
import com.special.synthesize.layer.clayer.base.BasePresenter
import com.valrolix.szkudou.R
import com.valrolix.szkudou.databinding.ActivityWebBinding
import com.valrolix.szkudou.databinding.IncludeEscTitleBinding

class WebActivity <M: MVPContract.Model, V: MVPContract.View, P: MVPContract.Presenter<M, V, I>, B: ActivityWebBinding, I: BaseInfo> : MVPActivity<M, V, P, B, I>(), MVPContract.View, View.OnClickListener{

    /**
     * Also chooses which stored key setData updates, by exact match against two titles.
     */
    @JvmField
    var title: String? = null
    @JvmField
    var content: String? = null
    /**
     * Looks up the included title bar's views inside the root of the page layout's binding.
     */
    lateinit var bindingET: IncludeEscTitleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        Tool.setStatusBar(this,false)
    }

    override fun initPresenter(): P {
        return BasePresenter(context) as P
    }

    override fun initBindLayout(): Int {
        return R.layout.activity_web
    }

    override fun initView() {
        bindingET = IncludeEscTitleBinding.bind(binding.root)
        bindingET.esc.setOnClickListener(this)
        bindingET.title.text = title
        binding.webView.loadUrl(content ?: "")
        val webSettings = binding.webView.settings
        // 设置支持JavaScript
        webSettings.javaScriptEnabled = true
        // Wide viewport plus overview mode lays the page out at its full width and zooms out so
        // that it fits on screen.
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        // 支持缩放
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        // 隐藏原生的缩放控件
        webSettings.displayZoomControls = false
        // 缓存
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        // 设置可以访问文件
        webSettings.allowFileAccess = true
        // 支持通过js打开新的窗口
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        // 支持自动加载图片
        webSettings.loadsImagesAutomatically = true
        webSettings.defaultTextEncodingName = "utf-8" // 设置编码格式
        // Fires on every scroll of the view tree, so setData can be called many times, but it only
        // writes when the level rises.
        binding.webView.viewTreeObserver.addOnScrollChangedListener { checkScrollPosition() }
    }
    /***
     * 开通检测滚动条WebView是否有滑到底部 或者滑到1/2
     */
    private fun checkScrollPosition() {
        val scrollY: Int = binding.webView.scrollY
        // contentHeight is in page units; the scale turns it into the pixels of scrollY and height.
        val contentHeight: Int = (binding.webView.contentHeight * binding.webView.scale).toInt()
        val webViewHeight: Int = binding.webView.height
        // The contentHeight > 0 guard matters before layout: with a height of 0, scrollY + height
        // >= 0 would count as the bottom at once. For example, with content 3000px and view
        // 1000px, scrollY 2000 gives 3, and scrollY 1500 gives 2.
        if (contentHeight > 0 && scrollY + webViewHeight >= contentHeight) {
            // 滚动到底部
            setData(3)
        } else {
            // Integer division, so an odd height rounds down and the halfway mark is reached
            // slightly early.
            val half = contentHeight / 2
            if (contentHeight > 0 && scrollY >= half) {
                // 滑到一半
                setData(2)
            }
        }
    }

    /**
     * Stores num as a string under the "Data" store key for the current title. It writes when
     * nothing is stored yet, or when num exceeds the stored number. For example, if "2" is stored,
     * 3 overwrites it and 2 does not. If the stored value is not a number, it is left unchanged,
     * and any other title writes nothing.
     */
    fun setData(num: Int) {
        if (title == "隐私政策") {
            val privacyState = ReadAndWrite.read(context, "Data", "isAcceptPrivacy")
            if (privacyState == null || privacyState.length == 0) {
                ReadAndWrite.write(context, "Data", "isAcceptPrivacy", "$num")
            } else {
                try {
                    if (num > privacyState.toInt()) {
                        ReadAndWrite.write(context, "Data", "isAcceptPrivacy", "$num")
                    }
                } catch (e: Exception) {
                }
            }
        } else if (title == "服务协议") {
            // Same rules as the branch above, but under its own key.
            val termsState = ReadAndWrite.read(context, "Data", "isAcceptTerms")
            if (termsState == null || termsState.length == 0) {
                ReadAndWrite.write(context, "Data", "isAcceptTerms", "$num")
            } else {
                try {
                    if (num > termsState.toInt()) {
                        ReadAndWrite.write(context, "Data", "isAcceptTerms", "$num")
                    }
                } catch (e: Exception) {
                }
            }
        }
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back press, so the activity stays open while the page
        // history lets it go back.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView != null && binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onClick(v: View?) {
        if (v == bindingET.esc) {
            finishMVPActivity()
        }
    }
}
