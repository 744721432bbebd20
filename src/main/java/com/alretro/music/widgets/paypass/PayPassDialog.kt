/*
 * A bottom-anchored, full-width dialog whose content is a PayPassView. Callers reach the view
 * through payViewPass to set its listener and key order.
 */
package com.alretro.music.widgets.paypass

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alretro.music.R
import com.alretro.music.databinding.ViewPaypassDialogBinding

/**
 * Bottom dialog holding a PayPassView; it shows itself when built, and the caller dismisses it.
 */
class PayPassDialog(context: Context) : Dialog(context, R.style.dialog_pay_theme) {

    private val mBind = ViewPaypassDialogBinding.inflate(LayoutInflater.from(context))

    val payViewPass: PayPassView
        get() = mBind.payView

    init {
        setContentView(mBind.root)
        // Taps outside do not close it, so the pad stays up until the caller dismisses it.
        setCanceledOnTouchOutside(false)
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setWindowAnimations(R.style.dialogOpenAnimation)
        }
        // Called after the window settings, so gravity, size and animation apply to the first
        // display.
        show()
    }
}
