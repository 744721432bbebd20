/*
 * Drives a music search screen. It reads an optional starting keyword from the intent and a
 * comma-joined search history from AppDataStore, shows the history as wrapping tags, and shows
 * paged results from SearchMusicViewModel in a pull-to-refresh list. Results arrive through
 * observers registered in onRequestSuccess: page 1 replaces the list and later pages append to it.
 * A heart tap stores its row in mClickCollectItemPos, and the collect observers later use that row
 * to flip isCollect and then reset it. Tapping a song, or play all, posts playMusic events on
 * EventBus and closes the screen.
 */
package com.alretro.music.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexboxLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.alretro.music.R
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.bean.EventBusMsgBean
import com.alretro.music.bean.MusicBean
import com.alretro.music.databinding.ActivitySearchMusicBinding
import com.alretro.music.utils.AppDataStore
import com.alretro.music.viewmodel.SearchMusicViewModel
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.loadMore
import my.ktx.helper.ext.refresh
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity
import org.greenrobot.eventbus.EventBus

class SearchMusicActivity : BaseViewActivity<SearchMusicViewModel, ActivitySearchMusicBinding>(){
    var mKeyword = ""
    /**
     * A value of -1 means no collect request is waiting. A heart tap sets it, and either collect
     * observer reads it and then sets it back to -1.
     */
    var mClickCollectItemPos: Int = -1

    /**
     * Holds the newest entry first. It is saved as one comma-joined string under
     * "searchMusicHistory" and split on commas when loaded.
     */
    private var mHistoryList: ArrayList<String> = arrayListOf()

    override fun initView(savedInstanceState: Bundle?) {
        mKeyword = intent?.getStringExtra("keyword")?:""
        // The default is an empty string, so the isEmpty check is needed: "".split(",") would give
        // a list holding one empty entry.
        val historyList = AppDataStore.getData("searchMusicHistory", "")
        if (!TextUtils.isEmpty(historyList)){
            historyList.split(",").forEach{
                mHistoryList.add(it)
            }
        }
        // initList must run first, because addHistory assigns models to the history list that
        // initList sets up. Its autoRefresh also starts the page-1 search for the keyword read
        // above.
        initList()

        // No search is started here, because the autoRefresh in initList already requests this
        // keyword. This block only switches to the results view and records the keyword.
        if (!TextUtils.isEmpty(mKeyword)){
            mBind.etSearchSearchMusic.setText(mKeyword)
            mBind.srlSearchMusic.visible()
            mBind.llHistorySearchMusic.gone()
            addHistory()
        }

        val activity = this
        // Uses mKeyword, which afterTextChanged keeps in step with the field. Returning false lets
        // the editor's default action handling carry on.
        mBind.etSearchSearchMusic.setOnEditorActionListener { v, actionId, event ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                activity.mViewModel.searchMusic(activity.mKeyword, isRefresh = true)
                activity.mBind.srlSearchMusic.visible()
                activity.mBind.llHistorySearchMusic.gone()
                activity.addHistory()
            }
            return@setOnEditorActionListener false
        }

        mBind.etSearchSearchMusic.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The stored keyword is trimmed. Clearing the field brings the history view back,
                // but the old results stay in their hidden list.
                mKeyword = s.toString().trim()
                if (TextUtils.isEmpty(mKeyword)){
                    mBind.llHistorySearchMusic.visible()
                    mBind.srlSearchMusic.gone()
                }
            }
        })
    }

    private fun addHistory(){
        // Only keywords not already present are added, at the front, and a repeat keeps its old
        // place. For example, history [a, b] stays the same after searching b; searching c gives
        // [c, a, b], saved as "c,a,b".
        if (!mHistoryList.contains(mKeyword)){
            mHistoryList.add(0, mKeyword)
            AppDataStore.putData("searchMusicHistory", mHistoryList.joinToString(","))
            // Assigning models again redraws the history tags.
            mBind.rvHistorySearchMusic.models = mHistoryList
        }
    }

    private fun initList(){
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        // A horizontal flex direction lets the tags wrap onto more lines.
        flexboxLayoutManager.flexDirection = LinearLayout.HORIZONTAL
        mBind.rvHistorySearchMusic.layoutManager = flexboxLayoutManager
        mBind.rvHistorySearchMusic.setup {
            addType<String>(R.layout.item_search_tag)
            onBind {
                findView<TextView>(R.id.tv_name_itemSearchTag).text = getModel<String>()
            }
            // Searches directly and skips addHistory, because a tapped tag is already in the
            // history. setText also fires afterTextChanged, which sets mKeyword again.
            onClick(R.id.tv_name_itemSearchTag){
                mKeyword = getModel<String>()
                mBind.etSearchSearchMusic.setText(mKeyword)
                mViewModel.searchMusic(mKeyword, isRefresh = true)
                mBind.srlSearchMusic.visible()
                mBind.llHistorySearchMusic.gone()
            }
        }
        mBind.rvHistorySearchMusic.models = mHistoryList

        mBind.rvSearchMusic.linear().setup {
            addType<MusicBean> (R.layout.item_new_rank)
            onBind {
                // Shows a 1-based rank taken from the row's position.
                findView<TextView>(R.id.tv_rank_itemNewRank).text = (modelPosition + 1).toString()
                val isCollect = findView<ImageView>(R.id.iv_heart_itemNewRank)
                if (getModel<MusicBean>().isCollect){
                    isCollect.setImageResource(R.mipmap.ic_heart_red)
                }else{
                    isCollect.setImageResource(R.mipmap.ic_heart_grey)
                }
            }
            onClick(R.id.iv_heart_itemNewRank){
                // A second heart tap before the response arrives replaces this position, so only
                // the latest tap's row gets updated.
                mClickCollectItemPos = modelPosition
                if (getModel<MusicBean>().isCollect){
                    mViewModel.commitCancelCollect(getModel<MusicBean>().id, 0)
                }else{
                    mViewModel.commitAddCollect(getModel<MusicBean>().id, 0)
                }
            }
            onClick(R.id.rl_root_itemNewRank){
                val data: MusicBean = getModel<MusicBean>()
                var musicList: ArrayList<MusicBean> = arrayListOf()
                // The loaded result pages so far become the play queue, with the tapped song as
                // the current one.
                if (mBind.rvSearchMusic.models != null) {
                    musicList = mBind.rvSearchMusic.models as ArrayList<MusicBean>
                }
                val message = EventBusMsgBean("playMusic", goodsId = data.id, currentSong = data, songsList = musicList)
                EventBus.getDefault().post(message)

                finish()
            }
        }
        // Both handlers use the current mKeyword. Refresh asks for page 1, and load-more passes
        // isRefresh = false to ask for the following page.
        mBind.srlSearchMusic.refresh {
            mViewModel.searchMusic(mKeyword, isRefresh = true)
        }
        mBind.srlSearchMusic.setEnableLoadMore(true)
        mBind.srlSearchMusic.loadMore {
            mViewModel.searchMusic(mKeyword, isRefresh = false)
        }
        mBind.srlSearchMusic.autoRefresh()
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.musicListData.observe(this) {
            // The page number picks between replacing and appending. With current == 1 the records
            // replace the list and the refresh spinner stops; with current == 2 they go after page
            // 1's rows and the load-more spinner stops.
            if (it.current == 1) {
                mBind.rvSearchMusic.models = it.records
                mBind.srlSearchMusic.finishRefresh()
            } else {
                mBind.rvSearchMusic.addModels(it.records)
                mBind.srlSearchMusic.finishLoadMore()
            }
        }
        mViewModel.addCollectData.observe(this) {
            toast("收藏成功")
            // The position must still exist, since a refresh may have swapped the list in the
            // meantime. notifyItemChanged rebinds only that row, so its heart shows the new state.
            if (mClickCollectItemPos >= 0 && mBind.rvSearchMusic.models != null && mBind.rvSearchMusic.models!!.size > mClickCollectItemPos){
                (mBind.rvSearchMusic.models!![mClickCollectItemPos] as MusicBean).isCollect = true
                mBind.rvSearchMusic.adapter?.notifyItemChanged(mClickCollectItemPos)
            }
            // The position is cleared even when the guard failed, so an old position is never
            // reused.
            mClickCollectItemPos = -1
        }

        mViewModel.cancelCollectData.observe(this) {
            toast("取消收藏成功")
            // Uses the same bounds check as the add path, but sets isCollect to false.
            if (mClickCollectItemPos >= 0 && mBind.rvSearchMusic.models != null && mBind.rvSearchMusic.models!!.size > mClickCollectItemPos){
                (mBind.rvSearchMusic.models!![mClickCollectItemPos] as MusicBean).isCollect = false
                mBind.rvSearchMusic.adapter?.notifyItemChanged(mClickCollectItemPos)
            }
            mClickCollectItemPos = -1
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // A 401 opens login, but the message is still shown and the refresh and load-more
        // spinners are still stopped.
        if (loadStatus.errorCode == 401) {
            toStartActivity(LoginActivity::class.java)
        }
        toast(loadStatus.errorMessage)
        mBind.srlSearchMusic.finishRefresh()
        mBind.srlSearchMusic.finishLoadMore()
    }

    override fun onBindViewClick() {
        // Clicks are routed through setOnclickNoRepeat and then dispatched by view id.
        setOnclickNoRepeat(mBind.tvCancelSearchMusic, mBind.ivDeleteSearchMusic, mBind.ivDeleteHistorySearchMusic, mBind.llPlayAllSearchMusic){
            when(it.id){
                R.id.tv_cancel_searchMusic->{
                    finish()
                }
                R.id.iv_delete_searchMusic->{
                    // Clearing the text also triggers afterTextChanged, which switches back to the
                    // history view.
                    mBind.etSearchSearchMusic.setText("")
                    mKeyword = ""
                }
                R.id.iv_deleteHistory_searchMusic->{
                    // Replaces the list with a new empty one and clears the stored string, so the
                    // next initView loads no history.
                    mHistoryList = arrayListOf()
                    mBind.rvHistorySearchMusic.models = mHistoryList
                    AppDataStore.putData("searchMusicHistory", "")
                }
                R.id.ll_playAll_searchMusic->{
                    // Play all starts from the first loaded song and queues every loaded result.
                    // An empty list only shows a toast and keeps the screen open.
                    if (mBind.rvSearchMusic.models != null && mBind.rvSearchMusic.models!!.isNotEmpty()){
                        val data = mBind.rvSearchMusic.models!![0] as MusicBean
                        val musicList = mBind.rvSearchMusic.models as ArrayList<MusicBean>
                        val message = EventBusMsgBean("playMusic", goodsId = data.id, currentSong = data, songsList = musicList)
                        EventBus.getDefault().post(message)
                        // A second playMusic event follows the list event, carrying the keyword
                        // (albumId) and albumType = "search" so the receiver knows the play came from a search.
                        val msg = EventBusMsgBean("playMusic", albumId = mKeyword, goodsId = data.id, albumType = "search")
                        EventBus.getDefault().post(msg)
                        finish()
                    }else{
                        toast("播放列表为空")
                    }
                }
            }
        }
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // The status bar style and title-bar padding are applied again on every resume.
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true, 0.2f)
            .titleBar(mBind.rlTitleSearchMusic)
            .init()
    }
}
