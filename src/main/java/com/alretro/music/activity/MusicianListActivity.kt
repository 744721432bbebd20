/*
 * Shows musicians in a five-column grid that is filled through the view model, with
 * pull-to-refresh calling getMusicianList(50, true) and load-more calling getMusicianList(50,
 * false). Tapping an item opens MusicianDelActivity with the item's id under "musicianId". Results
 * come back through the observer set in onRequestSuccess, which replaces or appends rows depending
 * on the page number. Errors stop both spinners.
 */
package com.alretro.music.activity

import android.os.Bundle
import com.drake.brv.utils.addModels
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.alretro.music.R
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.bean.MusicianBean
import com.alretro.music.databinding.ActivityMusicianListBinding
import com.alretro.music.ext.initBack
import com.alretro.music.viewmodel.MusicianListViewModel
import my.ktx.helper.ext.loadMore
import my.ktx.helper.ext.refresh
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.net.LoadStatusEntity

class MusicianListActivity : BaseViewActivity<MusicianListViewModel, ActivityMusicianListBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("音乐人") { finish() }
        initList()
    }

    private fun initList() {
        mBind.rvMusicianList.grid(5).setup {
            addType<MusicianBean> { R.layout.item_musician_head }
            R.id.ll_root_itemMusicianHead.onClick {
                val item = getModel<MusicianBean>()
                val bundle = Bundle()
                bundle.putString("musicianId", item.id)
                toStartActivity(MusicianDelActivity::class.java, bundle)
            }
        }
        mBind.srlMusicianList.refresh {
            mViewModel.getMusicianList(50, true)
        }
        mBind.srlMusicianList.setEnableLoadMore(true)
        mBind.srlMusicianList.loadMore {
            mViewModel.getMusicianList(50, false)
        }
        // autoRefresh fires the refresh callback set above, so it must come after that callback is
        // registered to request the first page.
        mBind.srlMusicianList.autoRefresh()
    }

    override fun onRequestSuccess() {
        mViewModel.musicianListData.observe(this) {
            // The first page replaces the list, later pages are appended
            if (it.current == 1) {
                mBind.rvMusicianList.setModels(it.records)
                mBind.srlMusicianList.finishRefresh()
            } else {
                mBind.rvMusicianList.addModels(it.records)
                mBind.srlMusicianList.finishLoadMore()
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // The failed request may have been a refresh or a load-more, so both indicators are
        // stopped.
        mBind.srlMusicianList.finishRefresh()
        mBind.srlMusicianList.finishLoadMore()
    }
}
