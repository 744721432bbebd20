/*
 * A WebView with a transparent background, JavaScript, DOM storage, and a wide viewport with
 * overview mode. Every resource request is offered first to WebViewInterceptRequestProxy, and the
 * platform default handles it when the proxy returns null. Page finish, progress and title go to
 * one webViewListener, which is checked for null at each event and can be replaced at any time.
 * toLoadStringUrlData wraps an HTML fragment in a full page before loading it.
 */
package com.alretro.music.widgets.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The WebView that WebViewCacheHolder pre-creates. Its page events go to one WebViewListener,
 * and its requests go through WebViewInterceptRequestProxy.
 */
public class RobustWebView extends WebView {
    /**
     * Only one listener is held, so setting a new one replaces the old one.
     */
    private WebViewListener webViewListener;

    @SuppressLint("SetJavaScriptEnabled")
    public RobustWebView(Context context) {
        super(context);
        // Lets the container's background show through before the page paints.
        setBackgroundColor(Color.TRANSPARENT);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        // Together with the wide viewport, this zooms out pages that have no viewport tag so they
        // fit the screen width.
        settings.setLoadWithOverviewMode(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // A response from the proxy is served as is. When the proxy returns null, the
                // default implementation also returns null, and the WebView fetches the resource
                // itself.
                WebResourceResponse response = WebViewInterceptRequestProxy.INSTANCE.shouldInterceptRequest(request);
                return response != null ? response : super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Checked at each event, so events that fire while no listener is set are simply
                // dropped.
                if (webViewListener != null) webViewListener.onPageFinished(RobustWebView.this, url);
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (webViewListener != null) webViewListener.onProgressChanged(RobustWebView.this, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The title is forwarded as the page reports it and may arrive more than once per
                // load.
                if (webViewListener != null) webViewListener.onReceivedTitle(RobustWebView.this, title);
            }
        });
    }

    public WebViewListener getWebViewListener() {
        return webViewListener;
    }

    public void setWebViewListener(WebViewListener webViewListener) {
        this.webViewListener = webViewListener;
    }

    /** Shows an HTML fragment (rich text from the server), scaled to the screen width. */
    public void toLoadStringUrlData(String html) {
        // The viewport tag sets the page width to the device width. The style caps images at the
        // page width while keeping their aspect ratio, removes the body margin and breaks long
        // words. The fragment is inserted unescaped.
        String page = "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto}body{margin:0;word-wrap:break-word}</style></head><body>"
                + html + "</body></html>";
        // With a null base URL, relative image and link paths in the fragment have nothing to
        // resolve against, so only absolute ones load. The text is read as UTF-8.
        loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
    }
}
