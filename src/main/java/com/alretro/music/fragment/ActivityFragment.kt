/*
 * Hosts a tab area that shows one child fragment at a time in fl_content_activity. initView fills
 * mFragments and then calls switchPage. switchPage styles the two tab labels from mPageType and
 * swaps the visible child in one transaction. The tab clicks either set mPageType to 0 or show a
 * toast, and switchPage uses mPageType as an index into mFragments.
 */
package com.alretro.music.fragment

import android.graphics.Typeface
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alretro.music.R
import com.alretro.music.base.BaseViewFragment
import com.alretro.music.databinding.FragmentActivityBinding
import com.alretro.music.viewmodel.MainViewModel
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toast

/**
 * 音乐
 */
class ActivityFragment : BaseViewFragment<MainViewModel, FragmentActivityBinding>() {
    //商品列表page 0 专辑 1
    private var mPageType = 0
    /**
     * Indexed by mPageType, so it must be filled by initFragment before switchPage reads it.
     */
    private var mFragments: ArrayList<Fragment> = ArrayList()
    /**
     * The child that is visible now; it is hidden at the start of the next switch.
     */
    private var mCurrentFragment: Fragment? = null

    override fun initView(savedInstanceState: Bundle?) {
        // This must run before switchPage, because switchPage reads mFragments[mPageType].
        initFragment()
        //Fragment切换对应UI
        switchPage()
    }

    //Fragment切换对应UI
    private fun switchPage() {
        // The selected tab gets 20sp bold text and the other tab gets 16sp regular text.
        if (mPageType == 0) {
            mBind.tvTabActivityActivity.setTextSize(20.0f)
            mBind.tvTabActivityActivity.typeface = Typeface.DEFAULT_BOLD
            mBind.tvTabAlbumActivity.setTextSize(16.0f)
            mBind.tvTabAlbumActivity.typeface = Typeface.DEFAULT
        } else if (mPageType == 1) {
            mBind.tvTabAlbumActivity.setTextSize(20.0f)
            mBind.tvTabAlbumActivity.typeface = Typeface.DEFAULT_BOLD
            mBind.tvTabActivityActivity.setTextSize(16.0f)
            mBind.tvTabActivityActivity.typeface = Typeface.DEFAULT
        }
        // Uses childFragmentManager so the added fragment is owned by this fragment, lives with its
        // view container, and is found by tag across recreations.
        val transaction = childFragmentManager.beginTransaction()
        if (mCurrentFragment != null) {
            mCurrentFragment?.let { transaction.hide(it); }
        }
        // The tag is the class name, so a child that childFragmentManager restored after
        // recreation is reused instead of adding the new list instance as a second copy.
        val fragmentName = mFragments[mPageType].javaClass.name
        val fragment = childFragmentManager.findFragmentByTag(fragmentName)
            ?: mFragments[mPageType]
        mCurrentFragment = fragment
        // The child is added on first use and only shown afterwards, so hide/show keeps its state
        // instead of replacing it.
        if (!fragment.isAdded) {
            transaction.add(R.id.fl_content_activity, fragment, fragment.javaClass.name)
        } else {
            transaction.show(fragment)
        }
        // The commit still goes through after state is saved, but the change can be lost if that
        // state is later restored.
        transaction.commitAllowingStateLoss()
    }

    /**商品*/
    private fun initFragment() {
        mFragments.add(ShopActFragment())
    }


    //条目点击使用防重复点击事件扩展setOnclickNoRepeat
    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mBind.tvTabActivityActivity,
            mBind.tvTabAlbumActivity
        ) {
            when (it.id) {
                R.id.tv_tab_activity_activity -> {
                    mPageType = 0
                }

                R.id.tv_tab_album_activity -> {
                    //敬请期待
                    toast("敬请期待")
                }
            }
        }
    }
}
