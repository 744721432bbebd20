/*
 * Hosts one web page fragment, chosen by the type_key extra, with its argument bundle filled from
 * the url and title extras. initView reads the extras, then openFragment adds a
 * BaseWebViewFragment or NewsDelFragment into container_framelayout in one transaction and keeps
 * it in mBaseWebViewFragment. The shared LiveDataEvent.closeWebView flag closes this screen once
 * it turns true, and key presses reach the hosted fragment first.
 */
package com.alretro.music.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.FragmentManager
import com.gyf.immersionbar.ImmersionBar
import com.alretro.music.R
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.databinding.ActivityCommonWebBinding
import com.alretro.music.ext.LiveDataEvent
import com.alretro.music.ext.getCurTime
import com.alretro.music.fragment.web.BaseWebViewFragment
import com.alretro.music.fragment.web.FragmentKeyDown
import com.alretro.music.fragment.web.NewsDelFragment
import com.alretro.music.utils.UserDataStore
import com.alretro.music.viewmodel.CommonWebViewModel

class CommonWebActivity constructor() : BaseViewActivity<CommonWebViewModel, ActivityCommonWebBinding>() {
    /**
     * Set by openFragment; onKeyDown casts it to FragmentKeyDown, so every fragment stored here
     * must implement that interface or the cast throws.
     */
    private var mBaseWebViewFragment: BaseWebViewFragment? = null
    private var url = ""
    private var type_key = ""
    private var title = ""

    private var mFragmentManager : FragmentManager? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Missing extras become empty strings, so openFragment never sees null; an empty type_key
        // falls to the else branch.
        url = intent.extras?.getString("url","") ?: ""
        type_key = intent.extras?.getString("type_key","") ?: ""
        title = intent.extras?.getString("title","") ?: ""


        mFragmentManager = supportFragmentManager
        openFragment(type_key)

        // Reset before observing because LiveData hands its current value to a new observer, so a
        // true left over from an earlier screen would finish this one immediately.
        LiveDataEvent.closeWebView.value = false
        LiveDataEvent.closeWebView.observe(this) {
            if (it){
                finish()
            }
        }
    }

    private fun openFragment(type: String){
        val transaction = mFragmentManager!!.beginTransaction()

        val bundle = Bundle()

        // The first branch passes url unchanged, the single-key branch treats url as an id and
        // also stores a copy address without token or time, and any other key gets token and time
        // appended.
        when(type){
            "钱包","区块链信息查询","通知" ,"铸造" ,"潮玩"-> {
                bundle.putString("url", url)
                mBaseWebViewFragment = BaseWebViewFragment.getInstance(bundle)
                transaction.add(R.id.container_framelayout, mBaseWebViewFragment!!, BaseWebViewFragment::class.java.name)
            }
            "公告" ->{
                bundle.putString("title", title)
                bundle.putString("url", "https://h5.music-app.example/#/pages/notice/newsDetail?id=$url&token=${UserDataStore.getData("token", "")}&alretro_t=${getCurTime()}")
                bundle.putString("copy", "https://h5.music-app.example/#/pages/notice/newsDetail?id=$url")

                mBaseWebViewFragment = NewsDelFragment.getInstance(bundle)
                transaction.add(R.id.container_framelayout, mBaseWebViewFragment!!, NewsDelFragment::class.java.name)
            }
            else ->{
                // Append the login token and a timestamp to the page url
                if (url.contains("?")){
                    // For example "page?x=1" becomes "page?x=1&token=...&alretro_t=..."; without a
                    // '?', the first parameter must start with '?' instead.
                    url += "&token=${UserDataStore.getData("token", "")}&alretro_t=${getCurTime()}"
                }else{
                    url += "?token=${UserDataStore.getData("token", "")}&alretro_t=${getCurTime()}"
                }

                bundle.putString("url", url)
                mBaseWebViewFragment = BaseWebViewFragment.getInstance(bundle)
                transaction.add(R.id.container_framelayout, mBaseWebViewFragment!!, BaseWebViewFragment::class.java.name)

            }
        }
        // commit is scheduled, not immediate, so the fragment may still be unattached when
        // initView returns.
        transaction.commit()
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the white bars and dark status icons are reapplied, and
        // titleBarMarginTop keeps the container below the status bar.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true, 1.0f)
            .titleBarMarginTop(mBind.containerFramelayout)
            .init()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (mBaseWebViewFragment != null){
            // A true from the fragment means it consumed the key; otherwise the activity's default
            // handling runs.
            if ((mBaseWebViewFragment as FragmentKeyDown).onFragmentKeyDown(keyCode, event)) {
                return true
            }
            return super.onKeyDown(keyCode, event)
        }
        return super.onKeyDown(keyCode, event)
    }
}
