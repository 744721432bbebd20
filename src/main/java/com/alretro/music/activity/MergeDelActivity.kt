/*
 * Lets the user pick owned collectibles as materials for a synthesis event and submit them. The
 * event id "mid" drives getProductMergeGetMaterial, whose result fills the banner with the merge
 * products and the list with conditions, each holding sub-products in a nested list. Tapping add
 * on a sub-product opens SelectProductPopup, which pages the user's owned items. It saves the
 * checked ids and numbers into the view model's itemIdsMap and itemSnMap, keyed first by condition
 * id and then by sub-product id. submit checks each condition against its quantity and sends the
 * joined ids, and the result popup either opens the user's goods or reloads the event, which
 * clears every selection.
 */
package com.alretro.music.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.alretro.music.R
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.bean.GetMaterialDelBing
import com.alretro.music.bean.UserCollectBean
import com.alretro.music.databinding.ActivityMergeDelBinding
import com.alretro.music.databinding.PopBottomSelectProductBinding
import com.alretro.music.viewmodel.MergeDelViewModel
import com.alretro.music.widgets.popup.PopupCallback
import com.alretro.music.widgets.popup.ProductMergeShowPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.net.LoadStatusEntity

/**
 * 合成详情：按条件选择持有的藏品作为材料并提交合成
 */
class MergeDelActivity : BaseViewActivity<MergeDelViewModel, ActivityMergeDelBinding>() {

    /**
     * Latest material response. It is null until the first load, so submit and the market link do
     * nothing before it arrives.
     */
    private var mMaterial: GetMaterialDelBing? = null
    /**
     * The popup opened last. getUserCollectData results are routed to it, and opening another one
     * replaces it.
     */
    private var mSelectPopup: SelectProductPopup? = null

    override fun showToolBar(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.ivBackMergeDel.setOnClickListener { finish() }
        // Missing extras or a missing key give "", which is still requested.
        mViewModel.mid = intent.extras?.getString("mid", "") ?: ""
        // The banner starts with an empty list, and setDatas fills it when the material arrives.
        mBind.bannerMergeDel.setAdapter(object : BannerImageAdapter<GetMaterialDelBing.MergeProduct>(arrayListOf()) {
            override fun onBindView(holder: BannerImageHolder?, data: GetMaterialDelBing.MergeProduct?, position: Int, size: Int) {
                Glide.with(holder!!.itemView)
                    .load(data?.image)
                    .placeholder(R.drawable.img_temp)
                    .into(holder.imageView)
            }
        }).addBannerLifecycleObserver(this)
        initList()
        mViewModel.getProductMergeGetMaterial()
    }

    private fun initList() {
        // Each condition row hosts its own RecyclerView of sub-products.
        mBind.rvMergeDel.linear().setup {
            addType<GetMaterialDelBing.Product>(R.layout.item_merge_del)
            onBind {
                val product = getModel<GetMaterialDelBing.Product>()
                // The row's adapter position is copied onto the model on every bind.
                product.itemPosition = modelPosition
                val rv = findView<RecyclerView>(R.id.rv_itemMergeDel)
                // Rows are recycled, so the inner adapter is set up once per view, and later binds
                // only swap its models.
                if (rv.adapter == null) {
                    rv.linear().setup {
                        addType<GetMaterialDelBing.Product.SubProduct>(R.layout.item_sub_merge_del)
                        onBind {
                            findView<TextView>(R.id.tv_chooseCount_itemSubMergeDel).text =
                                getModel<GetMaterialDelBing.Product.SubProduct>().allProductCount
                        }
                        // getModel() here returns the sub-product of the tapped inner row.
                        R.id.tv_add_itemSubMergeDel.onClick {
                            showSelectPopup(getModel())
                        }
                    }
                }
                rv.models = product.subproduct
            }
        }
    }

    // 材料所属的条件
    private fun productOf(sub: GetMaterialDelBing.Product.SubProduct): GetMaterialDelBing.Product? {
        // Matches with the list's contains, that is by equals. If two conditions hold an equal
        // sub-product, the first one wins.
        return mMaterial?.productList?.firstOrNull { it.subproduct.contains(sub) }
    }

    private fun showSelectPopup(sub: GetMaterialDelBing.Product.SubProduct) {
        // A sub-product that belongs to no condition opens nothing.
        val product = productOf(sub) ?: return
        // Ids saved earlier for this condition and sub-product, or empty the first time, so the
        // popup can check them again.
        val chosen = mViewModel.itemIdsMap[product.id]?.get(sub.id) ?: arrayListOf()
        // The popup lists items for the sub-product's id, passed in as its productId. Its save
        // callback overwrites this sub-product's entry in both maps.
        mSelectPopup = SelectProductPopup(this, sub.id, chosen) { ids, sns ->
            mViewModel.itemIdsMap.getOrPut(product.id) { mutableMapOf() }[sub.id] = ids
            mViewModel.itemSnMap.getOrPut(product.id) { mutableMapOf() }[sub.id] = sns
            sub.addProductCount = ids.size
            sub.itemNumQuantity = product.quantity
            // The condition total sums over all its sub-products: 2 ids under one and 1 under
            // another give selectQuantity 3.
            product.selectQuantity = mViewModel.itemIdsMap[product.id]?.values?.sumOf { it.size } ?: 0
            // A full refresh rebinds every row, and with it every inner list.
            mBind.rvMergeDel.adapter?.notifyDataSetChanged()
        }
        XPopup.Builder(this).asCustom(mSelectPopup!!).show()
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mBind.btnConfirmMergeDel, mBind.ivQuestionMergeDel, mBind.llToMarketMergeDel) {
            when (it.id) {
                R.id.btn_confirm_mergeDel -> submit()
                R.id.iv_question_mergeDel -> {
                    AlertDialog.Builder(this)
                        .setTitle("合成规则")
                        .setMessage(mViewModel.ruleContent)
                        .setPositiveButton("知道了", null)
                        .show()
                }
                R.id.ll_toMarket_mergeDel -> {
                    // Opens the market for the first condition's productId. With no material or no
                    // condition, the tap does nothing.
                    val productId = mMaterial?.productList?.firstOrNull()?.productId ?: return@setOnclickNoRepeat
                    toStartActivity(ProductBatchActivity::class.java, Bundle().apply { putString("productId", productId) })
                }
            }
        }
    }

    // 每个条件须选满所需数量
    private fun submit() {
        val material = mMaterial ?: return
        val ids = arrayListOf<String>()
        // Conditions are checked in order, and the first one short of its quantity toasts its
        // 1-based number while nothing is sent. Example: condition 2 needs 3 and has 2 chosen,
        // giving 条件2:请选择任意3个藏品.
        material.productList.forEachIndexed { index, product ->
            val chosen = mViewModel.itemIdsMap[product.id]?.values?.flatten() ?: emptyList()
            if (chosen.size < product.quantity) {
                toast("条件${index + 1}:请选择任意${product.quantity}个藏品")
                return
            }
            // Extra picks are dropped: 5 chosen for a quantity of 3 sends the first 3. They follow
            // the order in which the sub-products were first saved, since mutableMapOf keeps
            // insertion order.
            ids.addAll(chosen.take(product.quantity))
        }
        mViewModel.getProductMergeMaterialMergeNew(item_ids = ids.joinToString(","))
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Each material response resets the selections, so ids chosen against an earlier load
        // never reach submit.
        mViewModel.getProductMergeGetMaterialData.observe(this) {
            mMaterial = it
            mViewModel.ruleContent = it.ruleContent
            mViewModel.itemIdsMap.clear()
            mViewModel.itemSnMap.clear()
            mBind.tvTitleMergeDel.text = it.subject
            mBind.bannerMergeDel.setDatas(it.mergeProduct)
            mBind.rvMergeDel.models = it.productList
        }
        mViewModel.getUserCollectData.observe(this) {
            // When no popup has been opened, the page is dropped.
            mSelectPopup?.setData(it.data, it.isRefresh(), it.hasMore())
        }
        mViewModel.getProductMergeMaterialMergeData.observe(this) {
            // The first merge product is shown in the result popup, and a missing image or subject
            // becomes "".
            val target = mMaterial?.mergeProduct?.firstOrNull()
            XPopup.Builder(this)
                .asCustom(ProductMergeShowPopup(this, target?.image ?: "", target?.subject ?: "", PopupCallback { param ->
                    if (param == "查看藏品") {
                        toStartActivity(MyGoodsActivity::class.java)
                        finish()
                    } else {
                        mViewModel.getProductMergeGetMaterial()
                    }
                })).show()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // A 401 opens the login screen, and the message is toasted in every case.
        if (loadStatus.errorCode == 401) {
            toStartActivity(LoginActivity::class.java)
        }
        toast(loadStatus.errorMessage)
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .titleBar(mBind.rlTitleMergeDel)
            .init()
    }

    /**
     * 选择合成材料：列出某藏品下我持有的条目，多选后回传条目id与编号
     */
    @SuppressLint("ViewConstructor")
    inner class SelectProductPopup(
        context: Context,
        private val productId: String,
        private val chosen: List<String>,
        private val onSave: (ArrayList<String>, ArrayList<String>) -> Unit
    ) : BottomPopupView(context) {

        /**
         * Bound in onCreate from the popup's inflated layout.
         */
        private lateinit var mPopBind: PopBottomSelectProductBinding

        override fun getImplLayoutId(): Int {
            return R.layout.pop_bottom_select_product
        }

        override fun onCreate() {
            super.onCreate()
            mPopBind = PopBottomSelectProductBinding.bind(popupImplView)
            mPopBind.rvList.linear().setup {
                addType<UserCollectBean>(R.layout.item_product_merge_del_product_select)
                // Tapping a row flips its checked flag, and notifyChange redraws that model.
                R.id.item_root.onClick {
                    getModel<UserCollectBean>().apply {
                        checked = !checked
                        notifyChange()
                    }
                }
            }
            mPopBind.selectProductClose.setOnClickListener { dismiss() }
            // Select-all covers only the pages loaded so far.
            mPopBind.selectProductAll.setOnClickListener {
                items().forEach { it.checked = true; it.notifyChange() }
            }
            mPopBind.selectProductSave.setOnClickListener {
                // Ids and numbers are taken from the same checked items, so both lists keep the
                // same order and size.
                val checked = items().filter { it.checked }
                onSave(ArrayList(checked.map { it.itemId }), ArrayList(checked.map { it.snSubStringText }))
                dismiss()
            }
            // Both pull actions ask for the user's own items of this id. Results come back through
            // getUserCollectData into setData.
            mPopBind.refreshPage.onRefresh {
                mViewModel.getUserCollect(productId, type = "own", isRefresh = true)
            }
            mPopBind.refreshPage.onLoadMore {
                mViewModel.getUserCollect(productId, type = "own", isRefresh = false)
            }
            // The first page is requested as soon as the popup is created.
            mViewModel.getUserCollect(productId, type = "own", isRefresh = true)
        }

        private fun items(): List<UserCollectBean> {
            return mPopBind.rvList.models?.filterIsInstance<UserCollectBean>() ?: emptyList()
        }

        fun setData(list: ArrayList<UserCollectBean>, isRefresh: Boolean, hasMore: Boolean) {
            // Each page re-applies the ids saved when the popup opened, so a pull-to-refresh
            // discards ticks that were not saved.
            list.forEach { it.checked = chosen.contains(it.itemId) }
            // A refresh replaces the rows, and a later page is appended.
            if (isRefresh) {
                mPopBind.rvList.models = list
                mPopBind.refreshPage.finishRefresh()
            } else {
                mPopBind.rvList.addModels(list)
                mPopBind.refreshPage.finishLoadMore()
            }
            // When hasMore is false, the footer marks the end of the list.
            mPopBind.refreshPage.setNoMoreData(!hasMore)
        }
    }
}
