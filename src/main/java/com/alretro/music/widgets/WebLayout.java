/*
 * Supplies AgentWeb with a WebView and its container, both built once from one layout.
 */
package com.alretro.music.widgets;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.alretro.music.R;
import com.just.agentweb.IWebLayout;

/**
 * 布局实现
 */
public class WebLayout implements IWebLayout{

    private Activity mActivity;
    private final FrameLayout mTwinklingRefreshLayout;
    private WebView mWebView = null;

    public WebLayout(Activity mActivity){
        this.mActivity = mActivity;
        // Inflated without a parent; the layout's root must be a FrameLayout or this cast throws
        // ClassCastException.
        mTwinklingRefreshLayout = (FrameLayout) LayoutInflater.from(mActivity).inflate(R.layout.fragment_twk_web,null);
        // The WebView is found inside that root, so getWebView and getLayout return views from the
        // same tree.
        mWebView = mTwinklingRefreshLayout.findViewById(R.id.webView);
    }

    @Override
    public ViewGroup getLayout() {
        return mTwinklingRefreshLayout;
    }

    @Override
    public WebView getWebView() {
        return mWebView;
    }

}
