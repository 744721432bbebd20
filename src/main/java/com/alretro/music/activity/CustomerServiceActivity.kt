/*
 * Shows a customer-service screen with a horizontal strip of question categories above a ranked
 * list of common questions for the chosen category. On start it asks the view model for categories
 * of type "question". When they arrive, the observer fills the tabs, records the first category's
 * name and requests that category's questions. A tab tap stores the tab's name and position,
 * requests its questions and redraws the strip. A question tap opens the detail screen with the
 * question's content, subject and the current category name. mChosenTabIndex and mTypeText are
 * shared by the tab click, the category observer and the question click.
 */
package com.alretro.music.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.alretro.music.R
import com.alretro.music.activity.wallet.WalletWebViewActivity
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.bean.CustomerServiceBean
import com.alretro.music.bean.TopicCategory
import com.alretro.music.databinding.ActivityCustomerServiceBinding
import com.alretro.music.viewmodel.CustomerServiceViewModel
import my.ktx.helper.ext.toStartActivity

class CustomerServiceActivity : BaseViewActivity<CustomerServiceViewModel, ActivityCustomerServiceBinding>() {
    //选中的tabView位置
    private var mChosenTabIndex: Int = 0

    //查看帖子的点击类型
    private var mTypeText = ""

    override fun showToolBar(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        mBind.ivBackCustomerService.setOnClickListener { finish() }
        initTab()
        // The category list for this type comes back through topicCategoryData, which is observed
        // in onRequestSuccess; that observer then loads the first category's questions.
        mViewModel.getServiceTabList("question")
        initList()
        mBind.tvContactCustomerService.setOnClickListener {
            toStartActivity(
                WalletWebViewActivity::class.java,
                Bundle().apply { putString("url", "https://kefu.example/client?k=YOUR_APP_KEY&wp=1&robotShuntSwitch=1&robotId=YOUR_ROBOT_ID&shuntId=0") })
        }
    }

    /**
     * 初始化tab
     */
    private fun initTab() {
        mBind.rvTabCustomerService.linear(RecyclerView.HORIZONTAL).setup {
            addType<TopicCategory.TopicCategoryItem>(R.layout.item_tab_customer_service)
            onBind {
                val data = getModel<TopicCategory.TopicCategoryItem>()
                val name = findView<TextView>(R.id.tv_name_itemTabService)
                val flag = findView<View>(R.id.flag_itemTabService)
                name.text = data.name
                // Both branches set every style property because rows are recycled; a reused row
                // that was once selected would otherwise keep its bold black 16sp look. INVISIBLE
                // keeps the marker's space, so tab widths do not shift when the selection moves.
                if (mChosenTabIndex == modelPosition) {
                    flag.visibility = View.VISIBLE
                    name.setTextColor(Color.parseColor("#000000"))
                    name.textSize = 16f
                    name.typeface = Typeface.DEFAULT_BOLD
                } else {
                    flag.visibility = View.INVISIBLE
                    name.setTextColor(Color.parseColor("#797D8C"))
                    name.textSize = 14f
                    name.typeface = Typeface.DEFAULT
                }
            }
            //切换
            onClick(R.id.ll_root_itemTabService) {
                val data = getModel<TopicCategory.TopicCategoryItem>()
                mTypeText = data.name
                mChosenTabIndex = modelPosition
                mViewModel.getNewsQuestion(data.id, true)
                // Rebinding every tab is needed so the old tab loses its highlight and the new one
                // gains it; without this only the data request would change.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * 初始化常见问题列表
     */
    private fun initList() {
        mBind.rvQuestionCustomerService.linear().setup {
            addType<CustomerServiceBean>(R.layout.item_question_customer_service)
            onBind {
                findView<TextView>(R.id.tv_rank_itemQuestion).apply {
                    // Ranks are 1-based: position 0 shows "1". Positions 0 to 2 (ranks 1 to 3) are
                    // red and all later rows are grey.
                    text = (modelPosition + 1).toString()
                    if (modelPosition < 3) this.setTextColor(Color.parseColor("#FF5F5F"))
                    else this.setTextColor(Color.parseColor("#979BA6"))
                }
            }
            onClick(R.id.rl_root_itemQuestion) {
                val data = getModel<CustomerServiceBean>()
                val bundle = Bundle()
                bundle.putString("textTemp", data.content)
                bundle.putString("textTitle", data.subject)
                // Before any tab tap this is the first category's name, set by the category
                // observer; afterwards it is the last tapped tab's name.
                bundle.putString("textType", mTypeText)
                toStartActivity(QuestionDelActivity::class.java, bundle)
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        //获取帖子分类
        mViewModel.topicCategoryData.observe(this) {
            // An empty category list leaves both lists unchanged. mChosenTabIndex is not reset
            // here; it starts at 0, which matches it[0].
            if (it.isNotEmpty()) {
                mBind.rvTabCustomerService.setModels(it)
                mTypeText = it[0].name
                mViewModel.getNewsQuestion(it[0].id, true)
            }
        }
        //根据分类获取常见问题列表
        mViewModel.getNewsQuestionData.observe(this) {
            // Each result replaces the whole question list, so switching tabs never mixes
            // categories.
            mBind.rvQuestionCustomerService.setModels(it.data)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume so the white navigation bar and dark status-bar text return
        // after another screen changes them.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true, 0.2f) //状态栏深色字体
            .titleBar(mBind.rlTitleCustomerService)
            .init()
    }
}
