// Stand-in for XPopup (com.lxj.xpopup, not served): the members the app calls.
package com.lxj.xpopup.impl

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.alretro.music.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

/**
 * A title, a message and cancel/confirm buttons. The layout is [bindLayoutId] when given (it must
 * hold the ids tv_title, tv_content, tv_cancel and tv_confirm), else a plain card built here.
 * Either button closes the popup after calling its listener.
 */
class ConfirmPopupView(context: Context, private val bindLayoutId: Int) : CenterPopupView(context) {

    internal var title: CharSequence? = null
    internal var content: CharSequence? = null
    internal var cancelText: CharSequence? = null
    internal var confirmText: CharSequence? = null
    internal var confirmListener: OnConfirmListener? = null
    internal var cancelListener: OnCancelListener? = null
    internal var isHideCancel = false

    override fun getImplLayoutId(): Int = bindLayoutId

    override fun createImplView(parent: ViewGroup): View? {
        // With no bindLayoutId, the card is built in code from four text views that carry the ids
        // onCreate looks up. XPopup itself inflates a layout resource it ships for this case, so
        // the look here is not XPopup's.
        if (bindLayoutId != 0) return super.createImplView(parent)
        val dp = resources.displayMetrics.density
        fun text(id: Int, size: Float) = TextView(context).apply {
            this.id = id
            textSize = size
            setTextColor(Color.parseColor("#333333"))
            gravity = Gravity.CENTER
            setPadding((12 * dp).toInt(), (12 * dp).toInt(), (12 * dp).toInt(), (12 * dp).toInt())
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = 10 * dp
            }
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(text(R.id.tv_title, 17f).apply { setTypeface(typeface, Typeface.BOLD) })
            addView(text(R.id.tv_content, 14f))
            addView(LinearLayout(context).apply {
                addView(text(R.id.tv_cancel, 15f), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                addView(text(R.id.tv_confirm, 15f).apply { setTextColor(Color.parseColor("#FF5F5F")) },
                    LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            })
        }
    }

    override fun onCreate() {
        super.onCreate()
        val tvTitle = findViewById<TextView>(R.id.tv_title)!!
        val tvContent = findViewById<TextView>(R.id.tv_content)!!
        val tvCancel = findViewById<TextView>(R.id.tv_cancel)!!
        val tvConfirm = findViewById<TextView>(R.id.tv_confirm)!!
        if (TextUtils.isEmpty(title)) tvTitle.visibility = GONE else tvTitle.text = title
        if (TextUtils.isEmpty(content)) tvContent.visibility = GONE else tvContent.text = content
        tvCancel.text = if (TextUtils.isEmpty(cancelText)) "取消" else cancelText
        tvConfirm.text = if (TextUtils.isEmpty(confirmText)) "确定" else confirmText
        if (isHideCancel) tvCancel.visibility = GONE
        tvCancel.setOnClickListener {
            cancelListener?.onCancel()
            dismiss()
        }
        tvConfirm.setOnClickListener {
            confirmListener?.onConfirm()
            dismiss()
        }
    }
}
