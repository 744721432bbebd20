/*
 * Application entry point. It stores itself in a static instance and registers with the WeChat
 * SDK. It then branches on the process name: only the process named after the package runs the
 * Anchors task graph, and other named processes reach an empty hook. Utility and pull-to-refresh
 * setup follow in every process.
 */
package com.alretro.music

import android.app.Application
import com.effective.android.anchors.AnchorsManager
import com.effective.android.anchors.Project
import com.hjq.toast.ToastUtils
import com.alretro.music.utils.SpUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import my.ktx.helper.base.MvvmHelper
import my.ktx.helper.ext.getCurrentProcessName

class App : Application() {
    companion object {
        /**
         * Set first in onCreate, so reading it before Application.onCreate has run throws an
         * uninitialized-property exception.
         */
        lateinit var instance: App
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        MvvmHelper.init(this, false)
        WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID",true)
            .registerApp("YOUR_WX_APP_ID")
        val currentProcessName = getCurrentProcessName()
        when (getCurrentProcessName()) {
            packageName -> {
                onMainProcessInit()
            }
            else -> {
                // A null process name skips per-process setup but still falls through to initUtils
                // and initRefresh.
                if (currentProcessName != null) {
                    onOtherProcessInit(currentProcessName)
                }
            }
        }
        initUtils()
        initRefresh()
    }

    /**
     * 初始化工具
     */
    private fun initUtils() {
        SpUtils.init(this, "AlretroMusicPre")
        ToastUtils.init(this)
    }
    /**
     * InitComm also installs global header and footer creators through these static setters, so
     * whichever call runs last decides the defaults.
     */
    private fun initRefresh() {
        //全局设置
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            //指定为经典Header
            ClassicsHeader(context )
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            layout.setEnableLoadMoreWhenContentNotFull(false)
            //指定为经典Footer
            ClassicsFooter(context).apply {
                setBackgroundResource(android.R.color.white)
                setSpinnerStyle(SpinnerStyle.Scale)
            }
        }
    }
    /**
     * 使用Anchors启动主进程初始化任务
     */
    private fun onMainProcessInit() {
        // The addAnchor call marks tasks 1, 3 and 2 as anchors. Task 5 is added to the project but
        // is not anchored.
        AnchorsManager.getInstance()
            .debuggable(false)
            .addAnchor(InitNetWork.TASK_ID, InitUtils.TASK_ID, InitComm.TASK_ID)
            .start(
                Project.Builder("app", AppTaskFactory())
                .add(InitNetWork.TASK_ID)
                .add(InitComm.TASK_ID)
                .add(InitUtils.TASK_ID)
                .add(InitWebView.TASK_ID)
                .build())
    }
    private fun onOtherProcessInit(processName: String) {

    }

}
