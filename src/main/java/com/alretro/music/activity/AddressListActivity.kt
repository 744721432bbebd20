/*
 * Shows a paged address list with pull-to-refresh and load-more, and opens EditAddressActivity
 * either empty or for a tapped entry's id. The view model fetches the pages. Its list LiveData,
 * observed from onRequestSuccess, either replaces or extends the rows and closes the matching
 * swipe indicator. Every resume reloads the first page.
 */
package com.alretro.music.activity

import android.os.Bundle
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.alretro.music.R
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.bean.AddressListBean
import com.alretro.music.databinding.ActivityAddressListBinding
import com.alretro.music.viewmodel.AddressViewModel
import my.ktx.helper.ext.loadMore
import my.ktx.helper.ext.refresh
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.net.LoadStatusEntity

class AddressListActivity : BaseViewActivity<AddressViewModel, ActivityAddressListBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mBind.ivBackAddressList.setOnClickListener {
            finish()
        }
        val intent = intent.extras
        val type = intent?.getString("type", "")
        // A missing extra or key becomes an empty string, so the view model's type is never null.
        mViewModel.type = type ?: ""
        mBind.tvAddAddressList.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("type", "新增")
            // No id is passed, so the editor gets only the type value.
            toStartActivity(EditAddressActivity::class.java, bundle)
        }
        initList()
    }

    private fun initList() {
        mBind.rvAddress.linear().setup {
            addType<AddressListBean> { R.layout.item_address }
            R.id.rl_root_itemAddress.onClick {
                val bundle = Bundle()
                bundle.putString("type", "修改")
                // The tapped row's bean supplies the id the editor works on.
                bundle.putString("id", getModel<AddressListBean>().id)
                toStartActivity(EditAddressActivity::class.java, bundle)
            }
        }
        mBind.srlAddress.refresh {
            // true asks for the first page, while false (load-more below) asks for the following
            // one.
            mViewModel.accountAddressList(true)
        }
        mBind.srlAddress.setEnableLoadMore(true)
        mBind.srlAddress.loadMore {
            mViewModel.accountAddressList(false)
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.accountAddressListdData
            .observe(this) {
                // A refresh result replaces all rows, and a load-more result is appended after the
                // current ones.
                if (it.isRefresh) {
                    mBind.rvAddress.models = it.data
                    mBind.srlAddress.finishRefresh()
                } else {
                    mBind.rvAddress.addModels(it.data)
                    mBind.srlAddress.finishLoadMore()
                }
            }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // The failed request could have been either kind, so both indicators are closed.
        mBind.srlAddress.finishRefresh()
        mBind.srlAddress.finishLoadMore()
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).navigationBarColor(R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .titleBar(mBind.rlTitleAddressList)
            .init()
        // This also runs on the first start, so the list is loaded here rather than in initView.
        mViewModel.accountAddressList(true)
    }

    override fun showToolBar(): Boolean {
        return false
    }
}
