/*
 * A title-bar widget that inflates its layout into itself and exposes the title, the shadow line,
 * the inner Toolbar and the right-hand views. Callers set the title and shadow through the two
 * setters. They attach their own listeners or text to the views returned by the getters.
 */
package com.alretro.music.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alretro.music.databinding.ToolbarLayoutCustomBinding;

/**
 * 页面标题栏：toolbar_layout_custom 的居中标题、返回键、右侧图标和文字、底部阴影
 */
public class CustomToolBar extends FrameLayout {
    private final ToolbarLayoutCustomBinding mBinding;

    public CustomToolBar(Context context) {
        this(context, null);
    }

    public CustomToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaches the inflated layout directly to this FrameLayout; the two-argument constructor
        // is the one the layout inflater uses for XML.
        mBinding = ToolbarLayoutCustomBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setCenterTitle(String title) {
        mBinding.toolbarTitle.setText(title);
    }

    /**
     * isShadow true shows the shadow line under the bar, false hides it.
     */
    public void setShadowGone(boolean isShadow) {
        mBinding.toolBarShadow.setVisibility(isShadow ? View.VISIBLE : View.GONE);
    }

    public Toolbar getBaseToolBar() {
        return mBinding.toolBar;
    }

    public View gettoolBarRight() {
        return mBinding.toolBarRight;
    }

    public TextView getToolBarRightText() {
        return mBinding.toolBarRightText;
    }
}
