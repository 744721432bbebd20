/*
 * Base activity that inflates a shared title bar layout and styles the system bars around it. When
 * the toolbar is shown, status and navigation bars turn white with dark status text, and
 * ImmersionBar offsets the toolbar below the status bar.
 */
package com.alretro.music.base

import android.view.LayoutInflater
import android.view.View

import androidx.viewbinding.ViewBinding

import com.gyf.immersionbar.ImmersionBar
import com.alretro.music.R
import com.alretro.music.widgets.CustomToolBar

import my.ktx.helper.base.BaseVBActivity
import my.ktx.helper.base.BaseViewModel

abstract class BaseViewActivity<VM : BaseViewModel, VB : ViewBinding>: BaseVBActivity<VM, VB>() {
    lateinit var mToolbar: CustomToolBar

    override fun getTitleBarView(): View? {
        val inflate: View =
            LayoutInflater.from(this).inflate(R.layout.layout_titlebar_view, null)
        // mToolbar is lateinit, so initImmersionBar depends on this having run first; otherwise it
        // throws on access.
        mToolbar = inflate.findViewById(R.id.customToolBar)
        return inflate
    }

    override fun initImmersionBar() {
        if (showToolBar()) {
            ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 1.0f)
                .titleBar(mToolbar)
                .init()
        }
    }
}
