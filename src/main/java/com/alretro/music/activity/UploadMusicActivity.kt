/*
 * Runs a three-tab screen for uploading music, viewing my works and viewing upload records.
 * Tapping a tab header stores its index in mPageType, and switchPage then restyles all three
 * headers and shows only that tab's panel. initView wires the back button and fills both lists
 * with the four strings "0" to "3". initView never calls switchPage, so until the first tap,
 * header styles and panel visibility come from the layout.
 */
package com.alretro.music.activity

import android.graphics.Color
import android.os.Bundle
import androidx.core.view.isVisible
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.alretro.music.R
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.databinding.ActivityUploadMusicBinding
import com.alretro.music.viewmodel.UploadMusicViewModel
import my.ktx.helper.ext.setOnclickNoRepeat

class UploadMusicActivity : BaseViewActivity<UploadMusicViewModel, ActivityUploadMusicBinding>() {

    /**
     * Only onBindViewClick writes this field. A value outside 0..2 makes switchPage leave every
     * view as it was.
     */
    private var mPageType = 0 /* 0上传 1我的作品 2 上传记录*/
    override fun initView(savedInstanceState: Bundle?) {
        mBind.ivBackUploadMusic.setOnClickListener { finish() }

        initMyWorks()

        initUploadRecord()
    }

    /**
     * Each branch sets its own header to black, 18sp and bold, and the other two to grey, 16sp and
     * regular. It then shows exactly one panel. Because every branch resets all six views, the
     * result never depends on the tab shown before. For example, tapping My Works from Upload sets
     * mPageType to 1, which shows rvMyWorks and hides rlUploadLayout and rvUploadRecord.
     */
    private fun switchPage() {
        if (mPageType == 0) {
            mBind.tvTabUploadUploadMusic.setTextColor(Color.parseColor("#000000"))
            mBind.tvTabUploadUploadMusic.textSize = 18F
            mBind.tvTabUploadUploadMusic.typeface = android.graphics.Typeface.DEFAULT_BOLD  // 设置粗体

            mBind.tvMyWorksUploadMusic.setTextColor(Color.parseColor("#999999"))
            mBind.tvMyWorksUploadMusic.textSize = 16F
            mBind.tvMyWorksUploadMusic.typeface = android.graphics.Typeface.DEFAULT

            mBind.tvUploadRecordUploadMusic.setTextColor(Color.parseColor("#999999"))
            mBind.tvUploadRecordUploadMusic.textSize = 16F
            mBind.tvUploadRecordUploadMusic.typeface = android.graphics.Typeface.DEFAULT

            mBind.rlUploadLayoutUploadMusic.isVisible = true
            mBind.rvMyWorksUploadMusic.isVisible = false
            mBind.rvUploadRecordUploadMusic.isVisible = false
        } else if (mPageType == 1) {
            mBind.tvMyWorksUploadMusic.setTextColor(Color.parseColor("#000000"))
            mBind.tvMyWorksUploadMusic.textSize = 18F
            mBind.tvMyWorksUploadMusic.typeface = android.graphics.Typeface.DEFAULT_BOLD  // 设置粗体

            mBind.tvTabUploadUploadMusic.setTextColor(Color.parseColor("#999999"))
            mBind.tvTabUploadUploadMusic.textSize = 16F
            mBind.tvTabUploadUploadMusic.typeface = android.graphics.Typeface.DEFAULT

            mBind.tvUploadRecordUploadMusic.setTextColor(Color.parseColor("#999999"))
            mBind.tvUploadRecordUploadMusic.textSize = 16F
            mBind.tvUploadRecordUploadMusic.typeface = android.graphics.Typeface.DEFAULT

            mBind.rlUploadLayoutUploadMusic.isVisible = false
            mBind.rvMyWorksUploadMusic.isVisible = true
            mBind.rvUploadRecordUploadMusic.isVisible = false
        } else if (mPageType == 2) {
            mBind.tvUploadRecordUploadMusic.setTextColor(Color.parseColor("#000000"))
            mBind.tvUploadRecordUploadMusic.textSize = 18F
            mBind.tvUploadRecordUploadMusic.typeface = android.graphics.Typeface.DEFAULT_BOLD  // 设置粗体

            mBind.tvMyWorksUploadMusic.setTextColor(Color.parseColor("#999999"))
            mBind.tvMyWorksUploadMusic.textSize = 16F
            mBind.tvMyWorksUploadMusic.typeface = android.graphics.Typeface.DEFAULT

            mBind.tvTabUploadUploadMusic.setTextColor(Color.parseColor("#999999"))
            mBind.tvTabUploadUploadMusic.textSize = 16F
            mBind.tvTabUploadUploadMusic.typeface = android.graphics.Typeface.DEFAULT


            mBind.rlUploadLayoutUploadMusic.isVisible = false
            mBind.rvMyWorksUploadMusic.isVisible = false
            mBind.rvUploadRecordUploadMusic.isVisible = true
        }
    }

    private fun initMyWorks() {
        // setup binds the adapter and maps String models to item_my_works. setModels below puts
        // items into that adapter, so it must run after this call.
        mBind.rvMyWorksUploadMusic.linear().setup {
            addType<String>(R.layout.item_my_works)
        }

        val list = ArrayList<String>()
        // The range 0..3 is inclusive, so the list gets four items.
        for (i in 0..3) {
            list.add("$i")
        }
        mBind.rvMyWorksUploadMusic.setModels(list)
    }

    private fun initUploadRecord() {
        // Same pattern as initMyWorks, but the String models are bound to item_upload_record
        // instead.
        mBind.rvUploadRecordUploadMusic.linear().setup {
            addType<String>(R.layout.item_upload_record)
        }

        val list = ArrayList<String>()
        for (i in 0..3) {
            list.add("$i")
        }
        mBind.rvUploadRecordUploadMusic.setModels(list)
    }

    override fun onBindViewClick() {
        // One listener serves all three headers and dispatches on view id. Each id in the when
        // must belong to one of the views passed here.
        setOnclickNoRepeat(mBind.tvTabUploadUploadMusic, mBind.tvMyWorksUploadMusic, mBind.tvUploadRecordUploadMusic) {
            // A click whose id matches no branch changes nothing.
            when (it.id) {
                R.id.tv_tabUpload_uploadMusic -> {
                    mPageType = 0
                    switchPage()
                }

                R.id.tv_myWorks_uploadMusic -> {
                    mPageType = 1
                    switchPage()
                }

                R.id.tv_uploadRecord_uploadMusic -> {
                    mPageType = 2
                    switchPage()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume rather than once, so the bar styling is reapplied each time
        // the screen returns to the foreground. titleBar pads llTitle so the title sits below the
        // status bar. The 0.2f alpha is the fallback when dark status-bar icons are unavailable.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true,0.2f)
            .titleBar(mBind.llTitleUploadMusic)
            .init()
    }

    override fun showToolBar(): Boolean {
        return false
    }
}
