/*
 * A web screen built on BaseWebViewFragment that adds a title toolbar into the root layout. It is
 * created through getInstance with a Bundle holding "title" and "copy". onViewCreated wires the
 * toolbar's back action to finish the activity. It also shows the right toolbar button, which
 * opens a confirm popup whose confirm action copies the title and copy text to the clipboard.
 */
package com.alretro.music.fragment.web

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.alretro.music.R
import com.alretro.music.ext.initBack
import com.alretro.music.viewmodel.TitleViewModel
import com.alretro.music.widgets.CustomToolBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import my.ktx.helper.ext.toast

class NewsDelFragment : BaseWebViewFragment() {


    private var mCustomToolBar: CustomToolBar? = null


    companion object {
        /**
         * The bundle is stored as arguments, so "title" and "copy" are available again when the
         * fragment is recreated.
         */
        fun getInstance(bundle: Bundle): NewsDelFragment {
            val fragment = NewsDelFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    private var viewModel: TitleViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }
    // 注入View
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base fragment's root view must be a LinearLayout, otherwise this cast throws;
        // inflating with attachToRoot true adds the toolbar layout to that root.
        val com_parent = view as LinearLayout
        LayoutInflater.from(context).inflate(R.layout.fragment_title,
            com_parent, true)
        super.onViewCreated(view, savedInstanceState)
        // These are vars captured by the click lambda, so a change made in one click is still
        // there in the next.
        var title = arguments?.getString("title")
        var copy = arguments?.getString("copy")
        mCustomToolBar = view.findViewById<CustomToolBar>(R.id.customToolBar)
        mCustomToolBar?.apply {
            initBack("公告详情") {
                requireActivity().finish()
            }
        }
        mCustomToolBar?.gettoolBarRight()?.apply { visibility = View.VISIBLE }
        mCustomToolBar?.gettoolBarRight()?.apply {
            setOnClickListener {
                // An empty title falls back to webTitle when clicked; the fallback is written
                // back, so later clicks reuse it.
                if (title == "") title = webTitle
                // The popup can be closed only by its buttons, because back press and outside
                // touch are both disabled, and it uses the pop_confirm_currency layout.
                XPopup.Builder(activity)
                    .dismissOnBackPressed(false) // 按返回键是否关闭弹窗，默认为true
                    .isDestroyOnDismiss(true) // 对于只使用一次的弹窗，推荐设置这个
                    .dismissOnTouchOutside(false) // 点击外部是否关闭弹窗，默认为true
                    .asConfirm("温馨提示", "$title\n$copy",
                        "关闭", "复制链接", object : OnConfirmListener {
                            override fun onConfirm() {
                                val clipboard =
                                    activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                // The clip text matches the popup message: the title, a newline,
                                // then copy.
                                val clip = ClipData.newPlainText("Label", "$title\n$copy")
                                clipboard.setPrimaryClip(clip)
                                toast("复制成功")
                            }
                        }, object : OnCancelListener {
                            // The cancel ("关闭") button only closes the popup.
                            override fun onCancel() {

                            }
                        }, false, R.layout.pop_confirm_currency).show()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProvider(this) scopes TitleViewModel to this fragment.
        viewModel = ViewModelProvider(this).get(TitleViewModel::class.java)
    }


}
