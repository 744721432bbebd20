/*
 * Anchors task with id 2 that sets global UI defaults. It configures refresh layout behaviour,
 * classic header and footer styling, LoadSir state pages, and the StateLayout empty, error and
 * loading layouts. Each call stores a process-wide default that is read when those widgets are
 * later used.
 */
package com.alretro.music

import com.drake.brv.utils.BRV
import com.drake.statelayout.StateConfig
import com.effective.android.anchors.Task
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import my.ktx.helper.ext.getColorExt
import my.ktx.helper.widget.state.BaseEmptyCallback
import my.ktx.helper.widget.state.BaseErrorCallback
import my.ktx.helper.widget.state.BaseLoadingCallback
import my.ktx.helper.widget.state.BaseUnLoginCallback

/**
 * 公共的初始化
 */
class InitComm : Task(TASK_ID, true) {
    override fun run(name: String) {
        BRV.modelId = 1
        // This initializer runs for every new refresh layout. Load-more starts disabled, so each
        // screen that pages must turn it back on.
        SmartRefreshLayout.setDefaultRefreshInitializer { context, layout ->
            layout.apply {
                setEnableScrollContentWhenLoaded(true)//是否在加载完成时滚动列表显示新的内容
                // A rate of 0.6 triggers load-more once the footer is pulled to 60% of its height.
                setFooterTriggerRate(0.6f)//底部触发比率
                setEnableLoadMore(false)
                setEnableFooterFollowWhenNoMoreData(true)//开启完成后回弹跟随
            }
        }
        //设置 Header 为经典风格
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            ClassicsHeader(context).apply {
                setAccentColor(getColorExt(R.color.grey_bbb))//全局设置主题颜色
                setTextSizeTitle(14f)
                // A finish duration of 0 hides the completion state at once instead of lingering
                // on it.
                setFinishDuration(0)
            }
        }
        //设置 Footer 为经典风格
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context).apply {
                setFinishDuration(0)
                setAccentColor(getColorExt(R.color.grey_bbb))//全局设置主题颜色
                setTextSizeTitle(14f)
            }
        }
        // 加载框相关的配置
        LoadSir.beginBuilder()
            .addCallback(BaseErrorCallback())//添加各种状态页
            .addCallback(BaseEmptyCallback())
            .addCallback(BaseLoadingCallback())
            .addCallback(BaseUnLoginCallback())
            .setDefaultCallback(SuccessCallback::class.java) // 设置默认状态页
            .commit()

        StateConfig.apply { //StateLayout的全局默认配置
            emptyLayout = R.layout.list_empty //配置StateLayout空布局
            errorLayout = R.layout.list_error //配置StateLayout错误布局
            loadingLayout = R.layout.list_loading //配置StateLayout加载中布局
            //加载中不做额外处理
            onLoading {
            }
        }

    }

    companion object {
        const val TASK_ID = "2"
    }

}
