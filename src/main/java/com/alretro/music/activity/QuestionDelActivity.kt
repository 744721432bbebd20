/*
 * Shows a detail page: a title, a type label and an HTML body, all read as strings from the
 * launching intent's extras. The body is unescaped and loaded as markup into a web view taken from
 * WebViewCacheHolder and added to the layout's container. initView must read the three lateinit
 * strings before calling initHtml, which reads them and would throw if they were unset. onDestroy
 * hands control back to the holder through prepareWebView.
 */
package com.alretro.music.activity

import android.os.Bundle
import android.widget.LinearLayout
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.databinding.ActivityQuestionDelBinding
import com.alretro.music.ext.initBack
import com.alretro.music.viewmodel.QuestionDelViewModel
import com.alretro.music.widgets.webview.RobustWebView
import com.alretro.music.widgets.webview.WebViewCacheHolder
import com.alretro.music.widgets.webview.WebViewListener
import my.ktx.helper.ext.logI
import org.apache.commons.text.StringEscapeUtils

class QuestionDelActivity : BaseViewActivity<QuestionDelViewModel, ActivityQuestionDelBinding>() {

    private lateinit var robustWebView: RobustWebView
    // 标题
    private lateinit var textTitle: String
    // 类型
    private lateinit var textType: String
    // 内容
    private lateinit var textTemp: String

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("详情") {
            finish()
        }
        // The non-null assertion throws if the activity was started without extras.
        val bundle = intent.extras!!
        // getString returns null for a missing key, and calling toString on that null yields the
        // text "null", which is then shown or loaded.
        textTemp = bundle.getString("textTemp").toString()
        textTitle = bundle.getString("textTitle").toString()
        textType = bundle.getString("textType").toString()
        initHtml()
    }

    /**
     * Only loading progress is acted on, by logging it; title and page-finished events are
     * received and ignored.
     */
    private val webViewListener = object : WebViewListener {
        override fun onProgressChanged(webView: RobustWebView, progress: Int) {
            logI("$progress", "ProductDelActivity===webView")
        }

        override fun onReceivedTitle(webView: RobustWebView, title: String) {

        }

        override fun onPageFinished(webView: RobustWebView, url: String) {

        }

    }

    /** 初始化html */
    private fun initHtml() {
        robustWebView = WebViewCacheHolder.acquireWebViewInternal(this)
        robustWebView.webViewListener = webViewListener
        // Full width with a height that wraps content, so the web view grows with the loaded body.
        val webViewParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // 加载布局
        mBind.webViewContainer.addView(robustWebView, webViewParams)


        mBind.tvTitleQuestionDel.text = textTitle
        mBind.tvTypeQuestionDel.text = textType
        // The body arrives HTML-escaped; for example "&lt;p&gt;" turns back into "<p>" before
        // being loaded as markup.
        val unescapeHtml4 = StringEscapeUtils.unescapeHtml4(textTemp)
        robustWebView.toLoadStringUrlData(unescapeHtml4)
        // The success state is shown as soon as loading starts, not when onPageFinished fires.
        showSuccessUi()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base class teardown.
        WebViewCacheHolder.prepareWebView()
    }

    override fun showToolBar(): Boolean {
        return true
    }
}
