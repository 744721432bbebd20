/*
 * Shows a web page inside a fragment, with the address taken from the "url" argument and the page
 * hosted by AgentWeb inside the fragment's LinearLayout root. onViewCreated builds the AgentWeb
 * and keeps it in mAgentWeb, and the chrome client records each page title in webTitle. The key
 * handler and the pause, resume and destroy callbacks all go through mAgentWeb with null-safe
 * calls, so they do nothing until the view has been created.
 */
package com.alretro.music.fragment.web

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.alretro.music.databinding.FragmentBaseWebViewBinding
import com.alretro.music.widgets.WebLayout
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient

/**
 * 通用网页 Fragment：在 LinearLayout 根布局末尾放入 AgentWeb，加载参数 "url"
 */
open class BaseWebViewFragment : Fragment(), FragmentKeyDown {

    /**
     * Null until onViewCreated has run, which is why every callback below reaches it through a
     * null-safe call.
     */
    protected var mAgentWeb: AgentWeb? = null

    /** 网页标题，收到页面标题后填写 */
    var webTitle = ""
        /**
         * Written only by mWebChromeClient, so it stays empty until the page reports a title.
         */
        private set

    companion object {
        /**
         * The bundle should carry "url"; without it the page is opened with an empty address,
         * because onViewCreated falls back to an empty string.
         */
        fun getInstance(bundle: Bundle): BaseWebViewFragment {
            val fragment = BaseWebViewFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentBaseWebViewBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = arguments?.getString("url", "") ?: ""
        // The root view is cast to LinearLayout, so the binding's root must stay a LinearLayout;
        // the WebView is added with match-parent width and height (-1, -1).
        val agentWeb = AgentWeb.with(requireActivity())
            .setAgentWebParent(view as LinearLayout, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setWebChromeClient(mWebChromeClient)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setWebLayout(WebLayout(requireActivity()))
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(url)
        mAgentWeb = agentWeb
        val webView = agentWeb.webCreator.webView
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        // 网页调用 android.finishWebView() / android.clickProduct(idx)
        webView.addJavascriptInterface(WebAndroidInterface(agentWeb, requireActivity()), "android")
    }

    /**
     * A property initializer, so it is created with the fragment and is ready before onViewCreated
     * hands it to the builder.
     */
    private val mWebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            webTitle = title ?: ""
        }
    }

    /** 返回键先在网页历史中后退 */
    override fun onFragmentKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // With no AgentWeb yet this returns false, leaving the key to the activity.
        return mAgentWeb?.handleKeyEvent(keyCode, event) ?: false
    }

    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroyView() {
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroyView()
    }
}
